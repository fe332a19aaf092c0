/*
 * Converts a Date to a Calendar holding the same instant, in the default time zone and locale.
 */
package util;

import java.util.Calendar;
import java.util.Date;

/** Helpers for dates. */
public final class DateUtils {

    private DateUtils() { }

    public static Calendar toCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }
}
