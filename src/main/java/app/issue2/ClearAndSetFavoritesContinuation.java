/*
 * Suspend lambda that ArticleRightsWriter.clearAndSetFavorites runs on the IO dispatcher; it wraps
 * FavoritesTransaction in a database transaction so the deletions and insertions for the new
 * favourites list are applied together or not at all.
 */
package app.issue2;

import java.util.List;

import app.issue3.IssueIdentity;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.bliss.data.db.components.BlissArticleFavoriteDB$clearAndSetFavorites$2", f = "BlissArticleFavoriteDB.kt", l = {}, m = "invokeSuspend")
public final class ClearAndSetFavoritesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArticleRightsWriter database;
    // Held as given, not copied, so the caller should not change the list while the coroutine
    // runs.
    public final List<IssueIdentity> favorites;

    public ClearAndSetFavoritesContinuation(final ArticleRightsWriter this$0, final List<? extends IssueIdentity> favorites, final kotlin.coroutines.Continuation<? super ClearAndSetFavoritesContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.database = this$0;
        this.favorites = (List<IssueIdentity>) favorites;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ClearAndSetFavoritesContinuation) (kotlin.coroutines.Continuation) this.create(p0, (kotlin.coroutines.Continuation<?>) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);

        // With noEnclosing false, SQLDelight lets this join a transaction already open on the
        // thread instead of throwing; an exception from the body rolls the whole change back.
        database.database.getAnalytics().transaction(false, new FavoritesTransaction(this.database, this.favorites));

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object p0, kotlin.coroutines.Continuation<?> p1) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClearAndSetFavoritesContinuation(this.database, this.favorites, (kotlin.coroutines.Continuation) p1);
    }
}
