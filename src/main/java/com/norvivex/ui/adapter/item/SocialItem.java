/*
 * Event-list item without data that reports adapter view type 3.
 */
package com.norvivex.ui.adapter.item;

public class SocialItem extends EventListItem {

    @Override
    public int getAdapterType() {
        return 3;
    }
}
