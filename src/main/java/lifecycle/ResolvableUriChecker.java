/*
 * Answers the Adjust deep-link callback by reporting whether any installed activity can open the
 * URI with ACTION_VIEW, resolved through the PackageManager of the held Context. A null URI, or
 * one that no activity resolves, yields false.
 */
package lifecycle;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.adjust.sdk.OnDeeplinkResponseListener;

public final class ResolvableUriChecker implements OnDeeplinkResponseListener {

    public final Context context;

    public ResolvableUriChecker(Context context) {
        this.context = context;
    }

    @Override
    public final boolean launchReceivedDeeplink(Uri uri) {
        boolean canHandle = false;
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Context receiver = context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
            // resolveActivity returns null when no activity matches, which leaves canHandle false.
            ComponentName component = intent.resolveActivity(receiver.getPackageManager());
            if (component != null) {
                canHandle = true;
            }
        }
        return canHandle;
    }

}
