/*
 * Stores the page position for one issue item through the repositories' updatePosition query, run
 * as a coroutine lambda. The page index and item id are fixed at construction. invoke and create
 * both copy them, along with the store, into a fresh instance. invoke runs that instance straight
 * away and always returns Unit.
 */
package app.issue2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.sync.SyncQueries;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.telsanex.bliss.data.db.components.BlissIssueDB$updateIssueItemPageLastSeen$2", f = "BlissIssueDB.kt", l = {}, m = "invokeSuspend")
public final class UpdateIssueItemPageLastSeen extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssueRepository db;
    // Page index written as the stored position; no range check is done here.
    public final int pageIndex;
    public final String issueItemId;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        UpdateIssueItemPageLastSeen updateIssueItemPageLastSeen = new UpdateIssueItemPageLastSeen(this.db, this.pageIndex, this.issueItemId, continuation);
        Unit unit = Unit.INSTANCE;
        updateIssueItemPageLastSeen.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SyncQueries queries = this.db.database.getRepositories();
        int i = this.pageIndex;
        // The index is boxed into an Integer for the query and passed before the item id. For
        // example, pageIndex 4 stores position 4 for issueItemId.
        queries.updatePosition(new Integer(i), this.issueItemId);
        return Unit.INSTANCE;
    }

    public UpdateIssueItemPageLastSeen(IssueRepository repository, int pageIndex, String issueItemId, Continuation<? super UpdateIssueItemPageLastSeen> continuation) {
        super(2, (Continuation) continuation);
        this.db = repository;
        this.pageIndex = pageIndex;
        this.issueItemId = issueItemId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateIssueItemPageLastSeen(this.db, this.pageIndex, this.issueItemId, (Continuation) completion);
    }
}
