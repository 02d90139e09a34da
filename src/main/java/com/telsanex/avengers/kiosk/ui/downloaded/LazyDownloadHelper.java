/*
 * Builder behind the downloaded fragment's helper Lazy: each invoke creates an ArticleWebView from
 * the string "userlist/downloads" and the Context captured in onAttach.
 */
package com.telsanex.avengers.kiosk.ui.downloaded;

import android.content.Context;

import web.ArticleWebView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyDownloadHelper extends Lambda<ArticleWebView> implements Function0<ArticleWebView> {
    public final Context $context;

    public LazyDownloadHelper(Context context) {
        super(0);
        this.$context = context;
    }

    public final ArticleWebView invoke() {
        return new ArticleWebView("userlist/downloads", this.$context);
    }
}
