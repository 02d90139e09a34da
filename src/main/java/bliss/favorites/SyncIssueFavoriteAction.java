/*
 * Deferred action that removes one favorite article entry. It uses the issue id and article id
 * captured in the request. When invoked, it checks both ids and deletes by that pair through the
 * worker's favoriteRepository, then returns Unit.
 */
package bliss.favorites;

import app.diagnostics.AppUtils;
import app.issue2.ArticleRightsWriter;
import kotlin.jvm.internal.Lambda;
import app.sync.SelectFavoriteArticlesToSync;

import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SyncIssueFavoriteAction extends Lambda<Object> implements Function0<Object> {
    public final SelectFavoriteArticlesToSync $issue;
    public final SyncFavoritesWorker this$0;

    public SyncIssueFavoriteAction(SyncFavoritesWorker syncFavoritesWorker, SelectFavoriteArticlesToSync selectFavoriteArticlesToSync) {
        super(0);
        this.this$0 = syncFavoritesWorker;
        this.$issue = selectFavoriteArticlesToSync;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ArticleRightsWriter articleRightsWriter = this.this$0.favoriteRepository;
        SelectFavoriteArticlesToSync selectFavoriteArticlesToSync = this.$issue;
        String idIssue = selectFavoriteArticlesToSync.idIssue;
        String idArticle = selectFavoriteArticlesToSync.idArticle;
        // Calling getClass forces a null check on the writer before either id is checked.
        articleRightsWriter.getClass();
        // Both ids must be non-null. If either is null, the action throws before any delete runs.
        AppUtils.checkParameterNotNull(idIssue, "idIssue");
        AppUtils.checkParameterNotNull(idArticle, "idArticle");
        // The delete is keyed by both ids together, issue first and article second. Swapping the
        // arguments would target a different row.
        articleRightsWriter.database.getAnalytics().deleteByTitle(idIssue, idArticle);
        return Unit.INSTANCE;
    }
}
