/*
 * Keeps a per-key attempt count and last-attempt time in SharedPreferences. recordAttempt bumps
 * both, and shouldPromptToday reads them to allow a prompt only on a day without an attempt and
 * while the count is low.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

public final class DailyCounter {
    public final Context context;
    public final SharedPreferences sharedPreferences;

    public DailyCounter(Context context, SharedPreferences sharedPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    public final void recordAttempt(String countKey, String timeKey) {
        // A missing count reads as 0, so the first call stores 1.
        int i = this.sharedPreferences.getInt(countKey, 0);
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putInt(countKey, i + 1);
        edit.putLong(timeKey, System.currentTimeMillis());
        edit.apply();
    }

    public final boolean shouldPromptToday(String countKey, String timeKey) {
        int i = this.sharedPreferences.getInt(countKey, 0);
        // Example: a count of 3 with the last attempt yesterday gives true; a count of 4, or any
        // attempt today, gives false. A missing time reads 0, which is not today.
        return i <= 3 && !DateUtils.isToday(this.sharedPreferences.getLong(timeKey, 0));
    }
}
