package app.news.sync;

import app.media.LambdaImpl;
import collections.Collections2;
import app.diagnostics.AppUtils;
import functions.UnaryFunction;
import news.SimpleContentItem;
import queries.NewsQueries;
import results.UnitValue;
import transactions.TransactionScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Transaction body that clears all tag links and then upserts the given tags, by title or by api
 * id.
 */
public final class UpdateTagsTransaction extends LambdaImpl implements UnaryFunction {
    public final NewsRepository repository;
    public final boolean replace;
    public final List<SimpleContentItem> tags;

    public UpdateTagsTransaction(NewsRepository newsRepository, boolean z, List<SimpleContentItem> list) {
        super(1);
        this.repository = newsRepository;
        this.replace = z;
        this.tags = list;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUtils.checkParameterNotNull((TransactionScope) obj, "$this$transaction");
        // Links are cleared in both branches, before either upsert, so even an empty tag list
        // clears them.
        this.repository.database.getNewsQueries().clearTagLinks();
        // When replace is true, titles are upserted; otherwise api ids are. Each list keeps the
        // order of the tags.
        if (this.replace) {
            NewsQueries newsQueries = this.repository.database.getNewsQueries();
            Iterable items = this.tags;
            ArrayList<String> titles = new ArrayList<>(Collections2.collectionSizeOrDefault(items, 10));
            for (SimpleContentItem item : (Iterable<SimpleContentItem>) items) {
                titles.add(item.title);
            }
            newsQueries.upsertTagTitles(titles);
        } else {
            NewsQueries newsQueries2 = this.repository.database.getNewsQueries();
            Iterable items2 = this.tags;
            ArrayList<String> apiIds = new ArrayList<>(Collections2.collectionSizeOrDefault(items2, 10));
            for (SimpleContentItem item2 : (Iterable<SimpleContentItem>) items2) {
                apiIds.add(item2.apiId);
            }
            newsQueries2.upsertTagIds(apiIds);
        }
        return UnitValue.INSTANCE;
    }
}
