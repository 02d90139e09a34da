/*
 * Decides whether at least interval calendar days have passed since a stored time. It compares
 * day-of-year fields of the two dates rather than elapsed milliseconds.
 */
package text;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class IntervalChecker {
    public static final boolean isIntervalElapsed(long lastTimeInMillis, int interval) {
        TimeUnit intervalUnit = TimeUnit.DAYS;
        // A zero or negative timestamp means no time was recorded, so the interval counts as
        // elapsed.
        if (lastTimeInMillis <= 0L) {
            return true;
        } else {
            Calendar currentTime = Calendar.getInstance();
            int calendarField;
            // Calendar.DAY_OF_YEAR, Calendar.HOUR_OF_DAY and Calendar.MINUTE
            switch (intervalUnit) {
                case DAYS:
                    calendarField = 6;
                    break;
                case HOURS:
                    calendarField = 11;
                    break;
                default:
                    calendarField = 12;
            }

            int currentField = currentTime.get(calendarField);
            currentTime.setTimeInMillis(lastTimeInMillis);
            int lastMaximum = currentTime.getActualMaximum(calendarField);
            int lastField = currentTime.get(calendarField);
            currentTime.clear();
            // Both days fall in year order, so a plain difference is used. For example, day 40 now
            // and day 37 last, with interval 3, gives 3, which counts as elapsed.
            if (currentField >= lastField) {
                int fieldDiff = currentField - lastField;
                return fieldDiff >= interval;
            } else {
                // The year boundary has been crossed. lastMaximum is the last-time year's day
                // count. For example, last day 364 of a 365-day year and today day 2 gives 365 + 2
                // - 364 = 3.
                int fieldDiff = lastMaximum + currentField - lastField;
                return fieldDiff >= interval;
            }
        }
    }
}
