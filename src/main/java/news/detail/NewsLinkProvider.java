/*
 * Deferred factory, run by a Kotlin Lazy, that builds an ArticleWebView for the news held in a
 * detail content, using the fragment's context.
 */
package news.detail;


import android.content.Context;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.telsanex.avengers.news.detail.item.NewsDetailFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import news.News;
import web.ArticleWebView;

public final class NewsLinkProvider extends Lambda implements Function0 {
    public final NewsDetailFragment fragment;
    public final NewsDetailContent newsDetail;

    public NewsLinkProvider(NewsDetailFragment newsDetailFragment, NewsDetailContent newsDetailContent) {
        super(0);
        this.fragment = newsDetailFragment;
        this.newsDetail = newsDetailContent;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // lazy value must first be read while it is attached.
        Context requireContext = this.fragment.requireContext();
        AppUtils.checkNotNullNamed(requireContext, "requireContext()");
        News news = this.newsDetail.newsDetail.news;
        AppUtils.checkParameterNotNull(news, "news");
        // The web view is created with the string "news/" followed by the article title.
        return new ArticleWebView("news/" + news.getTitle(), requireContext);
    }
}
