package app.preferences;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.data.user.preferences.UserPreferencesDataStore$storeValue$2", f = "UserPreferencesDataStore.kt", l = {}, m = "invokeSuspend")
public final class StoreValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The key and value are fixed at construction. Only preferencesState changes per invocation.
    public final Preferences.Key<Object> $key;
    public final Object $value;
    public Object preferencesState;

    public StoreValueContinuation(Preferences.Key<Object> preferencesKey, Object value, kotlin.coroutines.Continuation<? super StoreValueContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$key = preferencesKey;
        this.$value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object state, kotlin.coroutines.Continuation<?> continuation) {
        StoreValueContinuation lambda = new StoreValueContinuation(this.$key, this.$value, (kotlin.coroutines.Continuation) continuation);
        // invokeSuspend casts this state to mutable preferences, so the store must pass a writable snapshot.
        lambda.preferencesState = state;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        StoreValueContinuation lambda = (StoreValueContinuation) (kotlin.coroutines.Continuation) create(state, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is ignored and Unit is always returned, because the edit mutates the state in
        // place rather than returning a new one.
        lambda.invokeSuspend(unit);
        return unit;
    }

    // Writes the value under its key in the mutable preferences.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferencesState).set(this.$key, this.$value);
        return Unit.INSTANCE;
    }
}
