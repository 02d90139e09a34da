package app.prefs;

import com.telsanex.bliss.data.model.Rights;

import functions.p_2;

import chunk.transfer.a1_2;

import ro.n_2;

import xo.i_2;

@xo.e_2(c = "com.telsanex.bliss.data.prefs.PreferenceHelper$setRightsLastRefresh$2", f = "PreferenceHelper.kt", l = {}, m = "invokeSuspend")
public final class SetRightsLastRefreshContinuation extends i_2 implements p_2 {
    // Set by o before u runs. u casts it to Rights.
    public Object rights;
    public final long lastRefresh;

    public SetRightsLastRefreshContinuation(long lastRefresh, vo.d_2<? super SetRightsLastRefreshContinuation> continuation) {
        super(2, (vo.d_2) continuation);
        this.lastRefresh = lastRefresh;
    }

    @Override
    public final vo.d_2<n_2> o(Object value, vo.d_2<?> continuation) {
        SetRightsLastRefreshContinuation lambda = new SetRightsLastRefreshContinuation(this.lastRefresh, (vo.d_2) continuation);
        // Each call gets a fresh copy, so concurrent invocations never share rights.
        lambda.rights = value;
        return (vo.d_2<n_2>) (vo.d_2) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetRightsLastRefreshContinuation) (vo.d_2) o(value, (vo.d_2) continuation)).u(n_2.a);
    }

    // Copies the stored rights with the new last refresh time.
    @Override
    public final Object u(Object result) {
        a1_2.r(result);
        // Mask 5 keeps the stored signature and error code. The null placeholders are ignored, and
        // only the last refresh changes. Example: refresh 0 becomes lastRefresh.
        return Rights.copy$default((Rights) this.rights, null, this.lastRefresh, null, 5);
    }
}
