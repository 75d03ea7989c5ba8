package com.caldelin.caldelin.setOrder.adapters;

import java.util.Calendar;
import java.util.Date;

/**
 * Persian (Jalali) calendar date of a moment, in the device's time zone, as "yyyy/mm/dd".
 */
public class Shamsi {

    public static String getShamsidate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int[] jalali = toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return jalali[0] + "/" + twoDigits(jalali[1]) + "/" + twoDigits(jalali[2]);
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    /**
     * The Gregorian date gy/gm/gd as {year, month, day} of the Jalali calendar (months 1-12).
     */
    private static int[] toJalali(int gy, int gm, int gd) {
        int[] gDaysBefore = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = (gm > 2) ? (gy + 1) : gy;
        int days = 355666 + (365 * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400) + gd + gDaysBefore[gm - 1];
        int jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = (days < 186) ? 1 + (days / 31) : 7 + ((days - 186) / 30);
        int jd = 1 + ((days < 186) ? (days % 31) : ((days - 186) % 30));
        return new int[]{jy, jm, jd};
    }
}
