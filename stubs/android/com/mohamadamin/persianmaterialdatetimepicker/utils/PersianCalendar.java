/*
 * Stand-in for PersianCalendar of the com.mohamadamin:persianmaterialdatetimepicker library (not
 * served by the registries): a GregorianCalendar that also reads its day in the Persian (Jalali)
 * calendar, with the members the app calls. As in the library, the month is 0-based (0 = Farvardin)
 * and the no-argument calendar is "now" in GMT.
 */
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianCalendar extends GregorianCalendar {

    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    public PersianCalendar() {
        setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    public PersianCalendar(long millis) {
        setTimeInMillis(millis);
    }

    public int getPersianYear() {
        return persian()[0];
    }

    public int getPersianMonth() {
        return persian()[1];
    }

    public int getPersianDay() {
        return persian()[2];
    }

    /** {year, 0-based month, day} by the 33-year arithmetic rule. */
    private int[] persian() {
        int gy = get(YEAR);
        int gm = get(MONTH) + 1;
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + get(DAY_OF_MONTH) + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        return days < 186
                ? new int[]{(int) jy, (int) (days / 31), 1 + (int) (days % 31)}
                : new int[]{(int) jy, 6 + (int) ((days - 186) / 30), 1 + (int) ((days - 186) % 30)};
    }
}
