/*
 * Limits how often an in-app review is requested, keeping a request count and the last request
 * time in the default shared preferences. shouldInit reads both values and decides. show records a
 * request by writing the count plus one and the current time. show uses the count loaded by the
 * last shouldInit, so shouldInit must run first or the stored count restarts at one.
 */
package review;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import app.diagnostics.AppUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class InAppReviewThrottle implements ReviewTrigger {
    public final SharedPreferences preferences;
    /**
     * In-memory copy of the stored count, refreshed only inside shouldInit.
     */
    public long displayCount;
    public final long intervalMillis;
    public final int maxDisplays;
    public final boolean debugEnabled;

    public InAppReviewThrottle(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        SharedPreferences default_shared_preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        AppUtils.checkNotNullNamed(default_shared_preferences, "PreferenceManager.getDef\u2026ntext.applicationContext)");
        this.preferences = default_shared_preferences;
        // Fourteen days, which is 1,209,600,000 milliseconds.
        this.intervalMillis = TimeUnit.DAYS.toMillis(14);
        this.maxDisplays = 3;
        this.debugEnabled = false;
    }

    @Override
    public final void show() {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putLong("pref_in_app_review_display_count", this.displayCount + 1);
        edit.putLong("pref_in_app_review_last_request", System.currentTimeMillis());
        // apply writes to disk in the background, but the in-memory preferences see the new values
        // at once.
        edit.apply();
    }

    /**
     * Formats and writes to the debug log only when debugEnabled is true, and the constructor sets
     * it to false.
     */
    public final void log(String message, Object... args) {
        if (this.debugEnabled) {
            String simpleName = InAppReviewThrottle.class.getSimpleName();
            String format = String.format(message, Arrays.copyOf(args, args.length));
            AppUtils.checkNotNullNamed(format, "java.lang.String.format(this, *args)");
            Log.d(simpleName, format);
        }
    }

    // A request is allowed while the display limit is not passed and the interval since the last request has elapsed.
    public final boolean shouldInit() {
        long currentTimeMillis = System.currentTimeMillis();
        // With no stored time, the default is now minus the interval, so a first check meets the
        // time test exactly.
        long lastRequest = preferences.getLong("pref_in_app_review_last_request", currentTimeMillis - this.intervalMillis);
        long storedCount = preferences.getLong("pref_in_app_review_display_count", 0L);
        this.displayCount = storedCount;
        log("shouldInit: %s displays VS %s times max", Long.valueOf(storedCount), Integer.valueOf(this.maxDisplays));
        log("shouldInit: now = %s, lastRequest = %s -> %sms of diff VS %sms interval", Long.valueOf(currentTimeMillis), Long.valueOf(lastRequest), Long.valueOf(currentTimeMillis - lastRequest), Long.valueOf(this.intervalMillis));
        boolean allowed = false;
        // Example: a stored count of 3 passes because 3 <= 3. show then writes 4, and the next
        // check fails. Counts 0 to 3 all pass, so up to four requests can be recorded.
        if (this.displayCount <= ((long) this.maxDisplays) && lastRequest + this.intervalMillis <= currentTimeMillis) {
            allowed = true;
        }
        log("shouldInit: %s", Boolean.valueOf(allowed));
        return allowed;
    }
}
