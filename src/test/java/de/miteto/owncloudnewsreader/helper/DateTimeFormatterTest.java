package de.miteto.owncloudnewsreader.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;

public class DateTimeFormatterTest {

    private static String ago(long millis) {
        return DateTimeFormatter.getTimeAgo(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void eachRangeHasItsUnit() {
        long minute = 60_000, hour = 60 * minute, day = 24 * hour;
        assertEquals("0", ago(-5 * minute));
        assertEquals("30s", ago(30_500));
        assertEquals("1m", ago(90_000));
        assertEquals("58m", ago(58 * minute + 30_000));
        assertEquals("1h", ago(89 * minute));
        assertEquals("5h", ago(5 * hour + minute));
        assertEquals("1d", ago(30 * hour));
        assertEquals("3d", ago(3 * day + hour));
        assertEquals("1w", ago(12 * day));
        assertEquals("2w", ago(15 * day));
    }
}
