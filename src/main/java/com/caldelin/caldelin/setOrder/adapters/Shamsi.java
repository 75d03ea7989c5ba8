package com.caldelin.caldelin.setOrder.adapters;

import com.caldelin.caldelin.client.CalenderGenerator;

import java.util.Calendar;
import java.util.Date;

/**
 * Persian (Jalali) calendar date of a moment, in the device's time zone, as "yyyy/mm/dd".
 */
public class Shamsi {

    public static String getShamsidate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return CalenderGenerator.gtToPersianDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}
