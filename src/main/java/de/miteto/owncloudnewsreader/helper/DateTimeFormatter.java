/*
 * Formats the gap between a past date and now as a compact label, choosing seconds, minutes,
 * hours, days or weeks by fixed cutoffs.
 */
package de.miteto.owncloudnewsreader.helper;

import java.util.Calendar;
import java.util.Date;

public class DateTimeFormatter {

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    /**
     * Units are milliseconds; WEEK_MILLIS is 604,800,000, still within int range.
     */
    private static final int WEEK_MILLIS = 7 * DAY_MILLIS;

    public static String getTimeAgo(Date dateReceived) {
        // get current time
        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();

        long diffTime = currentTime.getTime() - dateReceived.getTime();

        // Future dates give a negative difference and land here as "0".
        if(diffTime < SECOND_MILLIS) {
            return "0";
        } else if (diffTime < MINUTE_MILLIS) {
            return diffTime / SECOND_MILLIS + "s";
        } else if (diffTime < 2 * MINUTE_MILLIS) {
            return "1m";
        } else if (diffTime < 59 * MINUTE_MILLIS) {
            return diffTime / MINUTE_MILLIS + "m";
        } else if (diffTime < 90 * MINUTE_MILLIS) {
            return "1h";
        } else if (diffTime < 24 * HOUR_MILLIS) {
            return diffTime / HOUR_MILLIS + "h";
        } else if (diffTime < 48 * HOUR_MILLIS) {
            return "1d";
        } else if (diffTime < 6 * DAY_MILLIS) {
            return diffTime / DAY_MILLIS + "d";
        } else if (diffTime < 11 * DAY_MILLIS) {
            return "1w";
        } else {
            return diffTime / WEEK_MILLIS + "w";
        }
    }
}
