/*
 * Checks on a coroutine whether the navigation table holds a rights row for one issue. invoke and
 * create each build a fresh instance that carries the same store and issue id. invokeSuspend does
 * the lookup and returns a boxed Boolean. The lambda takes two arguments, a scope and a
 * completion.
 */
package app.issue2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.sync.IssueRights;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.telsanex.bliss.data.db.components.BlissIssueDatasDB$hasRight$2", f = "BlissIssueDatasDB.kt", l = {}, m = "invokeSuspend")
public final class HasRightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Store whose navigation queries supply the rights row.
    public final IssueDatasDB datas;
    public final String issueId;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return new HasRightCoroutine(datas, issueId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean hasRight;
        kotlin.ResultKt.throwOnFailure(result);
        // executeAsOneOrNull yields null when no row matches the issue id.
        IssueRights rights = (IssueRights) datas.database.getNavigation().selectByIssue(issueId).executeAsOneOrNull();
        // The result is true only for a row whose issueId is present and not blank. A missing row,
        // a null id or an id made only of spaces all give false.
        if (rights == null || rights.issueId == null) {
            hasRight = false;
        } else {
            hasRight = !kotlin.text.StringsKt.isBlank(rights.issueId);
        }
        return hasRight;
    }

    public HasRightCoroutine(IssueDatasDB issueDatasDB, String issueId, Continuation<? super HasRightCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.datas = issueDatasDB;
        this.issueId = issueId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HasRightCoroutine(datas, issueId, (Continuation) completion);
    }
}
