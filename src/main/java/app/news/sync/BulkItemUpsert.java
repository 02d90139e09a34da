/*
 * Writes a batch of API news entries inside one database transaction. Each entry is first turned
 * into a NewsItemModel, and then each model is stored with its videos and tags. The lambda holds
 * the entries and the repository from construction and does its work only when the transaction
 * runs it.
 */
package app.news.sync;

import app.news.api.NewsItemEntry;

import java.util.ArrayList;
import java.util.List;

public final class BulkItemUpsert extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<NewsItemEntry> items;
    public final NewsRepository store;

    @Override
    public final Object invoke(Object transaction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.squareup.sqldelight.TransactionWithoutReturn) transaction, "$this$transaction");
        Iterable entries = items;
        // Every entry is converted before any insert, so an exception during conversion stops the
        // pass before a row is written.
        ArrayList models = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (NewsItemEntry entry : (Iterable<NewsItemEntry>) entries) {
            models.add(NewsItemModel.Companion.create(entry, null));
        }
        NewsRepository store = this.store;
        for (NewsItemModel model : (ArrayList<NewsItemModel>) models) {
            // The item row is inserted before its videos and tags, which are saved under the same
            // model id.
            store.insertNewsItem(model);
            store.saveVideos(model.id, model.videos);
            store.saveTags(model.id, model.tags);
        }
        return kotlin.Unit.INSTANCE;
    }

    public BulkItemUpsert(List<? extends NewsItemEntry> items, NewsRepository store) {
        super(1);
        this.items = (List<NewsItemEntry>) items;
        this.store = store;
    }
}
