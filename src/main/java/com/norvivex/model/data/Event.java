package com.norvivex.model.data;

import com.norvivex.utils.DateUtils;

import java.util.Date;

/**
 * One event of the festival program, as the program file in the assets holds it.
 */
public class Event {
    private String id;
    private String title;
    private String place;
    private String start;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPlace() {
        return place;
    }

    public Date getStartDate() {
        return DateUtils.convertFlagStartDate(start);
    }
}
