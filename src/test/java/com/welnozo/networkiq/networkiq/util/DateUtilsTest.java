/*
 * Checks getWhenSent on timestamps a set number of seconds before now, with the Joda default zone
 * forced to UTC for each test.
 */
package com.welnozo.networkiq.networkiq.util;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The relative times the alerts list shows (DateUtils.getWhenSent): the largest whole unit, singular or plural. */
public class DateUtilsTest {
    /**
     * Holds the default zone from before each test so the teardown can restore it; otherwise later
     * tests in the same JVM would run in UTC.
     */
    private DateTimeZone zone;

    @Before
    public void utc() {
        zone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.UTC);
    }

    @After
    public void restore() {
        DateTimeZone.setDefault(zone);
    }

    private static String sentSecondsAgo(long seconds) {
        return DateUtils.getWhenSent(System.currentTimeMillis() - seconds * 1000);
    }

    @Test
    public void secondsMinutesAndHours() {
        assertEquals("1 sec ago", sentSecondsAgo(1));
        assertEquals("59 secs ago", sentSecondsAgo(59));
        assertEquals("1 min ago", sentSecondsAgo(60));
        assertEquals("30 mins ago", sentSecondsAgo(1800));
        assertEquals("1 hour ago", sentSecondsAgo(3600));
        // 82800 seconds is 23 hours, one hour short of a day.
        assertEquals("23 hours ago", sentSecondsAgo(82800));
    }

    @Test
    public void daysWeeksMonthsAndYears() {
        long day = 86400;
        assertEquals("1 day ago", sentSecondsAgo(day));
        assertEquals("6 days ago", sentSecondsAgo(6 * day));
        // A week or more still reads in days.
        assertEquals("13 days ago", sentSecondsAgo(13 * day));
        // 40 days reads as 1 month and 400 days as 1 year, while 800 days, about 2.2 years, reads
        // as 2 years, so counts are rounded down to the whole unit.
        assertEquals("1 month ago", sentSecondsAgo(40 * day));
        assertEquals("1 year ago", sentSecondsAgo(400 * day));
        assertEquals("2 years ago", sentSecondsAgo(800 * day));
    }
}
