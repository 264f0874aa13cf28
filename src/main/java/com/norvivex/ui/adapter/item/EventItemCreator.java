/*
 * Declares one factory method that turns an Event into its list item.
 */
package com.norvivex.ui.adapter.item;

import com.norvivex.model.data.Event;

public interface EventItemCreator {

    public EventListItem getItem(Event event);
}
