package app.reader3;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.util.ArrayList;

/**
 * The loader is checked for requests under /res/ and /assets/; anything it does not answer goes to
 * the default WebViewClient handling.
 */
public final class HtmlPageWebViewClient extends WebViewClientCompat {
    public final r2.d_2 resourceLoader;

    public HtmlPageWebViewClient(Context context) {
        ArrayList list = new ArrayList<>();
        r2.d_2.c_2 resHandler = new r2.d_2.c_2(context);
        list.add(new q0.c_2("/res/", resHandler));
        r2.d_2.c_2 assetsHandler = new r2.d_2.c_2(context);
        list.add(new q0.c_2("/assets/", assetsHandler));
        // Turns each path and handler pair into a matcher for the loader
        ArrayList<r2.d_2.b_2> matchers = new ArrayList<>();
        for (q0.c_2 pair : (ArrayList<q0.c_2>) list) {
            String path = (String) pair.a;
            r2.d_2.a_2 handler = (r2.d_2.a_2) pair.b;
            matchers.add(new r2.d_2.b_2(path, handler));
        }
        this.resourceLoader = new r2.d_2(matchers);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;
        // A null request, a null URL or a null loader response all fall through to the default
        // handling.
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                response = this.resourceLoader.a(url);
                if (response != null) {
                    return response;
                }
            }
        }
        response = super.shouldInterceptRequest(view, request);
        return response;
    }
}
