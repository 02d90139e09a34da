package app.news.sync;

import app.news.api.NewsItemEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts a batch of entries inside one transaction. Each item's videos and tags are stored under
 * its id.
 */
public final class BulkItemUpsert extends dp.k_2 implements cp.l_2 {
    public final List<NewsItemEntry> items;
    public final NewsRepository store;

    @Override
    public final Object invoke(Object transaction) {
        rd.c_2.l((sm.i_2) transaction, "$this$transaction");
        Iterable entries = items;
        // Every entry is converted before any insert runs. A conversion failure therefore happens
        // before anything is written.
        ArrayList models = new ArrayList<>(so.j_2.C(entries, 10));
        for (NewsItemEntry entry : (Iterable<NewsItemEntry>) entries) {
            models.add(NewsItemModel.Companion.fromEntry(entry, null));
        }
        NewsRepository store = this.store;
        for (NewsItemModel model : (ArrayList<NewsItemModel>) models) {
            // The item row is written before the rows keyed by model.id.
            store.insertNewsItem(model);
            store.saveVideos(model.id, model.videos);
            store.saveTags(model.id, model.tags);
        }
        return ro.n_2.a;
    }

    public BulkItemUpsert(List<? extends NewsItemEntry> items, NewsRepository store) {
        super(1);
        this.items = (List<NewsItemEntry>) items;
        this.store = store;
    }
}
