package app.news.sync;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import news.SimpleContentItem;
import queries.NewsQueriesApi;
import kotlin.Unit;
import com.squareup.sqldelight.TransactionWithoutReturn;

import java.util.ArrayList;
import java.util.List;

/**
 * Transaction body that clears every saved flag and then marks the given bookmarks saved, by
 * public id (title) or by api id.
 */
public final class UpdateTagsTransaction extends Lambda implements Function1 {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TransactionWithoutReturn) obj, "$this$transaction");
        // Flags are cleared in both branches, before either update, so even an empty bookmark list
        // clears them.
        this.repository.database.getNewsQueries().clearSaved();
        // When replace is true, rows are matched by public id (title); otherwise by api id. Each
        // list keeps the order of the bookmarks.
        if (this.replace) {
            NewsQueriesApi newsQueries = this.repository.database.getNewsQueries();
            Iterable items = this.tags;
            ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (SimpleContentItem item : (Iterable<SimpleContentItem>) items) {
                titles.add(item.title);
            }
            newsQueries.saveByPublicIds(titles);
        } else {
            NewsQueriesApi newsQueries2 = this.repository.database.getNewsQueries();
            Iterable items2 = this.tags;
            ArrayList<String> apiIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items2, 10));
            for (SimpleContentItem item2 : (Iterable<SimpleContentItem>) items2) {
                apiIds.add(item2.apiId);
            }
            newsQueries2.saveByApiIds(apiIds);
        }
        return Unit.INSTANCE;
    }
}
