/*
 * Lists the festival program as header rows and event rows. onCreateView walks the events, which
 * Model returns sorted by start. In Favorites mode it keeps only the ids found in
 * PreferencesManager's favorites set, and it inserts a header each time the day text changes.
 * Tapping an event flips its mark in the row item, writes the full id set back, and redraws that
 * row. In Favorites mode it also asks DrawerManager to reload the favorites screen. An empty-state
 * view appears when no rows result.
 */
package com.norvivex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivex.R;
import com.norvivex.dagger.DaggerCore;
import com.norvivex.model.Model;
import com.norvivex.model.PreferencesManager;
import com.norvivex.model.data.Event;
import com.norvivex.ui.adapter.item.EventItem;
import com.norvivex.ui.adapter.item.EventItemCreator;
import com.norvivex.ui.adapter.item.EventListItem;
import com.norvivex.ui.adapter.item.HeaderItem;
import com.norvivex.ui.drawer.DrawerManager;
import com.norvivex.ui.drawer.DrawerMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The festival program (mode Program) or only the events marked as mine (mode Favorites), under a
 * header per day. A tap on an event marks or unmarks it.
 */
public class EventHolderFragment extends Fragment {

    /**
     * Key of the arguments entry that holds the mode ordinal.
     */
    private static final String MODE = "mode";
    // HeaderItem's adapter type.
    private static final int TYPE_HEADER = 4;

    /**
     * Both fields are set in onCreateView; toggleFavorite relies on them and is only reached from
     * row clicks, which come after.
     */
    private DrawerManager.EventMode mMode;
    private PreferencesManager mManager;

    /**
     * mode is an EventMode ordinal: Program 0, Favorites 1.
     */
    public static EventHolderFragment newInstance(int mode) {
        // The mode is stored in the arguments so it survives the fragment being recreated by the
        // system.
        EventHolderFragment fragment = new EventHolderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MODE, mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fr_events, container, false);
        // The stored int indexes EventMode.values() directly, so a value outside the enum's range
        // throws here.
        mMode = DrawerManager.EventMode.values()[getArguments().getInt(MODE)];
        mManager = DaggerCore.getAppComponent().getPreferencesManager();
        // A snapshot taken once: rows are marked from it, while toggleFavorite reads the store
        // again on each tap.
        final Set<String> favorites = mManager.getFavorites();
        EventItemCreator creator = new EventItemCreator() {
            @Override
            public EventListItem getItem(Event event) {
                return new EventItem(event, favorites.contains(event.getId()));
            }
        };

        List<EventListItem> items = new ArrayList<>();
        // Starting from null guarantees that the first kept event opens a header.
        String day = null;
        for (Event event : Model.getInstance().getEvents()) {
            if (mMode == DrawerManager.EventMode.Favorites && !favorites.contains(event.getId())) {
                continue;
            }
            // Events at 18:30 and 21:00 on one day give the same day text and share a header. The
            // text carries no year.
            String eventDay = DateFormat.format("dd MMMM", event.getStartDate()).toString();
            // A header appears only on a change from the previous event's day, so one header per
            // day depends on Model's sorting by start.
            if (!eventDay.equals(day)) {
                items.add(new HeaderItem(eventDay));
                day = eventDay;
            }
            items.add(creator.getItem(event));
        }

        RecyclerView list = result.findViewById(R.id.events_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new EventsAdapter(items));
        // The empty view shows when no rows exist, for example in Favorites mode with nothing
        // marked.
        result.findViewById(R.id.events_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        return result;
    }

    /**
     * Reads the stored set afresh rather than the creation snapshot, so marks saved since the view
     * was built are kept. Adding or removing an id that is already there or absent changes
     * nothing.
     */
    private void toggleFavorite(EventItem item) {
        Set<String> favorites = mManager.getFavorites();
        item.setFavorite(!item.isFavorite());
        if (item.isFavorite()) {
            favorites.add(item.getEvent().getId());
        } else {
            favorites.remove(item.getEvent().getId());
        }
        mManager.saveFavorites(favorites);
        // My program shows only marked events, so it is rebuilt without the unmarked one.
        if (mMode == DrawerManager.EventMode.Favorites) {
            DrawerManager.getInstance(getFragmentManager(), getId()).reloadPrograms(DrawerMenu.DrawerItem.FAVORITES);
        }
    }

    /**
     * Picks the layout from each item's adapter type. Header rows get a plain text item, and every
     * other type gets the event row layout.
     */
    private class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<EventListItem> mItems;

        EventsAdapter(List<EventListItem> items) {
            mItems = items;
        }

        @Override
        public int getItemViewType(int position) {
            return mItems.get(position).getAdapterType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_HEADER ? android.R.layout.simple_list_item_1 : R.layout.item_event;
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            EventListItem listItem = mItems.get(position);
            // simple_list_item_1 is itself a TextView, so the header text goes straight on the
            // item view.
            if (listItem instanceof HeaderItem) {
                ((TextView) holder.itemView).setText(((HeaderItem) listItem).getTitle());
                return;
            }
            // Every row that is not a header is an EventItem, since the creator in onCreateView
            // builds only those.
            final EventItem item = (EventItem) listItem;
            Event event = item.getEvent();
            ((TextView) holder.itemView.findViewById(R.id.event_title)).setText(event.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.event_time)).setText(DateFormat.format("HH:mm", event.getStartDate()));
            ((TextView) holder.itemView.findViewById(R.id.event_place)).setText(event.getPlace());
            // INVISIBLE rather than GONE keeps the mark's space, so marked and unmarked rows line
            // up.
            holder.itemView.findViewById(R.id.event_mark).setVisibility(item.isFavorite() ? View.VISIBLE : View.INVISIBLE);
            // The listener is set again on every bind, so a recycled view always toggles the item
            // it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFavorite(item);
                    // The position is read at click time, because the row may have moved since it
                    // was bound.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
