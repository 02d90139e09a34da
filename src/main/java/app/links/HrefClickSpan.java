/*
 * Clickable text span that forwards its href to a HrefLinkDispatcher when tapped, using the
 * widget's context. The dispatcher is held weakly, so the span does not keep it alive, and once it
 * is collected clicks do nothing.
 */
package app.links;

import android.content.Context;
import android.view.View;

import app.login.HrefLinkDispatcher;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import text.LinkSpan;

public final class HrefClickSpan extends LinkSpan {
    public final WeakReference<HrefLinkDispatcher> dispatcher;
    public final String href;

    public HrefClickSpan(HrefLinkDispatcher hrefLinkDispatcher, String href) {
        super();
        Intrinsics.checkNotNullParameter(hrefLinkDispatcher, "hrefLinkDispatcher");
        // href is not null-checked and is passed on unchanged.
        this.href = href;
        this.dispatcher = new WeakReference<>(hrefLinkDispatcher);
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        HrefLinkDispatcher linkDispatcher = this.dispatcher.get();
        if (linkDispatcher != null) {
            Context context = widget.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "widget.context");
            linkDispatcher.openHref(context, this.href);
        }
    }
}
