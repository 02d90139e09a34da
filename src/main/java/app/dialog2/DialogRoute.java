/*
 * Builds the URI for a named Facebook web dialog when constructed, using the SDK's dialog host and
 * current Graph API version, with the given Bundle as query arguments.
 */
package app.dialog2;

import com.facebook.FacebookSdk;
import com.facebook.internal.ServerProtocol;
import com.facebook.internal.Utility;

import android.net.Uri;
import android.os.Bundle;

public class DialogRoute {
    public static final UriBuilder builder;
    public Uri uri;

    static {
        builder = new UriBuilder();
    }

    public DialogRoute(String path, Bundle args) {
        // Null arguments become an empty Bundle, so the URI is built without query parameters.
        if(args == null) {
            args = new Bundle();
        }
        this.uri = DialogRoute.builder.build(path, args);
    }

    public static final class UriBuilder {
        public final Uri build(String path, Bundle args) {
            String host = ServerProtocol.getDialogAuthority();
            // The path has the form "<graph version>/dialog/<path>".
            return Utility.buildUri(host, FacebookSdk.getGraphApiVersion() + "/dialog/" + path, args);
        }
    }

}
