// Stand-in for the in-house custom-tabs helper of "tv.zenbetix" (obfuscated in the app as
// tv.zenbetix.b.a.*), which no registry serves: opens the page with any app that can view it.
package tv.zenbetix.customtabs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands the URI to whatever activity handles ACTION_VIEW for it.
 */
public class BrowserFallback implements CustomTabActivityHelper.CustomTabFallback {
    @Override
    public void openUri(Activity activity, Uri uri) {
        try {
            // When no app resolves the intent, the exception is swallowed and the user sees no
            // result.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // nothing can show the page
        }
    }
}
