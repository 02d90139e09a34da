package app.prefs;

import com.telsanex.bliss.data.model.Rights;

import kotlin.jvm.functions.Function2;

import chunk.transfer.a1_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.bliss.data.prefs.PreferenceHelper$saveRightsError$2", f = "PreferenceHelper.kt", l = {}, m = "invokeSuspend")
public final class SaveRightsErrorContinuation extends i_2 implements Function2 {
    // Set by o before u runs. u casts it to Rights.
    public Object rights;
    public final String errorCode;

    public SaveRightsErrorContinuation(String errorCode, kotlin.coroutines.Continuation<? super SaveRightsErrorContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.errorCode = errorCode;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> o(Object value, kotlin.coroutines.Continuation<?> continuation) {
        SaveRightsErrorContinuation lambda = new SaveRightsErrorContinuation(this.errorCode, (kotlin.coroutines.Continuation) continuation);
        // The copy receives the state, so every invocation works on its own instance.
        lambda.rights = value;
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SaveRightsErrorContinuation) (kotlin.coroutines.Continuation) o(value, (kotlin.coroutines.Continuation) continuation)).u(n_2.a);
    }

    // Copies the stored rights with the new error code.
    @Override
    public final Object u(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Mask 3 keeps the stored signature and last refresh. The null and 0 placeholders are
        // ignored, and only errorCode changes. Example: a stored signature "s" stays "s".
        return Rights.copy$default((Rights) this.rights, null, 0, this.errorCode, 3);
    }
}
