/*
 * Turns a view URI into a login-related Intent. A host of login opens the client's login screen.
 * Any other URI the client accepts becomes a TorviToActivity intent carrying the host as ACTION
 * and the first path segment as ACTION_TOKEN. Anything else yields null, and share intents are
 * never produced.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.intent.UriIntentFactory;
import app.pmc.auth.TorviToImpl;

import com.torvito.android.ui.TorviToActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDeepLinkResolver implements UriIntentFactory {
    @Override
    public Intent createViewIntent(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        String host = uri.getHost();
        String actionToken = null;
        // The hash comparison is only a quick pre-check; equals decides the match.
        if (host != null && host.hashCode() == 103149417 && host.equals("login")) {
            Intent createLoginIntent = TorviToImpl.Accessors.getInstance(context).createLoginIntent(context, false, null);
            return createLoginIntent;
        } else if (!TorviToImpl.Accessors.getInstance(context).handleDeepLink(context, uri)) {
            return null;
        } else {
            String actionHost = uri.getHost();
            List<String> pathSegments = uri.getPathSegments();
            if (pathSegments != null) {
                actionToken = pathSegments.get(0);
            }
            // Example: a handled URI with host reset and path /abc gives ACTION reset and
            // ACTION_TOKEN abc. An empty host or segment gives null.
            if (TextUtils.isEmpty(actionHost) || TextUtils.isEmpty(actionToken)) {
                return null;
            }
            Intent intent = new Intent(context, TorviToActivity.class);
            intent.putExtra("ACTION_TOKEN", actionToken);
            intent.putExtra("ACTION", actionHost);
            return intent;
        }
    }

    @Override
    public Intent createShareIntent(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
