/*
 * Tests conversion between Gregorian and Jalali dates, both ways, and the formatting of picked
 * times as dates and date-times.
 */
package com.caldelin.caldelin.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalenderGeneratorTest {

    @Test
    public void knownDatesConvertBothWays() {
        assertEquals("1400/01/01", CalenderGenerator.gtToPersianDate(2021, 3, 21));
        assertEquals("1403/01/01", CalenderGenerator.gtToPersianDate(2024, 3, 20));
        assertEquals("1357/11/22", CalenderGenerator.gtToPersianDate(1979, 2, 11));
        // 1403 ends on its thirtieth of the twelfth month, which falls on 20 March 2025.
        assertEquals("1403/12/30", CalenderGenerator.gtToPersianDate(2025, 3, 20));
        // Every day of a century goes there and back unchanged.
        GregorianCalendar day = new GregorianCalendar(1950, Calendar.JANUARY, 1);
        // About 36,500 days from 1950 to 2049 each make the round trip. One is added to the month
        // because Calendar counts months from zero.
        while (day.get(Calendar.YEAR) < 2050) {
            int[] g = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)};
            int[] j = CalenderGenerator.gregorianToJalali(g[0], g[1], g[2]);
            assertArrayEquals(g, CalenderGenerator.jalaliToGregorian(j[0], j[1], j[2]));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Test
    public void pickedTimeReadsBackInMillisAndServerSeconds() {
        long ms = CalenderGenerator.getTimeFromDat(1402, 7, 15, 13, 5, 9);
        assertEquals("1402/07/15", CalenderGenerator.timestampToDate(ms));
        // The same call yields the same date for milliseconds and for seconds.
        assertEquals("1402/07/15", CalenderGenerator.timestampToDate(ms / 1000));
        assertEquals("1402/07/15 13:05", CalenderGenerator.timestampToDateTime(ms / 1000));
        // timestampToDateTime stops at minutes, and the underscore variant adds seconds.
        assertEquals("1402/07/15 13:05:09", CalenderGenerator.timestampToDateTime_(ms / 1000));
    }
}
