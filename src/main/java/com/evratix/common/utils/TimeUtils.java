package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times as the chat lists show them.
 */
public class TimeUtils {

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss", UTC) shown as the time of day when it is today, as
     * "昨天 HH:mm" when yesterday, else as the date.
     */
    public static String getTimeFriendlyForChat(String serverTime) {
        if (serverTime == null || serverTime.isEmpty()) {
            return "";
        }
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = server.parse(serverTime);
        } catch (ParseException e) {
            return serverTime;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        int days = today.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        boolean sameYear = today.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        if (sameYear && days == 0) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        if (sameYear && days == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
