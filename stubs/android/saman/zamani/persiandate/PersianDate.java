/*
 * Stand-in for PersianDate of the saman.zamani persiandate library (not served by the
 * registries): a moment in time read as a Persian (Jalali) date in the device's time zone, with
 * the members the app calls. Months are 1-based, as in the library. The calendar arithmetic is
 * the PersianCalendar stand-in's.
 */
package saman.zamani.persiandate;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

public class PersianDate {

    private final Long time;
    private final PersianCalendar calendar;

    /** Now. */
    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(Long timeInMilliSecond) {
        time = timeInMilliSecond;
        calendar = new PersianCalendar(timeInMilliSecond);
    }

    /** Epoch milliseconds. */
    public Long getTime() {
        return time;
    }

    public int getShYear() {
        return calendar.getPersianYear();
    }

    public int getShMonth() {
        return calendar.getPersianMonth() + 1;
    }

    public int getShDay() {
        return calendar.getPersianDay();
    }
}
