package com.norvivex.model.retrofit.instagram;

import com.google.gson.annotations.SerializedName;

public class PageInfo {
    /**
     * Passed as max_id to ask for the page after this one.
     */
    @SerializedName("end_cursor")
    private String endCursor;

    public String getEndCursor() {
        return endCursor;
    }
}
