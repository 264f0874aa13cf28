/*
 * Gson model of a profile user: the username plus the timeline media read from
 * edge_owner_to_timeline_media. setMedia lets callers replace that block.
 */
package com.norvivex.model.retrofit.instagram;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("edge_owner_to_timeline_media")
    private Media media;
    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }
}
