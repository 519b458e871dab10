/*
 * Formats event times stored as epoch milliseconds in lifecycle shared preferences into UTC
 * timestamp strings, with Long.MIN_VALUE marking a time that is not set. One SimpleDateFormat and
 * one Date are reused across calls, so one instance must not be shared between threads without
 * locking. The nested calculator turns two such millisecond values into a count of whole days.
 */
package app.events;

import d20.j_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import x10.t_2;

public final class EventDateFormatter {
    public final Calendar calendar;
    public final SimpleDateFormat dateFormat;
    public final Date date;
    public final LifecycleSharedPreferences preferences;

    public EventDateFormatter(LifecycleSharedPreferences lifecycleSharedPreferences) {
        t_2.i(lifecycleSharedPreferences, "lifecycleSharedPreferences");
        this.preferences = lifecycleSharedPreferences;
        Calendar calendar = Calendar.getInstance();
        t_2.h(calendar, "getInstance()");
        this.calendar = calendar;
        // Locale.ROOT keeps digits and layout independent of the device locale. The quoted 'Z' is
        // a literal, which is correct only because the zone is set to UTC below.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        this.date = new Date(Long.MIN_VALUE);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    // Returns the stored time of the event as a UTC timestamp string, or null when none is stored.
    public final String getFormattedEventDate(long defaultValue, String eventKey) {
        t_2.i(eventKey, "eventKey");
        t_2.i(eventKey, "eventName");
        // A missing key yields defaultValue, so null comes back only when the stored or default
        // value is Long.MIN_VALUE. Any other default is formatted as if it were a real time.
        long timestamp = this.preferences.sharedPreferences.getLong(eventKey, defaultValue);
        if (timestamp != Long.MIN_VALUE) {
            // Reusing the shared Date avoids an allocation on each call, at the cost of making the
            // method non-reentrant.
            this.date.setTime(timestamp);
            return this.dateFormat.format(this.date);
        }
        return null;
    }

    public static final class DayDifferenceCalculator {
        // Whole days from start to end; 0 if either is unset or end is not after start.
        public static final long daysBetween(long start, long end) {
            long coercedStart;
            long coercedEnd;
            boolean unset = true;
            if (!(start == Long.MIN_VALUE)) {
                if (end != Long.MIN_VALUE) {
                    unset = false;
                }
                if (!unset) {
                    coercedStart = j_2.f(start, 0L);
                    coercedEnd = j_2.f(end, 0L);
                    long difference;
                    if (coercedEnd > coercedStart) {
                        difference = coercedEnd - coercedStart;
                    } else {
                        difference = 0;
                    }
                    // Integer division truncates toward zero. For example, 172,800,000 ms gives 2
                    // days, while 172,799,999 ms gives 1.
                    return difference / 86400000;
                }
            }
            return 0L;
        }
    }
}
