package app.prefs;

import com.telsanex.bliss.data.model.Rights;

import functions.p_2;

import chunk.transfer.a1_2;

import ro.n_2;

import xo.i_2;

@xo.e_2(c = "com.telsanex.bliss.data.prefs.PreferenceHelper$setRightsSignature$2", f = "PreferenceHelper.kt", l = {}, m = "invokeSuspend")
public final class SetRightsSignatureContinuation extends i_2 implements p_2 {
    // Set by o before u runs. u casts it to Rights.
    public Object rights;
    public final String signature;

    public SetRightsSignatureContinuation(String signature, vo.d_2<? super SetRightsSignatureContinuation> continuation) {
        super(2, (vo.d_2) continuation);
        this.signature = signature;
    }

    @Override
    public final vo.d_2<n_2> o(Object value, vo.d_2<?> continuation) {
        SetRightsSignatureContinuation lambda = new SetRightsSignatureContinuation(this.signature, (vo.d_2) continuation);
        // Each call gets a fresh copy, so concurrent invocations never share rights.
        lambda.rights = value;
        return (vo.d_2<n_2>) (vo.d_2) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetRightsSignatureContinuation) (vo.d_2) o(value, (vo.d_2) continuation)).u(n_2.a);
    }

    // Copies the stored rights with the new signature.
    @Override
    public final Object u(Object result) {
        a1_2.r(result);
        // Mask 6 keeps the stored last refresh and error code. The 0 and null placeholders are
        // ignored, and only the signature changes. Example: error code "e" stays "e".
        return Rights.copy$default((Rights) this.rights, this.signature, 0, null, 6);
    }
}
