/*
 * Suspendable action that passes a token and the session details of a user profile to the view
 * model's torviTo object. It holds the view model, token and profile it was built with, and both
 * create and invoke copy those three into a new instance with the given continuation.
 * invokeSuspend does all the work in one pass without suspending. The session id and remember-me
 * flag come from profile.userSessionInfo when it is present, and the login type is always
 * MagicLink.
 */
package app.login;

import androidx.annotation.NonNull;

import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.UserProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        f = "PMCViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.torvito.android.ui.PMCViewModel$runAutoLoginWithActionToken$2$1$1$1$1")
public final class AutoLoginSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PMCViewModel viewModel;
    public final TokenUser token;
    // Must be non-null, because invokeSuspend reads userSessionInfo from it without a check.
    public final UserProfile profile;

    public AutoLoginSessionAction(
            final PMCViewModel this_,
            final TokenUser it,
            final UserProfile userProfile,
            final Continuation<? super AutoLoginSessionAction> continuation) {
        // The arity of 2 matches the Function2 interface.
        super(2, (Continuation) continuation);
        this.viewModel = this_;
        this.token = it;
        this.profile = userProfile;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(
            final Object o,
            @NonNull final Continuation<?> c) {
        return (Continuation<Unit>) (Continuation) new AutoLoginSessionAction(this.viewModel,
                this.token,
                this.profile, (Continuation<? super AutoLoginSessionAction>) c);
    }

    // Ignores the first argument and treats the second as the continuation. It runs the body at
    // once on a new copy and returns Unit.
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final var action = new AutoLoginSessionAction(this.viewModel,
                this.token,
                this.profile, (Continuation) p2);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(@NonNull final Object result) {
        // Rethrows when the incoming result carries a failure, so the token is not applied after
        // an earlier error.
        ResultKt.throwOnFailure(result);

        final var api = this.viewModel.torviTo;
        final var pmcToken = this.token;

        final var userSessionInfo = this.profile.userSessionInfo;
        final var sessionId = (userSessionInfo != null) ? userSessionInfo.getSessionId() : null;

        final var loginType = LoginType.MagicLink;

        // Remember-me stays false when there is no session info or its flag is null. A profile
        // whose session info returns TRUE sends true; a profile with no session info sends false
        // and a null session id.
        final var remember = false;
        boolean rememberMe = remember;
        if (userSessionInfo != null) {
            final var rememberMe2 = userSessionInfo.getRememberMe();
            if (rememberMe2 != null) {
                rememberMe = rememberMe2.booleanValue();
            }
        }

        api.setPmcToken(pmcToken, sessionId, loginType, rememberMe, null);

        return Unit.INSTANCE;
    }
}
