/*
 * WebView client for rendering news HTML. Requests under the /res/ path are answered from app
 * resources through a WebViewAssetLoader, and taps on web links are sent out of the WebView as an
 * activity intent. The loader is built once in the constructor and is reused by every
 * interception.
 */
package news.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.core.util.Pair;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;

import app.navigation.NewsDeepLinkHandler;

import kotlin.text.StringsKt;

import timber.log.Timber;

import java.util.ArrayList;

public final class HtmlWebViewClient extends WebViewClientCompat {
    public final NewsDeepLinkHandler navigationHelper;
    public final WebViewAssetLoader resourceHandler;
    public final Context context;

    public HtmlWebViewClient(Context context, NewsDeepLinkHandler navigationHelper) {
        super();
        this.context = context;
        this.navigationHelper = navigationHelper;
        // Only the /res/ prefix is routed, to ResourcesPathHandler. The pairs are then registered
        // as path handlers of the WebViewAssetLoader.
        ArrayList<Pair<String, WebViewAssetLoader.PathHandler>> handlers = new ArrayList<>();
        WebViewAssetLoader.ResourcesPathHandler resourcesHandler = new WebViewAssetLoader.ResourcesPathHandler(context);
        handlers.add(new Pair<>("/res/", resourcesHandler));
        WebViewAssetLoader.Builder routes = new WebViewAssetLoader.Builder();
        for (Pair<String, WebViewAssetLoader.PathHandler> element : handlers) {
            routes.addPathHandler(element.first, element.second);
        }

        this.resourceHandler = routes.build();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request.getUrl() != null) {
            Uri url = request.getUrl();
            Timber.d("handleUrl: %s", url);
            String scheme = url.getScheme();
            // Both http and https schemes pass this prefix test; other schemes fall through to the
            // WebView's own handling.
            boolean isHttp = scheme != null && StringsKt.startsWith(scheme, "http", false);
            if (isHttp) {
                // Open web links outside of the web view, preferring the app's own handling
                Intent intent = this.navigationHelper.createShareIntent(this.context, url);
                // Returning true after starting the activity stops the WebView from loading the
                // link itself. A plain VIEW intent is the fallback when createShareIntent returns
                // null.
                this.context.startActivity(intent == null ? new Intent("android.intent.action.VIEW", url) : intent);
                return true;
            }
        }
        // False lets the WebView load the URL itself; this covers requests with no URL and any
        // non-web scheme.
        return false;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                // The loader returns null for paths it does not route. Only matched /res/ requests
                // are served locally, and all others go to the default handling below.
                WebResourceResponse response = this.resourceHandler.shouldInterceptRequest(url);
                if (response != null) {
                    return response;
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
