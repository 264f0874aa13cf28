/*
 * Gson model of a media block: the count, the paging info and the post nodes, which are read from
 * the edges key.
 */
package com.norvivex.model.retrofit.instagram;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Media {
    @SerializedName("count")
    private long count;
    @SerializedName("page_info")
    private PageInfo pageInfo;
    /**
     * Stays null when the JSON has no edges key.
     */
    @SerializedName("edges")
    private List<Node> nodes = null;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public long getCount() {
        return count;
    }

    public List<Node> getNodes() {
        return nodes;
    }
}
