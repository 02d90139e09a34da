/*
 * Transaction body that makes the stored favourites match a new list in two passes: first it
 * deletes every stored entry whose id appears nowhere in the new list, then it inserts each new
 * entry that has a brand name. Both passes run inside the transaction opened by
 * ClearAndSetFavoritesContinuation, so a failure in either undoes both. For example, with A and B
 * stored and B and C requested, both carrying brand names, A is deleted and insertFavorite is
 * called for B and C.
 */
package app.issue2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.issue3.IssueIdentity;

public final class FavoritesTransaction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ArticleRightsWriter database;
    public final List<IssueIdentity> favorites;

    public FavoritesTransaction(final ArticleRightsWriter this$0, final List<? extends IssueIdentity> favorites) {
        super(1);
        this.database = this$0;
        this.favorites = (List<IssueIdentity>) favorites;
    }

    @Override
    public final Object invoke(Object object) {
        final com.squareup.sqldelight.TransactionWithoutReturn transaction = (com.squareup.sqldelight.TransactionWithoutReturn) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transaction, "$this$transaction");

        // Stored rows are read once, before any deletion, and mapped through
        // FavoriteArticleFactory.
        final List list = database.database.getAnalytics().queryMapped(FavoriteArticleFactory.instance).executeAsList();
        final Iterable this_$iv = favorites;
        final ArticleRightsWriter this$0 = database;

        // Remove stored favorites that are missing from the new list
        for (final Object save: (ArrayList<IssueIdentity>) list) {

            // Linear search of the new list for an entry with the same getId; Intrinsics.areEqual
            // treats two null ids as equal. The pass costs stored times new comparisons.
            final Iterator iterator = this_$iv.iterator();

            Object object1;
            while (true) {
                if (!iterator.hasNext()) {
                    object1 = null;
                    break;
                }

                object1 = iterator.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((IssueIdentity) object1).getId(), ((IssueIdentity) save).getId())) {
                    break;
                }

            }

            if (object1 == null) {
                Objects.requireNonNull(this$0);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(save, "item");
                final String id = ((IssueIdentity) save).getIssueId();

                // A null brand name is sent to delete as an empty string.
                final String brandName = ((IssueIdentity) save).getBrandName();
                String name;
                if (brandName == null) {
                    name = "";
                } else {
                    name = brandName;
                }
                this$0.database.getAnalytics().delete(id, name);
            }

        }

        final Iterable this_$iv2 = favorites;
        final ArticleRightsWriter this$1 = database;
        for (final Object save: (Iterable<IssueIdentity>) this_$iv2) {
            final String brandName = ((IssueIdentity) save).getBrandName();
            // Entries without a brand name are skipped, so they are never inserted.
            if (brandName == null) {
                continue;
            }
            final String id = ((IssueIdentity) save).getIssueId();
            Objects.requireNonNull(this$1);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "idIssue");
            this$1.database.getAnalytics().insertFavorite(id, brandName);
        }

        return kotlin.Unit.INSTANCE;
    }
}
