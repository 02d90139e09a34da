package news.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import app.navigation.NewsDeepLinkHandler;
import logging.Logger;
import textutil.StringUtils;
import util.SharedElement;
import webassets.AssetLoader;

import java.util.ArrayList;

public final class HtmlWebViewClient extends WebViewClientCompat {
    public final NewsDeepLinkHandler navigationHelper;
    public final AssetLoader resourceHandler;
    public final Context context;

    public HtmlWebViewClient(Context context, NewsDeepLinkHandler navigationHelper) {
        super();
        this.context = context;
        this.navigationHelper = navigationHelper;
        // Only the /res/ prefix is routed, to ResourceRouteHandler. The pairs are then turned into
        // PathRoutes for AssetLoader.
        ArrayList<SharedElement> handlers = new ArrayList<>();
        AssetLoader.ResourceRouteHandler resourcesHandler = new AssetLoader.ResourceRouteHandler(context);
        handlers.add(new SharedElement("/res/", resourcesHandler));
        ArrayList<AssetLoader.PathRoute> routes = new ArrayList<>();
        for (SharedElement element : handlers) {
            // SharedElement holds untyped first and second values, so these casts rely on the
            // pairs built just above.
            String path = (String) element.first;
            AssetLoader.RouteHandler handler = (AssetLoader.RouteHandler) element.second;
            routes.add(new AssetLoader.PathRoute(path, handler));
        }

        this.resourceHandler = new AssetLoader(routes);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request.getUrl() != null) {
            Uri url = request.getUrl();
            Logger.INSTANCE.log("handleUrl: %s", url);
            String scheme = url.getScheme();
            // The prefix test also matches https.
            boolean isHttp = scheme != null && StringUtils.startsWith(scheme, "http", false);
            if (isHttp) {
                // Open web links outside of the web view, preferring the app's own handling
                Intent intent = this.navigationHelper.resolveIntent(this.context, url);
                // Without a resolved intent, a plain ACTION_VIEW hands the link to the system.
                this.context.startActivity(intent == null ? new Intent("android.intent.action.VIEW", url) : intent);
                // Returning true stops the WebView from loading the link itself.
                return true;
            }
        }
        // Other schemes, and requests without a URL, load in the WebView.
        return false;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                // Runs off the main thread. A null response means no route matched, and super's
                // default result is returned.
                WebResourceResponse response = this.resourceHandler.handle(url);
                if (response != null) {
                    return response;
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
