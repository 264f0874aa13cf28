/*
 * Event-list item that carries a settable section title and reports adapter view type 4.
 */
package com.norvivex.ui.adapter.item;

public class HeaderItem extends EventListItem {

    private String mTitle;

    public HeaderItem(String title) {
        mTitle = title;
    }

    @Override
    public int getAdapterType() {
        return 4;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
