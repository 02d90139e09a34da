/*
 * WebView client that answers requests whose path starts with /res/ or /assets/ from the app's
 * resources and assets through WebViewAssetLoader, and leaves every other request to the default
 * WebViewClient handling.
 */
package app.reader3;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;

public final class HtmlPageWebViewClient extends WebViewClientCompat {
    public final WebViewAssetLoader resourceLoader;

    public HtmlPageWebViewClient(Context context) {
        // One handler for /res/ and one for /assets/, each matched by its path prefix
        this.resourceLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/res/", new WebViewAssetLoader.ResourcesPathHandler(context))
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
                .build();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;
        // A null request, a null URL or a path neither handler matches falls through to super,
        // which lets the WebView fetch the URL itself.
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                response = this.resourceLoader.shouldInterceptRequest(url);
                if (response != null) {
                    return response;
                }
            }
        }
        response = super.shouldInterceptRequest(view, request);
        return response;
    }
}
