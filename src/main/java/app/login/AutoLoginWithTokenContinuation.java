/*
 * Continuation object that keeps the state of runAutoLoginWithActionToken across suspensions: the
 * view model, saved values, the token, the latest result and a label that marks where to resume.
 */
package app.login;

import com.torvito.android.api.pojo.TokenUser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "PMCViewModel.kt",
        l = {193, 196, 198},
        m = "runAutoLoginWithActionToken",
        c = "com.torvito.android.ui.PMCViewModel")
public final class AutoLoginWithTokenContinuation extends ContinuationImpl {

    public Object spill0;
    public Object spill1;
    public TokenUser pmcToken;
    public Object result;
    public int label;

    public final PMCViewModel viewModel;

    public AutoLoginWithTokenContinuation(final PMCViewModel this_,
            final Continuation<? super AutoLoginWithTokenContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = this_;
    }

    // On resume it stores the result, sets the top bit of label and calls
    // runAutoLoginWithActionToken again with this object and null for the other two arguments.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PMCViewModel.runAutoLoginWithActionToken(this.viewModel, null, null, this);
    }
}
