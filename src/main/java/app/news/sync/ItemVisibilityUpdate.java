/*
 * Flips the user-saved state of one content item inside a transaction: it reads the current state
 * from the captured value and writes the opposite under the item's api id.
 */
package app.news.sync;

import news.ContentItem;

public final class ItemVisibilityUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewsRepository store;
    public final ContentItem.ContentItemValue ref;
    public final ContentItem subject;

    @Override
    public final Object invoke(Object transaction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.squareup.sqldelight.TransactionWithoutReturn) transaction, "$this$transaction");
        // The state comes from ref rather than from a fresh query, so the toggle is relative to
        // what was captured when the lambda was built.
        store.database.newsQueries().setUserSaved(!ContentItem.ContentItemHelper.isSaved(ref), subject.getApiId());
        return kotlin.Unit.INSTANCE;
    }

    public ItemVisibilityUpdate(NewsRepository store, ContentItem.ContentItemValue ref, ContentItem subject) {
        super(1);
        this.store = store;
        this.ref = ref;
        this.subject = subject;
    }
}
