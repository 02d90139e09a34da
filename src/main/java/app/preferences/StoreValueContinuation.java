package app.preferences;

import kotlin.jvm.functions.Function2;

import chunk.transfer.a1_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.data.user.preferences.UserPreferencesDataStore$storeValue$2", f = "UserPreferencesDataStore.kt", l = {}, m = "invokeSuspend")
public final class StoreValueContinuation extends i_2 implements Function2 {
    // The key and value are fixed at construction. Only preferencesState changes per invocation.
    public final e1.d_2.a_2<Object> $key;
    public final Object $value;
    public Object preferencesState;

    public StoreValueContinuation(e1.d_2.a_2<Object> preferencesKey, Object value, kotlin.coroutines.Continuation<? super StoreValueContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$key = preferencesKey;
        this.$value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> o(Object state, kotlin.coroutines.Continuation<?> continuation) {
        StoreValueContinuation lambda = new StoreValueContinuation(this.$key, this.$value, (kotlin.coroutines.Continuation) continuation);
        // u casts this state to mutable preferences, so the store must pass a writable snapshot.
        lambda.preferencesState = state;
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        StoreValueContinuation lambda = (StoreValueContinuation) (kotlin.coroutines.Continuation) o(state, (kotlin.coroutines.Continuation) continuation);
        n_2 unit = n_2.a;
        // u's result is ignored and Unit is always returned, because the edit mutates the state in
        // place rather than returning a new one.
        lambda.u(unit);
        return unit;
    }

    // Writes the value under its key in the mutable preferences.
    @Override
    public final Object u(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((e1.a_2) this.preferencesState).d(this.$key, this.$value);
        return n_2.a;
    }
}
