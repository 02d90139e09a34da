/*
 * Bridges the app to the auth client from TorviToImpl.Accessors.getInstance. That client is
 * created lazily on first use and then reused by every later call. The constructor registers a
 * callback with it, so logout, login and profile updates rewrite two state flows: a logged-in
 * boolean and an AccountState snapshot of the client's locale, token type, account type, user
 * name, profile id and account key. The same events drive the bookmark sync Lifecycle and the
 * connection state on Tracker. Sign-up requests are built from the brand and repository held by
 * SignUpRequestFactory, then launched through an ActivityResultLauncher or the client's
 * startLogin.
 */
package app.account;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.coroutine.AppDispatchers;
import app.data.Lifecycle;
import app.issue3.Identifiable;
import app.issue3.Magazine;
import app.account.jobs.AccountHelper;
import app.account.jobs.ActivityResultContract;
import app.account.jobs.PaymentHelper;
import app.parcel.AppServiceKey;
import app.pmc.auth.AccountCallback;
import app.pmc.auth.PmcAuthUi;
import app.pmc.auth.TorviToImpl;
import app.sync.DataRepository;

import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.UserProfile;
import com.telsanex.bliss.network.model.body.APIPrismashopData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

import provider.state.Tracker;

public final class AccountSessionManager implements AccountHelper {
    public final Context context;
    public final AnalyticsTracker trackingHelper;
    /**
     * Holds the auth client until the first getLoginClient call. LazyKt.lazy uses synchronized
     * initialization by default, so concurrent first callers all get one instance.
     */
    public final Lazy loginClientLazy;
    public final SignUpRequestFactory requestFactory;
    public final Lifecycle syncBookmarkWorker;
    public final MutableStateFlow<Boolean> loggedInState;
    public AccountHelper.Listener listener;
    public final MutableStateFlow<Boolean> loggedInFlow;
    /**
     * Starts with all six fields null, which is the same snapshot a logout writes.
     */
    public final MutableStateFlow<AccountHelper.AccountState> userStateFlow;
    public AccountHelper.PremiumSignupServiceSource premiumSignupServiceSource;

    public AccountSessionManager(Context context, PaymentHelper paymentHelper, DataRepository dataService, AnalyticsTracker trackingHelper, Lifecycle syncBookmarkWorker, AppDispatchers appDispatchers) {
        Intrinsics.checkNotNullParameter(dataService, "dataService");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(syncBookmarkWorker, "syncBookmarkWorker");
        this.context = context;
        this.trackingHelper = trackingHelper;
        this.syncBookmarkWorker = syncBookmarkWorker;
        // Runs once, when loginClientLazy is first read; getLoginClient casts its result to
        // PmcAuthUi.
        final class LoginClientInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                int defaultFlag = PmcAuthUi.DEFAULT_FLAG;
                Context context = AccountSessionManager.this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                return TorviToImpl.Accessors.getInstance(context);
            }

            LoginClientInitializer() {
                super(0);
            }
        }
        this.loginClientLazy = LazyKt.lazy(new LoginClientInitializer());
        this.requestFactory = new SignUpRequestFactory(dataService, paymentHelper.brand);
        this.loggedInState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.listener = AccountHelper.Listener.Empty.INSTANCE;
        // loggedInFlow is the same object as loggedInState; it is exposed read-only through
        // getLoggedInFlow, and every write goes through setLoggedIn.
        this.loggedInFlow = this.loggedInState;
        this.userStateFlow = StateFlowKt.MutableStateFlow(new AccountHelper.AccountState(null, null, null, null, null, null));
        // No sign-up source until a screen sets one; the sign-up flow then uses the home texts.
        this.premiumSignupServiceSource = AccountHelper.PremiumSignupServiceSource.Home.INSTANCE;
        // The auth client keeps this callback after addCallback; each event rebuilds the flows
        // from the client's current fields.
        final class CallbackImpl implements AccountCallback {
            @Override // app.pmc.auth.AccountCallback
            public void onLogout() {
                AccountSessionManager.this.setLoggedIn(false);
                applyState(false);
                AccountSessionManager.this.syncBookmarkWorker.start();
                AccountSessionManager.this.syncBookmarkWorker.pause();
            }

            @Override // app.pmc.auth.AccountCallback
            public void onLoggedIn(LoginType loginType) {
                Intrinsics.checkNotNullParameter(loginType, "loginType");
                AccountSessionManager.this.setLoggedIn(true);
                applyState(true);
                AccountSessionManager.this.syncBookmarkWorker.stop();
                AccountSessionManager.this.syncBookmarkWorker.resume();
            }

            @Override // app.pmc.auth.AccountCallback
            public void onProfileUpdated(UserProfile userProfile, String sessionToken) {
                // A profile update counts as logged in only when a session token is supplied; a
                // null token clears the snapshot to all nulls.
                applyState(sessionToken != null);
            }

            /**
             * When logged in, the six fields are read from the client at call time; otherwise the
             * all-null state is used. Tracker gets the token type before the flow is updated, so
             * on logout it receives null.
             */
            public final void applyState(boolean isLoggedIn) {
                PmcAuthUi loginClient = AccountSessionManager.this.getLoginClient();
                AccountSessionManager accountSessionManager = AccountSessionManager.this;
                AccountHelper.AccountState accountState;
                if (isLoggedIn) {
                    accountState = new AccountHelper.AccountState(loginClient.getLocale(), loginClient.getTokenType(), loginClient.getAccountType(), loginClient.getUserName(), loginClient.getProfileId(), loginClient.getAccountKey());
                } else {
                    accountState = new AccountHelper.AccountState(null, null, null, null, null, null);
                }
                Tracker.INSTANCE.setConnectionState(isLoggedIn, accountState.tokenType);
                accountSessionManager.userStateFlow.setValue(accountState);
            }
        }
        // The callback is registered before the initial read so that events after construction
        // reach the flows. The next two lines seed both flows from the client's current state, and
        // isLoggedIn is evaluated once for each.
        CallbackImpl callbackImpl = new CallbackImpl();
        getLoginClient().addCallback((AccountCallback) callbackImpl);
        setLoggedIn(isLoggedIn());
        callbackImpl.applyState(isLoggedIn());
    }

    @Override
    public void clearSession() {
        getLoginClient().reset();
    }

    @Override
    public Map<String, String> getSessionData() {
        return getLoginClient().getHeaders();
    }

    @Override
    public void initialize(Context context) {
        getLoginClient().init(context);
    }

    @Override
    public String getUserToken() {
        return getLoginClient().getAccessToken();
    }

    @Override
    public void setListener(AccountHelper.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void startSignUp(androidx.activity.result.ActivityResultLauncher<ActivityResultContract.LoginRequest> launcher, String service, String source, String origin, String content) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        SignUpRequestFactory signUpRequestFactory = this.requestFactory;
        Objects.requireNonNull(signUpRequestFactory);
        String brand = signUpRequestFactory.brand;
        AppServiceKey signUpRequest = new AppServiceKey(brand, service, source, origin, content);
        Timber.d("SignUpService: " + signUpRequest);
        launcher.launch(new ActivityResultContract.LoginRequest(signUpRequest));
    }

    @Override
    public void startSignUpWithContext(Context context, androidx.activity.result.ActivityResultLauncher<ActivityResultContract.LoginRequest> launcher, String service, String source, String content) {
        // The factory derives origin from the brand and device type; content is passed through
        // unchanged.
        AppServiceKey buildSignUpRequest = this.requestFactory.buildSignUpRequest(context, service, source, content);
        launcher.launch(new ActivityResultContract.LoginRequest(buildSignUpRequest));
    }

    @Override
    public void refreshSession() {
        TorviToImpl.Accessors.getInstance(context).refreshSession();
    }

    @Override
    public void syncBookmarks() {
        this.syncBookmarkWorker.stop();
    }

    @Override
    public void showLorsaNixDialog(androidx.appcompat.app.AppCompatActivity activity, String service, String source, List<? extends Identifiable> ids, int requestCode) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        PmcAuthUi loginClient = getLoginClient();
        SignUpRequestFactory signUpRequestFactory = this.requestFactory;
        // Collects each item's id in list order, into a list presized to the size of ids.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator<? extends Identifiable> it = ids.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getId());
        }
        Objects.requireNonNull(signUpRequestFactory);
        ArrayList bookmarkTexts = new ArrayList();
        // Each id is looked up in the article store for its title and number. A missing item
        // leaves both null, and they are still passed to the string resource.
        for (String id : (ArrayList<String>) arrayList) {
            Magazine magazine = signUpRequestFactory.dataService.articleStore.getItem(id);
            Integer number = null;
            String title = magazine != null ? magazine.title : null;
            Magazine numberSource = signUpRequestFactory.dataService.articleStore.getItem(id);
            if (numberSource != null) {
                number = numberSource.number;
            }
            String string = activity.getString(com.telsanex.capital.R.string.pmc_sus_content_bookmark, title, number);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_bookmark, title, number)");
            bookmarkTexts.add(string);
        }
        // Texts are joined with "_" and no prefix, postfix or limit, so two bookmarks give
        // "textA_textB". The joined text becomes the sign-up content, and login starts with the
        // caller's requestCode.
        loginClient.startLogin(activity, signUpRequestFactory.buildSignUpRequest(activity, service, source, CollectionsKt.joinToString(bookmarkTexts, "_", "", "", -1, "...", null)), requestCode);
    }

    @Override
    public boolean isLoggedIn() {
        // Requires both isBusy and a valid refresh token from the client; the constructor uses
        // this value to seed loggedInState and the initial AccountState.
        return getLoginClient().isBusy() && getLoginClient().hasValidRefreshToken();
    }

    @Override
    public StateFlow<Boolean> getLoggedInFlow() {
        return this.loggedInFlow;
    }

    @Override
    public StateFlow<AccountHelper.AccountState> getUserStateFlow() {
        return this.userStateFlow;
    }

    @Override
    public boolean hasActiveSubscription() {
        return getLoginClient().isLoggedIn();
    }

    @Override
    public void showLogin(androidx.appcompat.app.AppCompatActivity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getLoginClient().startLogin(activity, null, requestCode);
    }

    @Override
    public void openAccount(Context context) {
        // The account screen is the login screen: it shows the user profile once signed in.
        getLoginClient().init(context);
    }

    @Override
    public AccountHelper.Listener getListener() {
        return this.listener;
    }

    @Override
    public APIPrismashopData getPrismashopData() {
        // Returns null when the client has no session id. Otherwise the profile id must be
        // non-null, or checkNotNull throws.
        String sessionId = getLoginClient().getSessionId();
        if (sessionId == null) {
            return null;
        }
        String profileId = getLoginClient().getProfileId();
        Intrinsics.checkNotNull(profileId);
        return new APIPrismashopData(profileId, sessionId);
    }

    @Override
    public AccountHelper.PremiumSignupServiceSource getPremiumSignupServiceSource() {
        return this.premiumSignupServiceSource;
    }

    @Override
    public void setPremiumSignupServiceSource(AccountHelper.PremiumSignupServiceSource source) {
        this.premiumSignupServiceSource = source;
    }

    public final PmcAuthUi getLoginClient() {
        return (PmcAuthUi) this.loginClientLazy.getValue();
    }

    /**
     * Writes only when the value changes; MutableStateFlow also conflates equal values, so
     * collectors see the same result either way.
     */
    public final void setLoggedIn(boolean loggedIn) {
        if (((Boolean) this.loggedInState.getValue()).booleanValue() != loggedIn) {
            this.loggedInState.setValue(Boolean.valueOf(loggedIn));
        }
    }
}
