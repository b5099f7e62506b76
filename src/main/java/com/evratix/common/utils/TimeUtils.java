/*
 * Formats a millisecond time for chat lists by comparing its calendar day with today and yesterday
 * in the default time zone.
 */
package com.evratix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the chat lists show them.
 */
public class TimeUtils {

    /**
     * A time (milliseconds) shown as the time of day when it is today, as "昨天 HH:mm" when it was
     * yesterday, else as the date.
     */
    public static String getTimeFriendlyForChat(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar yesterday = Calendar.getInstance();
        // Stepping back one calendar day finds yesterday correctly even across the first of
        // January.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Date date = new Date(time);
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (sameDay(then, Calendar.getInstance())) {
            return hourMinute;
        }
        if (sameDay(then, yesterday)) {
            return "昨天 " + hourMinute;
        }
        // Times two or more days back, and any later day, fall through to the plain date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
