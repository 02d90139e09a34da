// Stand-in for the in-house custom-tabs helper of "tv.zenbetix" (obfuscated in the app as
// tv.zenbetix.b.*), which no registry serves: opens a page in a Custom Tab, or hands it to the
// fallback when no browser can show it.
package tv.zenbetix.customtabs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Static helper with no state.
 */
public final class CustomTabActivityHelper {

    /**
     * Called only when launching the Custom Tab finds no activity to handle it.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }

    private CustomTabActivityHelper() {
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, CustomTabFallback fallback) {
        try {
            // ActivityNotFoundException here means no app resolves the intent. The fallback then
            // gets the same activity and URI, and other exceptions propagate.
            customTabsIntent.launchUrl(activity, uri);
        } catch (ActivityNotFoundException e) {
            // With a null fallback, the failure is dropped silently.
            if (fallback != null) fallback.openUri(activity, uri);
        }
    }
}
