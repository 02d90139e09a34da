/*
 * Holds the views of a web content screen: a NestedScrollView, a LinearLayoutCompat container and
 * a ClickableWebView, all passed in by the caller and only stored here.
 */
package app.content;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.telsanex.bliss.baseui.components.view.ClickableWebView;

import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    public final LinearLayoutCompat container;
    public final NestedScrollView scrollView;
    public final ClickableWebView webView;

    public WebContentBinding(NestedScrollView rootView,
            LinearLayoutCompat container, ClickableWebView webView) {
        // The scroll view passed as rootView is what getRoot returns, not the container or the web
        // view.
        this.scrollView = rootView;
        this.container = container;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.scrollView;
    }
}
