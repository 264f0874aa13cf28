/*
 * Shows a scrollable list of news entries and pages in more as the user reaches the end. The
 * presenter in mNewsPresenter drives the screen through the NewsView callbacks: setNews hands a
 * list to the inner adapter, showLoading and hideLoading toggle the progress bar, and showError
 * shows a toast. The adapter watches scroll events, appends a null entry as a progress footer, and
 * asks the presenter for the next page via addNews. Because it keeps the very list passed to
 * setNews, that footer is added to the caller's list too.
 */
package com.norvivex.screens.instagram.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.PresenterType;
import com.bumptech.glide.Glide;
import com.norvivex.R;
import com.norvivex.dagger.DaggerCore;
import com.norvivex.databinding.FrNewsBinding;
import com.norvivex.databinding.ItemNewBinding;
import com.norvivex.databinding.ProgressBarBinding;
import com.norvivex.screens.instagram.presentation.presenter.NewsPresenter;
import com.norvivex.screens.instagram.presentation.view.NewsView;

import java.util.List;

public class NewsFragment extends MvpAppCompatFragment implements NewsView {

    public static final String TAG = "NewsFragment";

    /**
     * The generated NewsFragment$$PresentersBinder writes this field directly from the same
     * package, so it cannot be made private.
     */
    @InjectPresenter(type = PresenterType.GLOBAL)
    NewsPresenter mNewsPresenter;

    private FrNewsBinding mBinding;
    private NewsAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fr_news, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager must be set before the adapter is built, since the adapter
        // constructor installs its scroll listener only when it finds a LinearLayoutManager
        // already on the view.
        mBinding.instagramRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewsAdapter(mBinding.instagramRecyclerView);
        mBinding.instagramRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void setNews(List<InstagramNew> news) {
        // Depends on onViewCreated having created mAdapter; the list is kept by reference, not
        // copied.
        mAdapter.setNews(news);
    }

    @Override
    public void showError() {
        DaggerCore.getAppComponent().getToastShower().showToast(getString(R.string.error_load_news));
    }

    @Override
    public void showLoading() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        mBinding.progressBar.setVisibility(View.INVISIBLE);
    }

    class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * With 0, a page is requested once the last item's position falls inside the visible
         * range.
         */
        private final int VISIBLE_THRESHOLD = 0;
        private final int ITEM_VIEW_TYPE_BASIC = 0;
        private final int ITEM_VIEW_TYPE_FOOTER = 1;
        /**
         * A null element marks the progress footer; getItemViewType, onBindViewHolder and
         * getItemId all treat null as that footer.
         */
        private List<InstagramNew> mNews;
        private int totalItemCount;
        /**
         * previousTotal is the item count recorded when loading last ended. loading starts true,
         * so no request fires until a first page has arrived and been scrolled.
         */
        private int previousTotal = 0;
        private boolean loading = true;
        private int visibleItemCount;
        private int firstVisibleItem;

        public NewsAdapter(RecyclerView recyclerView) {
            setHasStableIds(true);
            // Without a LinearLayoutManager no scroll listener is added and paging never happens.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    totalItemCount = linearLayoutManager.getItemCount();
                    visibleItemCount = linearLayoutManager.getChildCount();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                    // Loading ends once the footer is gone and the item count grows past the last
                    // recorded total, or, after a failed page, once the user scrolls again. The
                    // first scroll after a page arrives records the new count.
                    if (loading && (totalItemCount > previousTotal || dy != 0)
                            && mNews.get(totalItemCount - 1) != null) {
                        // Recording the count here makes the next growth check compare against
                        // this page's size.
                        loading = false;
                        previousTotal = totalItemCount;
                    }

                    // Near the end of the list: append a progress footer and request the next page
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
                        // Example: 20 items, 5 visible and the first visible at 15 give 20 - 5 =
                        // 15 <= 15 + 0, so the footer is appended at position 20.
                        mNews.add(null);
                        notifyItemInserted(mNews.size() - 1);
                        mNewsPresenter.addNews();
                        // Blocks further requests until the page or its failure takes the footer
                        // away.
                        loading = true;
                    }

                }

            });
        }

        }

        /**
         * Replaces the list reference and redraws everything; passing null makes getItemCount
         * return 0.
         */
        public void setNews(List<InstagramNew> news) {
            mNews = news;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Null entries map to the footer type; all others map to the basic item layout.
            return mNews.get(position)!=null?ITEM_VIEW_TYPE_BASIC:ITEM_VIEW_TYPE_FOOTER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == ITEM_VIEW_TYPE_BASIC) {
                ItemNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new, parent, false);
                holder = new BasicViewHolder(binding);
            } else if (viewType == ITEM_VIEW_TYPE_FOOTER) {
                ProgressBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.progress_bar, parent, false);
                holder = new ProgressViewHolder(binding);
            } else {
                // Only the two types returned by getItemViewType reach the branches above.
                throw new IllegalStateException("Invalid type, this type ot items " + viewType + " can't be handled");
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The type is recomputed from the list, so the cast matches the holder created for
            // that type.
            if (getItemViewType(position) == ITEM_VIEW_TYPE_BASIC) {
                onBindBasicItemView((BasicViewHolder) holder, position);
            } else {
                onBindFooterView((ProgressViewHolder) holder);
            }
        }

        private void onBindBasicItemView(BasicViewHolder holder, final int position) {
            final ItemNewBinding binding = holder.getBinding();
            InstagramNew news = mNews.get(position);
            // Empty or null text hides the text view. The else branch restores visibility because
            // a recycled holder may still be GONE from an earlier item.
            if (TextUtils.isEmpty(news.text)) {
                binding.text.setVisibility(View.GONE);
            } else {
                binding.text.setText(news.text);
                binding.text.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(news.urlImg)){
                binding.image.setVisibility(View.GONE);
            }else{
                binding.image.setVisibility(View.VISIBLE);
                // Glide loads the image asynchronously into the view, using the item view's
                // context.
                Glide.with(holder.getBinding().getRoot().getContext()).load(news.urlImg).into(binding.image);
            }
        }

        class BasicViewHolder extends RecyclerView.ViewHolder {
            private ItemNewBinding mBinding;

            BasicViewHolder(ItemNewBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }

            ItemNewBinding getBinding() {
                return mBinding;
            }
        }

        class ProgressViewHolder extends RecyclerView.ViewHolder {
            private ProgressBarBinding mBinding;

            ProgressViewHolder(ProgressBarBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }

            ProgressBarBinding getBinding() {
                return mBinding;
            }

        }

        void onBindFooterView(ProgressViewHolder holder){
                // Sets the footer's bar to indeterminate each time a footer is bound.
                holder.getBinding().progressBar.setIndeterminate(true);
        }

        @Override
        public long getItemId(int position) {
            // Stable ids come from the hash of the entry's id string; the footer gets -1.
            if (mNews.get(position) != null) {
                return mNews.get(position).id.hashCode();
            } else {
                return -1;
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 until setNews supplies a list.
            return mNews == null ? 0 : mNews.size();
        }
    }

}
