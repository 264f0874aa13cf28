/*
 * Gson model of the reply to a game start call: each field is read from the JSON key named in its
 * annotation, and plain getters and setters give access to it.
 */
package com.norvivex.model.retrofit.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Game {
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("win")
    @Expose
    private boolean win;
    @SerializedName("lightIn")
    @Expose
    private long lightIn;
    @SerializedName("lightFor")
    @Expose
    private long lightFor;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * Kept exactly as sent; nothing in this class checks it against the other fields.
     */
    @SerializedName("error")
    @Expose
    private String error;
    /**
     * Meant to match TYPE_LOTTERY or TYPE_FIND_YOUR, but any int is accepted.
     */
    @Expose
    @SerializedName("type")
    private int type;

    /**
     * Values for type, named after the GamesApi calls getLottery and getFindYours.
     */
    public static final int TYPE_LOTTERY = 0;
    public static final int TYPE_FIND_YOUR = 1;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean isWin() {
        return win;
    }

    public void setWin(boolean win) {
        this.win = win;
    }

    public long getLightIn() {
        return lightIn;
    }

    public void setLightIn(long lightIn) {
        this.lightIn = lightIn;
    }

    public long getLightFor() {
        return lightFor;
    }

    public void setLightFor(long lightFor) {
        this.lightFor = lightFor;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
