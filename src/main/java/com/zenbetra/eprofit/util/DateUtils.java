/*
 * Converts millisecond spans into whole days, hours and minutes and formats them as one text.
 * getRemainingTime parses a shelf time string, subtracts a current time given in epoch
 * milliseconds and passes the difference to formatDuration.
 */
package com.zenbetra.eprofit.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static int millisToDays(long millis){
        // Integer division truncates: 1000*3600*24 is 86,400,000 and fits in an int, so
        // 129,600,000 ms (1.5 days) gives 1.
        return (int) (millis / (1000 * 3600 * 24));
    }

    public static String getRemainingTime(String currentTime, String shelftime) {
        // Replacing the T separator with a space makes the text match the pattern below, which
        // parses in the default time zone.
        String time = shelftime.replaceAll("T", " ");
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String remainingTime = null;
        try {
            Date begin = dfs.parse(time);
            // A non-numeric currentTime throws NumberFormatException out of this method, unlike a
            // ParseException, which yields null.
            long between = begin.getTime() - Long.parseLong(currentTime);
           remainingTime = formatDuration(between);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return remainingTime;
    }

    public static int millisToHours(long millis){
        return (int) (millis / (1000 * 3600));
    }

    public static int millisToMinutes(long millis){
        return (int) (millis / (1000 * 60));
    }

    public static String formatDuration(long between) {
        String remainingTime = null;
        // A zero or past span gives the all-zero text instead of negative numbers.
        if(between<=0) {
            remainingTime = "0天0时0分";
        }else {
            // Example: 90,061,000 ms gives 1 day, the remaining 3,661,000 ms give 1 hour, the
            // remaining 61,000 ms give 1 minute, and the last second is dropped.
            int days = DateUtils.millisToDays(between);
            int hours = DateUtils.millisToHours(between-(days*86400000L));
            int minutes = DateUtils.millisToMinutes(between-(days*86400000L)-(hours*3600000L));

            remainingTime = days+"天"+hours+"时"+minutes+"分";
        }
        return remainingTime;
    }
}
