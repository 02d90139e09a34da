/*
 * Final pair of an article's HTML content and its news detail; the constructor passes each
 * argument to checkParameterNotNull.
 */
package news.detail;

import app.diagnostics.AppUtils;
import news.NewsDetail;

public final class NewsDetailContent {
    public final HtmlContent htmlContent;
    public final NewsDetail newsDetail;

    public NewsDetailContent(HtmlContent htmlContent, NewsDetail newsDetail) {
        AppUtils.checkParameterNotNull(htmlContent, "htmlContent");
        AppUtils.checkParameterNotNull(newsDetail, "newsDetail");
        this.htmlContent = htmlContent;
        this.newsDetail = newsDetail;
    }
}
