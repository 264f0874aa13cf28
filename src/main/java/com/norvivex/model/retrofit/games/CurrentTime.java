package com.norvivex.model.retrofit.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The games server's clock, as text in DateUtils.FLAG_START_DATE_FORMAT.
 */
public class CurrentTime {
    @SerializedName("currentTime")
    @Expose
    private String currentTime;

    public String getCurrentTime() {
        return currentTime;
    }
}
