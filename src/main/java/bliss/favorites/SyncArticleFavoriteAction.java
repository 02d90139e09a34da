/*
 * Deferred action that removes one synced favorite entry. The worker and request are captured at
 * construction. invoke then deletes the row keyed by the request's id through the worker's
 * magBookmarks repository and returns Unit.
 */
package bliss.favorites;

import app.diagnostics.AppUtils;
import app.issue2.IssueRepository;
import kotlin.jvm.internal.Lambda;
import app.sync.SelectFavoritesToSync;

import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SyncArticleFavoriteAction extends Lambda<Object> implements Function0<Object> {
    public final SelectFavoritesToSync $request;
    public final SyncFavoritesWorker this$0;

    public SyncArticleFavoriteAction(SyncFavoritesWorker syncFavoritesWorker, SelectFavoritesToSync selectFavoritesToSync) {
        super(0);
        this.this$0 = syncFavoritesWorker;
        this.$request = selectFavoritesToSync;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IssueRepository issueRepository = this.this$0.magBookmarks;
        String id = this.$request.id;
        // Calling getClass forces a null check on the repository, so a null repository throws
        // before the id is read.
        issueRepository.getClass();
        AppUtils.checkParameterNotNull(id, "id");
        // A null id fails the check above, so no delete is issued for it.
        issueRepository.database.getRepositories().deleteByKey(id);
        return Unit.INSTANCE;
    }
}
