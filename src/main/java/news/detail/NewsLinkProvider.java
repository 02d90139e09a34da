package news.detail;

import android.content.Context;

import androidx.appcompat.widget.q0_2;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import app.web.ArticleWebView;
import com.telsanex.avengers.news.detail.item.NewsDetailFragment;
import functions.NullaryFunction;
import news.News;

/**
 * Builds the ArticleWebView lazily from the content captured at construction.
 */
public final class NewsLinkProvider extends LambdaImpl implements NullaryFunction {
    public final NewsDetailFragment fragment;
    public final NewsDetailContent newsDetail;

    public NewsLinkProvider(NewsDetailFragment newsDetailFragment, NewsDetailContent newsDetailContent) {
        super(0);
        this.fragment = newsDetailFragment;
        this.newsDetail = newsDetailContent;
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached when this runs.
     */
    @Override
    public final Object invoke() {
        Context requireContext = this.fragment.requireContext();
        AppUtils.checkNotNullNamed(requireContext, "requireContext()");
        News news = this.newsDetail.newsDetail.news;
        AppUtils.checkParameterNotNull(news, "news");
        return new ArticleWebView(q0_2.a("news/", news.getTitle()), requireContext);
    }
}
