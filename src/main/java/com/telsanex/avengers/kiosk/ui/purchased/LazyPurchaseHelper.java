/*
 * Builder behind the purchased fragment's helper Lazy: each invoke creates an ArticleWebView from
 * "userlist/purchased_mag" and the Context captured in onAttach.
 */
package com.telsanex.avengers.kiosk.ui.purchased;

import android.content.Context;

import web.ArticleWebView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyPurchaseHelper extends Lambda<ArticleWebView> implements Function0<ArticleWebView> {
    public final Context $context;

    public LazyPurchaseHelper(Context context) {
        super(0);
        this.$context = context;
    }

    public final ArticleWebView invoke() {
        return new ArticleWebView("userlist/purchased_mag", this.$context);
    }
}
