/*
 * Loads a profile's posts page by page and turns them into InstagramNew items for a NewsView. The
 * first attached view triggers reloadNews, which fetches the first page, caches the list in
 * mListNews and stores the page's end cursor. addNews then requests the page after mEndCursor and
 * appends to that cache. Views always receive a copy of the cache, so later appends never change a
 * list a view already holds. Both calls are asynchronous Retrofit requests that report back
 * through the Moxy view state.
 */
package com.norvivex.screens.instagram.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.norvivex.dagger.DaggerCore;
import com.norvivex.model.retrofit.api.InstagramApi;
import com.norvivex.model.retrofit.instagram.Media;
import com.norvivex.model.retrofit.instagram.Node;
import com.norvivex.model.retrofit.instagram.Profile;
import com.norvivex.model.retrofit.instagram.User;
import com.norvivex.screens.instagram.presentation.view.NewsView;
import com.norvivex.screens.instagram.ui.fragment.InstagramNew;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@InjectViewState
public class NewsPresenter extends MvpPresenter<NewsView> {

	private List<InstagramNew> mListNews;
	private InstagramApi mInstagramApi;
	// cursor of the next page of posts
	private String mEndCursor = "";

	/**
	 * Takes the API from the Dagger app component, so that component must be ready before a
	 * presenter is created.
	 */
	public NewsPresenter() {
		mInstagramApi = DaggerCore.getAppComponent()
				.getInstagramApi();
	}

	@Override
	public void attachView(NewsView view) {
		super.attachView(view);
		// A reattached view gets a copy of the cached list instead of a new request.
		if (mListNews != null) {
			getViewState().setNews(new ArrayList<>(mListNews));
		} else {
			reloadNews();
		}
	}

	/**
	 * Shows the loader and hides it again in both callbacks. A body with count 0 leaves mListNews
	 * and the view's list untouched but still stores the cursor.
	 */
	private void reloadNews() {
		getViewState().showLoading();

		mInstagramApi.getProfile(1)
				.enqueue(new Callback<Profile>() {
					@Override
					public void onResponse(Call<Profile> call, Response<Profile> response) {
						// Retrofit gives a null body for an error status, so such a reply only
						// hides the loader and shows no error.
						if (response.body() != null) {
							List<InstagramNew> newsList = new ArrayList<>();
							User user = response.body().getUser();
							Media media = user.getMedia();
							// Count is not compared with the list size. For example, a reply with
							// count 12 but three edges adds three items.
							if (media.getCount() > 0) {
								List<Node> nodes = media.getNodes();
								for (Node node : nodes) {
									String id = node.getId();
									String url = node.getDisplaySrc();
									String caption = node.getCaption();
									// Every item on the page gets the same profile username.
									String username = response.body().getUser().getUsername();
									newsList.add(new InstagramNew(id, url, caption, username));
								}
								mListNews = newsList;
								getViewState().setNews(new ArrayList<>(mListNews));
							}
							// The cursor is stored even when count was 0, and addNews sends it
							// next as max_id.
							mEndCursor = response.body().getUser().getMedia().getPageInfo().getEndCursor();
						}

						getViewState().hideLoading();
					}

					@Override
					public void onFailure(Call<Profile> call, Throwable t) {
						getViewState().hideLoading();
						getViewState().showError();
					}
				});
	}

	/**
	 * Appends the next page to the cache, so it relies on reloadNews having filled mListNews
	 * first. Unlike reloadNews it shows no loader, and a reply with count 0 sends nothing to the
	 * view.
	 */
	public void addNews() {
		mInstagramApi.getProfilePage(1, mEndCursor)
				.enqueue(new Callback<Profile>() {
					@Override
					public void onResponse(Call<Profile> call, Response<Profile> response) {
						if (response.body() != null) {
							List<InstagramNew> newsList = new ArrayList<>();
							User user = response.body().getUser();
							Media media = user.getMedia();
							if (media.getCount() > 0) {
								List<Node> nodes = media.getNodes();
								for (Node node : nodes) {
									String id = node.getId();
									String url = node.getDisplaySrc();
									String caption = node.getCaption();
									String username = response.body().getUser().getUsername();
									newsList.add(new InstagramNew(id, url, caption, username));
								}
								// Appending keeps earlier pages: after two pages of 12 posts each,
								// the cache holds 24 items.
								mListNews.addAll(newsList);
								getViewState().setNews(new ArrayList<>(mListNews));
							}
							// Advancing the cursor means the next addNews asks for the page after
							// this one.
							mEndCursor = response.body().getUser().getMedia().getPageInfo().getEndCursor();
						} else {
							// An error answer takes the footer away as a failure does.
							getViewState().setNews(new ArrayList<>(mListNews));
						}
					}

					@Override
					public void onFailure(Call<Profile> call, Throwable t) {
						// The cursor is left unchanged, so a retry requests the same page again.
						getViewState().setNews(new ArrayList<>(mListNews));
						getViewState().showError();
					}
				});
	}
}
