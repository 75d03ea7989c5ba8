package com.caldelin.caldelin.client;

import java.util.Calendar;
import java.util.Locale;

/**
 * Persian (Jalali) dates for display, in the device's time zone, with the 33-year arithmetic
 * calendar. Dates read "1400/01/01", times "14:05". Timestamps may be epoch seconds (server
 * records) or milliseconds (BidoFragment's picked time): values of 10^11 and more are taken as
 * milliseconds, which only mistakes dates after the year 5138 or before 1973 in milliseconds.
 */
public class CalenderGenerator {

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** Date and time with seconds, e.g. "1400/01/01 14:05:09". */
    public static String timestampToDateTime_(long timestamp) {
        Calendar c = calendarOf(timestamp);
        return persianDate(c) + " " + time(c) + String.format(Locale.US, ":%02d", c.get(Calendar.SECOND));
    }

    /** Date only, e.g. "1400/01/01". */
    public static String timestampToDate(long timestamp) {
        return persianDate(calendarOf(timestamp));
    }

    /** Date and time, e.g. "1400/01/01 14:05". */
    public static String timestampToDateTime(long timestamp) {
        Calendar c = calendarOf(timestamp);
        return persianDate(c) + " " + time(c);
    }

    /** A Gregorian date (month 1–12) as a Persian date text. */
    public static String gtToPersianDate(int year, int month, int day) {
        int[] j = gregorianToJalali(year, month, day);
        return format(j[0], j[1], j[2]);
    }

    /** Epoch milliseconds of a Persian date (month 1–12) and time of day in the device's zone. */
    public static long getTimeFromDat(int jy, int jm, int jd, int hour, int minute, int second) {
        int[] g = jalaliToGregorian(jy, jm, jd);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(g[0], g[1] - 1, g[2], hour, minute, second);
        return c.getTimeInMillis();
    }

    private static Calendar calendarOf(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Math.abs(timestamp) >= 100_000_000_000L ? timestamp : timestamp * 1000);
        return c;
    }

    private static String persianDate(Calendar c) {
        return gtToPersianDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static String time(Calendar c) {
        return String.format(Locale.US, "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    private static String format(int y, int m, int d) {
        return String.format(Locale.US, "%d/%02d/%02d", y, m, d);
    }

    static int[] gregorianToJalali(int gy, int gm, int gd) {
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = days < 186 ? 1 + (int) (days % 31) : 1 + (int) ((days - 186) % 30);
        return new int[]{(int) jy, jm, jd};
    }

    static int[] jalaliToGregorian(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8L + ((jy % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{(int) gy, gm + 1, gd};
    }
}
