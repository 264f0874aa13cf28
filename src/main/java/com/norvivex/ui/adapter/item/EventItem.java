package com.norvivex.ui.adapter.item;

import com.norvivex.model.data.Event;

/**
 * An event's row, and whether the event is marked as one of mine.
 */
public class EventItem extends EventListItem {

    private final Event mEvent;
    private boolean mFavorite;

    public EventItem(Event event, boolean favorite) {
        mEvent = event;
        mFavorite = favorite;
    }

    @Override
    public int getAdapterType() {
        // HeaderItem uses 4 and SocialItem 3.
        return 1;
    }

    public Event getEvent() {
        return mEvent;
    }

    public boolean isFavorite() {
        return mFavorite;
    }

    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
    }
}
