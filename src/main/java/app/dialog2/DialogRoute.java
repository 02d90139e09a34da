package app.dialog2;

import app.core.HostConfig;
import app.utils.ServerHosts;

import android.net.Uri;
import android.os.Bundle;

public class DialogRoute {
    public static final UriBuilder builder;
    public Uri uri;

    static {
        builder = new UriBuilder();
    }

    /**
     * A null args is replaced with an empty Bundle, so the builder never receives null.
     */
    public DialogRoute(String path, Bundle args) {
        if(args == null) {
            args = new Bundle();
        }
        this.uri = DialogRoute.builder.build(path, args);
    }

    public static final class UriBuilder {
        public final Uri build(String path, Bundle args) {
            String host = ServerHosts.getDialogHost();
            // The path follows the API version and "/dialog/". For example, version "v3" and path
            // "share" give "v3/dialog/share".
            return UriUtils.buildUri(host, HostConfig.getApiVersion() + "/dialog/" + path, args);
        }
    }

}
