/*
 * Suspend lambda that turns a stored Rights into a copy with lastRefresh as its refresh timestamp,
 * keeping the signature and error code. Each create call builds a new instance holding its input
 * Rights, so one lambda can serve several invocations without sharing state; invoke runs create
 * and then invokeSuspend.
 */
package app.prefs;

import com.telsanex.bliss.data.model.Rights;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.bliss.data.prefs.PreferenceHelper$setRightsLastRefresh$2", f = "PreferenceHelper.kt", l = {}, m = "invokeSuspend")
public final class SetRightsLastRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create and read by invokeSuspend, which casts it to Rights.
    public Object rights;
    public final long lastRefresh;

    public SetRightsLastRefreshContinuation(long lastRefresh, kotlin.coroutines.Continuation<? super SetRightsLastRefreshContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.lastRefresh = lastRefresh;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        SetRightsLastRefreshContinuation lambda = new SetRightsLastRefreshContinuation(this.lastRefresh, (kotlin.coroutines.Continuation) continuation);
        lambda.rights = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetRightsLastRefreshContinuation) (kotlin.coroutines.Continuation) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the stored rights with the new last refresh time.
    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the result carries a failure; the Unit passed by invoke never
        // does.
        kotlin.ResultKt.throwOnFailure(result);
        return ((Rights) this.rights).copy(((Rights) this.rights).getSignature(), this.lastRefresh, ((Rights) this.rights).getRefreshErrorCode());
    }
}
