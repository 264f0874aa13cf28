package com.norvivex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    /**
     * The format of the games server's time and of the program's start times, e.g.
     * "2027-02-12T18:30:00+0300".
     */
    public static final String FLAG_START_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    private DateUtils() {
    }

    /**
     * Null for null text or text in another format.
     */
    public static Date convertFlagStartDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(FLAG_START_DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
