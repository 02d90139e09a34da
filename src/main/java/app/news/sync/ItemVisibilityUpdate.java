package app.news.sync;

import news.ContentItem;

/**
 * Sets the subject's saved flag to the opposite of ref's current saved state. Each run therefore
 * flips it.
 */
public final class ItemVisibilityUpdate extends dp.k_2 implements cp.l_2 {
    public final NewsRepository store;
    public final ContentItem.ContentItemValue ref;
    public final ContentItem subject;

    @Override
    public final Object invoke(Object transaction) {
        rd.c_2.l((sm.i_2) transaction, "$this$transaction");
        // The row is matched by the subject's API id, not by ref.
        store.database.newsQueries().updateSaved(!ContentItem.ContentItemHelper.isSaved(ref), subject.getApiId());
        return ro.n_2.a;
    }

    public ItemVisibilityUpdate(NewsRepository store, ContentItem.ContentItemValue ref, ContentItem subject) {
        super(1);
        this.store = store;
        this.ref = ref;
        this.subject = subject;
    }
}
