/*
 * Sets or clears the saved flag on stored news items in one transaction, working from two lists,
 * added and removed. Each non-empty list is reduced to one identifier per item and sent as a
 * single bulk query. The useSecondaryId flag chooses whether items are matched by title, sent as
 * public ids, or by api id. Additions run before removals, so an item that appears in both lists
 * ends up unsaved.
 */
package app.news.sync;

import queries.NewsQueriesApi;

import java.util.ArrayList;
import java.util.List;

import news.SimpleContentItem;

public final class ItemIdsUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<SimpleContentItem> added;
    /**
     * When true, item titles are sent as public ids; when false, apiId values are sent instead.
     */
    public final boolean useSecondaryId;
    public final NewsRepository store;
    public final List<SimpleContentItem> removed;

    @Override
    public final Object invoke(Object transaction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.squareup.sqldelight.TransactionWithoutReturn) transaction, "$this$transaction");
        // Empty lists are skipped, so no query is issued with an empty id list.
        if (!added.isEmpty()) {
            if (useSecondaryId) {
                NewsQueriesApi newsQueries = store.database.newsQueries();
                Iterable addedItems = added;
                // Presizes the id list to the item count; collectionSizeOrDefault falls back to 10
                // only when an iterable has no known size.
                ArrayList<String> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(addedItems, 10));
                for (SimpleContentItem item : (Iterable<SimpleContentItem>) addedItems) {
                    ids.add(item.title);
                }
                // One call covers the whole list, e.g. two added items give one query carrying two
                // ids, both set to saved.
                newsQueries.setSavedByPublicIds(true, ids);
            } else {
                NewsQueriesApi newsQueries = store.database.newsQueries();
                Iterable addedItems = added;
                ArrayList<String> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(addedItems, 10));
                for (SimpleContentItem item : (Iterable<SimpleContentItem>) addedItems) {
                    ids.add(item.apiId);
                }
                newsQueries.setSavedByApiIds(true, ids);
            }
        }
        // Runs after the additions, so the removal wins for an item listed in both.
        if (!this.removed.isEmpty()) {
            if (useSecondaryId) {
                NewsQueriesApi newsQueries = store.database.newsQueries();
                Iterable removedItems = this.removed;
                ArrayList<String> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(removedItems, 10));
                for (SimpleContentItem item : (Iterable<SimpleContentItem>) removedItems) {
                    ids.add(item.title);
                }
                newsQueries.setSavedByPublicIds(false, ids);
            } else {
                NewsQueriesApi newsQueries = store.database.newsQueries();
                Iterable removedItems = this.removed;
                ArrayList<String> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(removedItems, 10));
                for (SimpleContentItem item : (Iterable<SimpleContentItem>) removedItems) {
                    ids.add(item.apiId);
                }
                // Clears the saved flag for every api id gathered from the removed list.
                newsQueries.setSavedByApiIds(false, ids);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ItemIdsUpdate(List<SimpleContentItem> added, boolean useSecondaryId, NewsRepository store,
            List<SimpleContentItem> removed) {
        super(1);
        this.added = added;
        this.useSecondaryId = useSecondaryId;
        this.store = store;
        this.removed = removed;
    }
}
