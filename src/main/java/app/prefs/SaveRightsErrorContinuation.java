package app.prefs;

import com.telsanex.bliss.data.model.Rights;

import functions.p_2;

import chunk.transfer.a1_2;

import ro.n_2;

import xo.i_2;

@xo.e_2(c = "com.telsanex.bliss.data.prefs.PreferenceHelper$saveRightsError$2", f = "PreferenceHelper.kt", l = {}, m = "invokeSuspend")
public final class SaveRightsErrorContinuation extends i_2 implements p_2 {
    // Set by o before u runs. u casts it to Rights.
    public Object rights;
    public final String errorCode;

    public SaveRightsErrorContinuation(String errorCode, vo.d_2<? super SaveRightsErrorContinuation> continuation) {
        super(2, (vo.d_2) continuation);
        this.errorCode = errorCode;
    }

    @Override
    public final vo.d_2<n_2> o(Object value, vo.d_2<?> continuation) {
        SaveRightsErrorContinuation lambda = new SaveRightsErrorContinuation(this.errorCode, (vo.d_2) continuation);
        // The copy receives the state, so every invocation works on its own instance.
        lambda.rights = value;
        return (vo.d_2<n_2>) (vo.d_2) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SaveRightsErrorContinuation) (vo.d_2) o(value, (vo.d_2) continuation)).u(n_2.a);
    }

    // Copies the stored rights with the new error code.
    @Override
    public final Object u(Object result) {
        a1_2.r(result);
        // Mask 3 keeps the stored signature and last refresh. The null and 0 placeholders are
        // ignored, and only errorCode changes. Example: a stored signature "s" stays "s".
        return Rights.copy$default((Rights) this.rights, null, 0, this.errorCode, 3);
    }
}
