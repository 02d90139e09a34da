/*
 * Persists BookmarkMagArticle records through the database's getAnalytics queries. accept writes
 * one item as seven column values, and clearAndSetFavorites hands a list of identities to a
 * coroutine that reconciles the stored favourites inside one transaction.
 */
package app.issue2;

import app.coroutine.AppDispatchers;

import app.component.AppComponent;

import app.issue3.BookmarkMagArticle;

import app.sync.ItemSink;

public final class ArticleRightsWriter implements ItemSink<BookmarkMagArticle> {
    public final AppComponent database;
    public final AppDispatchers helper;

    public ArticleRightsWriter(final AppComponent database, final AppDispatchers helper) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.helper = helper;
    }

    @Override
    public final void accept(final BookmarkMagArticle item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

        // Values go to insert in this fixed order, which must match the parameter order of the
        // insert statement; the item itself is only checked for null.
        this.database.getAnalytics().insert(item.idIssue, item.idArticle, item.headline, item.favorite, item.favoriteState, item.favoriteSynced, item.lastModified);
    }

    /**
     * Runs ClearAndSetFavoritesContinuation (BlissArticleFavoriteDB$clearAndSetFavorites$2) on the
     * io dispatcher of helper.
     */
    public final Object clearAndSetFavorites(final java.util.List<? extends app.issue3.IssueIdentity> list, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // withContext suspends the caller until the body finishes on the IO dispatcher; the lambda
        // is built with a null parent because withContext supplies the real continuation through
        // create.
        return kotlinx.coroutines.BuildersKt.withContext(this.helper.getIo(), new ClearAndSetFavoritesContinuation(this, list, null), continuation);
    }
}
