/*
 * Runs the observeName query for one titleId as a suspend block and returns all its rows as a
 * list. The block never suspends, so each run finishes in one call. create and invoke each build a
 * fresh instance that copies the repository and titleId and binds the caller's completion.
 */
package app.issue2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.telsanex.bliss.data.db.components.BlissIssueDB$publicationYearsForTitle$2", f="BlissIssueDB.kt", l={}, m="invokeSuspend")
public final class PublicationYearsCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final IssueRepository repository;
    public final String titleId;

    public PublicationYearsCoroutine(IssueRepository repository, String titleId, Continuation<? super PublicationYearsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.titleId = titleId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // executeAsList returns an empty list when no row matches, so the result is never null.
        return this.repository.database.getRepositories().observeName(this.titleId).executeAsList();
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PublicationYearsCoroutine(this.repository, this.titleId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new PublicationYearsCoroutine(this.repository, this.titleId, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }
}
