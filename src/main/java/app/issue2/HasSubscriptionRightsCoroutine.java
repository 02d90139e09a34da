/*
 * Compares two single-value queries on a coroutine and reports whether the first is at least the
 * second. IssueDatasDB.hasSubscriptionRights runs it on the IO dispatcher. invoke and create copy
 * the store into a fresh instance before invokeSuspend reads both values.
 */
package app.issue2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.telsanex.bliss.data.db.components.BlissIssueDatasDB$hasSubscriptionRights$2", f = "BlissIssueDatasDB.kt", l = {}, m = "invokeSuspend")
public final class HasSubscriptionRightsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssueDatasDB datas;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return new HasSubscriptionRightsCoroutine(datas, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Both queries go through executeAsOne, so each must return exactly one row. For example,
        // a navigation value of 3 against a repositories value of 2 gives true, and equal values
        // also give true.
        return ((Number) datas.database.getNavigation().observeIds().executeAsOne()).longValue() >= ((Number) datas.database.getRepositories().observeIds().executeAsOne()).longValue();
    }

    public HasSubscriptionRightsCoroutine(IssueDatasDB issueDatasDB, Continuation<? super HasSubscriptionRightsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.datas = issueDatasDB;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HasSubscriptionRightsCoroutine(datas, (Continuation) completion);
    }
}
