/*
 * Runs the repositories' deleteIssue query on a coroutine, passing a timestamp and an issue id
 * held in the lambda's fields. invoke creates a fresh copy with the given completion, runs it at
 * once and returns Unit. create makes the same copy for the coroutine machinery, so all three
 * fields must be passed through in both places.
 */
package app.issue2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.telsanex.bliss.data.db.components.BlissIssueDB$toggleIssueLastAccessed$2", f = "BlissIssueDB.kt", l = {}, m = "invokeSuspend")
public final class ToggleIssueLastAccessed extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssueRepository db;
    public final long lastAccessed;
    public final String issueId;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        ToggleIssueLastAccessed toggleIssueLastAccessed = new ToggleIssueLastAccessed(this.db, this.lastAccessed, this.issueId, continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; the caller always receives Unit.
        toggleIssueLastAccessed.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The timestamp goes first and the issue id second.
        this.db.database.getRepositories().deleteIssue(this.lastAccessed, this.issueId);
        return Unit.INSTANCE;
    }

    public ToggleIssueLastAccessed(IssueRepository repository, long lastAccessed, String issueId, Continuation<? super ToggleIssueLastAccessed> continuation) {
        super(2, (Continuation) continuation);
        this.db = repository;
        this.lastAccessed = lastAccessed;
        this.issueId = issueId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ToggleIssueLastAccessed(this.db, this.lastAccessed, this.issueId, (Continuation) completion);
    }
}
