package com.norvivex.ui.adapter.item;

/**
 * A row of the event list; its adapter type tells the adapter which view shows it.
 */
public abstract class EventListItem {

    public abstract int getAdapterType();
}
