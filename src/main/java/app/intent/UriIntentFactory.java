/*
 * Declares how callers get an Intent, given a Context, that either views or shares a Uri.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

public interface UriIntentFactory {
    Intent createViewIntent(@NonNull Context context, @NonNull Uri uri);

    Intent createShareIntent(@NonNull Context context, @NonNull Uri uri);
}
