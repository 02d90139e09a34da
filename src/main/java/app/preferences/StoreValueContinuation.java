package app.preferences;

import functions.p_2;

import chunk.transfer.a1_2;

import ro.n_2;

import xo.i_2;

@xo.e_2(c = "com.telsanex.data.user.preferences.UserPreferencesDataStore$storeValue$2", f = "UserPreferencesDataStore.kt", l = {}, m = "invokeSuspend")
public final class StoreValueContinuation extends i_2 implements p_2 {
    // The key and value are fixed at construction. Only preferencesState changes per invocation.
    public final e1.d_2.a_2<Object> $key;
    public final Object $value;
    public Object preferencesState;

    public StoreValueContinuation(e1.d_2.a_2<Object> preferencesKey, Object value, vo.d_2<? super StoreValueContinuation> continuation) {
        super(2, (vo.d_2) continuation);
        this.$key = preferencesKey;
        this.$value = value;
    }

    @Override
    public final vo.d_2<n_2> o(Object state, vo.d_2<?> continuation) {
        StoreValueContinuation lambda = new StoreValueContinuation(this.$key, this.$value, (vo.d_2) continuation);
        // u casts this state to mutable preferences, so the store must pass a writable snapshot.
        lambda.preferencesState = state;
        return (vo.d_2<n_2>) (vo.d_2) lambda;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        StoreValueContinuation lambda = (StoreValueContinuation) (vo.d_2) o(state, (vo.d_2) continuation);
        n_2 unit = n_2.a;
        // u's result is ignored and Unit is always returned, because the edit mutates the state in
        // place rather than returning a new one.
        lambda.u(unit);
        return unit;
    }

    // Writes the value under its key in the mutable preferences.
    @Override
    public final Object u(Object result) {
        a1_2.r(result);
        ((e1.a_2) this.preferencesState).d(this.$key, this.$value);
        return n_2.a;
    }
}
