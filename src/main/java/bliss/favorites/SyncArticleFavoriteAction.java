package bliss.favorites;

import app.diagnostics.AppUtils;
import app.issue2.IssueRepository;
import app.media.LambdaImpl;
import app.sync.SelectFavoritesToSync;

import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker;

import core.Unit;

import functions.NullaryFunction;

/**
 * Marks a single issue favorite as synced by its id.
 */
public final class SyncArticleFavoriteAction extends LambdaImpl implements NullaryFunction {
    public final SelectFavoritesToSync $request;
    public final SyncFavoritesWorker this$0;

    public SyncArticleFavoriteAction(SyncFavoritesWorker syncFavoritesWorker, SelectFavoritesToSync selectFavoritesToSync) {
        super(0);
        this.this$0 = syncFavoritesWorker;
        this.$request = selectFavoritesToSync;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        IssueRepository issueRepository = this.this$0.magBookmarks;
        String id = this.$request.id;
        // The getClass call fails on a null repository. The id check below rejects a null request
        // id before the DAO call.
        issueRepository.getClass();
        AppUtils.checkParameterNotNull(id, "id");
        issueRepository.database.issueDao().markFavoriteSynced(id);
        return Unit.INSTANCE;
    }
}
