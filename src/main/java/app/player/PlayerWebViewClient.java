/*
 * Keeps the player page and its own loads inside the web view, and hands only links the user taps
 * to an external activity.
 */
package app.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web client of the web video player: the player page itself loads in the view; a link the
 * user opens from it (e.g. the video's page) goes to the browser.
 */
public final class PlayerWebViewClient extends WebViewClient {
    private final BaseVideoFragment fragment;

    public PlayerWebViewClient(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Subframe requests and navigations without a user gesture, such as redirects or script
        // loads, return false so the WebView loads them itself.
        if (!request.isForMainFrame() || !request.hasGesture()) {
            return false;
        }
        // If no activity handles the URL, or the fragment is no longer attached, the load falls
        // back to the web view and is not lost.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
        } catch (ActivityNotFoundException | IllegalStateException e) {
            return false;
        }
        // True tells the WebView that the load was handled, so the player page stays where it is.
        return true;
    }
}
