/*
 * Runs one database read as a suspend block: invokeSuspend reads the single value of the
 * observeTimestamps query and returns it as a boxed int. The block never suspends, so each run
 * finishes in one call. create and invoke each build a fresh instance tied to the caller's
 * completion, so no state carries over between runs.
 */
package app.issue2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.telsanex.bliss.data.db.components.BlissIssueDB$getNbFavorites$2", f="BlissIssueDB.kt", l={}, m="invokeSuspend")
public final class FavoriteCountCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final IssueRepository repository;

    public FavoriteCountCoroutine(IssueRepository repository, Continuation<? super FavoriteCountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // executeAsOne expects exactly one row. The value arrives as a Number and is read as a
        // long before the int cast, so a count outside int range keeps only its low 32 bits.
        int count = (int)((Number)this.repository.database.getRepositories().observeTimestamps().executeAsOne()).longValue();
        return new Integer(count);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavoriteCountCoroutine(this.repository, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new FavoriteCountCoroutine(this.repository, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }
}
