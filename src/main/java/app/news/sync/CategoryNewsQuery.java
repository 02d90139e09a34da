/*
 * Builds one category's windowed news query on demand. The category and page are fixed at
 * construction, and each call supplies only the start and end bounds that sectionWindow receives
 * on the repository's database.
 */
package app.news.sync;

import kotlin.jvm.internal.Lambda;
import com.telsanex.data.model.news.Category;
import kotlin.jvm.functions.Function2;
import queries.NewsQueriesApi;

public final class CategoryNewsQuery  extends Lambda implements Function2 {
    public final NewsRepository repository;
    public final Category category;
    public final int page;

    public CategoryNewsQuery(NewsRepository newsRepository, Category category, int page) {
        super(2);
        this.repository = newsRepository;
        this.category = category;
        this.page = page;
    }

    @Override
    public final Object invoke(Object startId, Object endId) {
        // The bounds arrive boxed; reading them through Number accepts Integer and Long alike.
        long start = ((Number) startId).longValue();
        long end = ((Number) endId).longValue();
        NewsQueriesApi newsQueries = this.repository.database.getNewsQueries();
        String apiId = this.category.getApiId();
        int page = this.page;
        NewsItemFactory factory = NewsItemFactory.INSTANCE;
        return newsQueries.sectionWindow(apiId, page, start, end);
    }
}
