package app.news.sync;

import app.media.LambdaImpl;
import com.telsanex.data.model.news.Category;
import functions.BinaryFunction;
import queries.NewsQueries;

/**
 * Two-argument query for one category's news on a fixed page, limited to the range from start to
 * end.
 */
public final class CategoryNewsQuery  extends LambdaImpl implements BinaryFunction {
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
        // Both bounds are widened to long through Number, so a null bound throws
        // NullPointerException.
        long start = ((Number) startId).longValue();
        long end = ((Number) endId).longValue();
        NewsQueries newsQueries = this.repository.database.getNewsQueries();
        String apiId = this.category.getApiId();
        int page = this.page;
        NewsItemFactory factory = NewsItemFactory.INSTANCE;
        return newsQueries.selectNewsByCategory(apiId, page, start, end);
    }
}
