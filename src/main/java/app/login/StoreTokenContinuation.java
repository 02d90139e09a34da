/*
 * Coroutine body that saves the token from a sign-up response. It takes the session id and the
 * remember-me flag from the response's user, then passes them to setPmcToken on the view model's
 * torviTo, together with the sign-up, the login type and the extra string. create and invoke both
 * build a fresh instance holding the same values. invokeSuspend does the work without suspending
 * and returns the setPmcToken result as the coroutine's result.
 */
package app.login;

import app.pmc.auth.TorviToImpl;

import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.SessionInfo;
import com.torvito.android.api.pojo.TokenUserSignUp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvito.android.ui.PMCViewModel$storeToken$2", f = "PMCViewModel.kt", l = {}, m = "invokeSuspend")
public final class StoreTokenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginType loginType;
    public final PMCViewModel viewModel;
    public final TokenUserSignUp signUp;
    public final String extra;

    public StoreTokenContinuation(PMCViewModel viewModel, TokenUserSignUp signUp, LoginType loginType, String extra, Continuation<? super StoreTokenContinuation> continuation) {
        // Arity 2 passed to SuspendLambda matches the Function2 interface this class implements.
        super(2, (Continuation) continuation);

        this.viewModel = viewModel;
        this.signUp = signUp;
        this.loginType = loginType;
        this.extra = extra;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored. Only the new continuation differs from this instance.
        return (Continuation<Unit>) (Continuation) new StoreTokenContinuation(this.viewModel, this.signUp, this.loginType, this.extra, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, and the second becomes the continuation. The body then
        // runs at once with Unit as its resume value.
        return new StoreTokenContinuation(this.viewModel, this.signUp, this.loginType, this.extra, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // token work is done.
        ResultKt.throwOnFailure(obj);
        TorviToImpl torviTo = this.viewModel.torviTo;
        SessionInfo user = this.signUp.getUser();
        // A response without a user gives a null session id and, below, a remember-me flag of
        // false.
        String sessionId = user != null ? user.getSessionId() : null;
        Boolean b2;
        // A null getRememberMe counts as false. Boolean.TRUE unboxes to true.
        if (user != null && (b2 = user.getRememberMe()) != null) {
            z = b2;
        } else {
            z = false;
        }
        // Whatever setPmcToken returns is returned unchanged as the result of this coroutine.
        return torviTo.setPmcToken(this.signUp, sessionId, this.loginType, z, this.extra);
    }
}
