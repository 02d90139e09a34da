package app.login2;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import apierrors.ApiExceptions;

import apiinternal.ApiClientWrapper;
import apiinternal.GoogleApiManager;
import apiinternal.TaskApiCall;
import apiinternal.WrappedPendingResult;

import appauth.AdditionalParamsProcessor;
import appauth.AppAuthConfiguration;
import appauth.AuthorizationRequest;
import appauth.AuthorizationResponse;
import appauth.CodeVerifierUtil;
import appauth.TokenRequest;

import appevents.AppEventsActivation;

import auth.AuthApis;

import checks.AppAuthPreconditions;

import com.batch.android.callbacks.u_2;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.torvito.android.ui.social.FacebookCodeTvActivity;

import commoninternal.NullSafe;
import commoninternal.PendingResultStatusListener;
import commoninternal.PendingResultUtil;
import commoninternal.Preconditions;

import config.AppConfig;
import config.SocialLoginConfig;

import connection.ConnectionBuilder;
import connection.DefaultConnectionBuilder;

import crashshield.CrashShieldHandler;

import credentials.CredentialRequest;
import credentials.CredentialsClient;
import credentials.CredentialsOptions;

import debug.DebugLog;

import app.device.DeviceUtils;

import discovery.DiscoveryCallback;

import exchange.TokenExchangeCallback;

import facebook.AccessToken;
import facebook.AuthenticationToken;
import facebook.FacebookCallback;
import facebook.FacebookException;
import facebook.FacebookSdk;
import facebook.Profile;
import facebook.UserSettingsManager;

import facebookinternal.CallbackManagerImpl;
import facebookinternal.PlatformServiceClient;

import facebooklogin.FacebookLoginResult;
import facebooklogin.LoginCallbackAdapter;
import facebooklogin.LoginLogger;
import facebooklogin.LoginManager;
import facebooklogin.LoginStatusClient;
import facebooklogin.LoginStatusListener;

import gmsapi.ApiException;
import gmsapi.ClientPendingResult;
import gmsapi.GoogleApi;
import gmsapi.GoogleApiClient;

import gmscommon.Feature;
import gmscommon.GoogleApiAvailability;

import gmslogging.InternalLogger;

import googlesignin.GoogleSignInClient;
import googlesignin.GoogleSignInResult;
import googlesignin.SignInResultConverter;

import identity.CredentialCall;
import identity.CredentialsApiImpl;
import identity.IdentityFeatures;
import identity.IdentitySignInClient;
import identity.SignOutCall;

import identityrequest.BeginSignInRequest;
import identityrequest.IdentityOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import listeners.BeginSignInFailureListener;

import app.livedata.ObserverLiveData;

import logging.Logger;

import org.json.JSONException;

import signininternal.SignInHelper;
import signininternal.SignInStorage;
import signininternal.SilentSignInCall;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;
import tasks.Tasks;

import app.util.AppAuthLogger;

public final class LoginViewModel extends AndroidViewModel implements FacebookCallback<FacebookLoginResult> {
    
    /**
     * Arrays.asList gives a fixed-size list, so adding or removing a permission throws.
     */
    public static final List<String> FACEBOOK_PERMISSIONS = Arrays.asList("email", "public_profile");

    public final ObserverLiveData<LoginResult> resultEvent = new ObserverLiveData<>();
    public CredentialsClient apiClient;
    public GoogleSignInClient googleSignInClient;
    public IdentitySignInClient credentialClient;
    public BeginSignInRequest credentialRequest;
    public BeginSignInRequest silentRequest;
    public boolean finishOnDone;

    
    public CallbackManagerImpl callbackManager;

    
    public static final class LoginResult {
        public String token;
        public AccessToken accessToken;
        public String idToken;

        public Credential credential;
        public int errorCode;

        public LoginResult(String str) {
            this.accessToken = null;
            this.idToken = null;
            this.credential = null;
            this.errorCode = 0;
            this.token = str;
        }

        public LoginResult(int i2) {
            this.accessToken = null;
            this.token = null;
            this.idToken = null;
            this.credential = null;
            this.errorCode = i2;
        }
        
         public LoginResult() {
            this.accessToken = null;
            this.token = null;
            this.idToken = null;
            this.credential = null;
            this.errorCode = 0;
        }

        public LoginResult(AccessToken token) {
            this.token = null;
            this.idToken = null;
            this.credential = null;
            this.errorCode = 0;
            this.accessToken = token;
        }

        public LoginResult(GoogleSignInAccount account) {
            this.accessToken = null;
            this.token = null;
            this.credential = null;
            this.errorCode = 0;
            this.idToken = account.c;
        }
        
         public LoginResult(Credential credential) {
            this.accessToken = null;
            this.token = null;
            this.idToken = null;
            this.errorCode = 0;
            this.credential = credential;
        }
        
        /**
         * An ID token is taken only when authState.c is null. The token response's value is
         * preferred, then the authorization response's h. Otherwise idToken stays null.
         */
        public LoginResult(net.openid.appauth.a_2 authState) {
            String resultIdToken = null;
            this.accessToken = null;
            this.token = null;
            this.idToken = null;
            this.credential = null;
            this.errorCode = 0;
            if (authState.c == null) {
                net.openid.appauth.h_2 tokenResponse = authState.b;
                String responseIdToken;
                if (tokenResponse != null && (responseIdToken = tokenResponse.a) != null) {
                    resultIdToken = responseIdToken;
                } else {
                    AuthorizationResponse authorizationResponse = authState.a;
                    if (authorizationResponse != null) {
                        resultIdToken = authorizationResponse.h;
                    }
                }
            }
            this.idToken = resultIdToken;
        }

        /**
         * Only the three token fields count. A credential or an error code alone gives false.
         */
        public final boolean hasToken() {
            return accessToken != null || token != null || idToken != null;
        }

         /**
          * Precedence is accessToken, then token, then idToken. For an access token, its e field
          * is returned.
          */
         public final String getToken() {
            AccessToken token;
            if (accessToken != null) {
                token = accessToken;
            } else if (this.token != null) {
                return this.token;
            } else {
                if (idToken != null) {
                    return idToken;
                }
                return null;
            }
            return token.e;
        }
    }

    /**
     * Set when a flow starts, and cleared by the result branches in onActivityResult and by
     * handleSignInResult2.
     */
    public boolean isPending = false;

    public LoginViewModel(Application application) {
        super(application);
        // The Google clients are built only when the availability check returns 0. Otherwise
        // apiClient and googleSignInClient stay null, and the Google paths do nothing.
        if (isGooglePlayServicesAvailable(application)) {
            buildGoogleClient(application, null);
            CredentialsOptions.Builder optionsBuilder = new CredentialsOptions.Builder();
            CredentialsOptions credentialsOptions = new CredentialsOptions(optionsBuilder);
            this.apiClient = new CredentialsClient(application, credentialsOptions);
            String[] accountTypes = {"https://accounts.google.com"};
            new CredentialRequest(4, true, accountTypes, null, null, false, null, null, false);
        }
        // Facebook is set up at most once per view model, and not at all when it is disabled on
        // the device.
        if (!DeviceUtils.isFacebookDisabled(application) && this.callbackManager == null) {
            if (!FacebookSdk.c()) {
                UserSettingsManager settingsManager = UserSettingsManager.a;
                if (!CrashShieldHandler.b(UserSettingsManager.class)) {
                    try {
                        UserSettingsManager.a_2 autoInitSetting = UserSettingsManager.d;
                        // The setting is stored as enabled with the current time in milliseconds.
                        autoInitSetting.c = Boolean.TRUE;
                        autoInitSetting.d = System.currentTimeMillis();
                        if (UserSettingsManager.b.get()) {
                            settingsManager.j(autoInitSetting);
                        } else {
                            settingsManager.d();
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.a(th, UserSettingsManager.class);
                    }
                }
                FacebookSdk.t = true;
                FacebookSdk.t = true;
            }
            if (!FacebookSdk.d()) {
                UserSettingsManager settingsManager = UserSettingsManager.a;
                if (!CrashShieldHandler.b(UserSettingsManager.class)) {
                    try {
                        UserSettingsManager.a_2 autoLogSetting = UserSettingsManager.e;
                        autoLogSetting.c = Boolean.TRUE;
                        autoLogSetting.d = System.currentTimeMillis();
                        if (UserSettingsManager.b.get()) {
                            settingsManager.j(autoLogSetting);
                        } else {
                            settingsManager.d();
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.a(th, UserSettingsManager.class);
                    }
                }
                Application sdkApplication = (Application) FacebookSdk.a();
                AppEventsActivation appEventsActivation = AppEventsActivation.instance;
                AppEventsActivation.activateApp(sdkApplication, FacebookSdk.b());
            }
            this.callbackManager = new CallbackManagerImpl();
            LoginManager loginManager = LoginManager.a();
            CallbackManagerImpl callbackManager = this.callbackManager;
            if (!(callbackManager instanceof CallbackManagerImpl)) {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
            // The callback is registered under the login request-code offset. onCleared removes
            // the same key, so both places must use the same offset.
            int loginRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.a();
            LoginCallbackAdapter loginCallback = new LoginCallbackAdapter(loginManager, this);
            callbackManager.a.put(loginRequestCode, loginCallback);
        }
    }

    public final void signInWithGoogle(Activity activity, Boolean finishOnDone) {
        SocialLoginConfig googleOptions;
        try {
            // The config lookup throws this without declaring it.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            Context applicationContext = getApplication().getApplicationContext();
            googleOptions = AppConfig.get(applicationContext).socialLogin;
        } catch (PackageManager.NameNotFoundException e2) {
            Logger.instance.exception(e2);
            googleOptions = null;
        }
        if (googleOptions != null) {
            Objects.requireNonNull(activity, "null reference");
            this.credentialClient = new IdentitySignInClient(activity, new IdentityOptions());
            new BeginSignInRequest.PasswordRequestOptions(false);
            new BeginSignInRequest.GoogleIdTokenRequestOptions(false, null, null, true, null, null, false);
            // The interactive request includes passwords. The silent request below does not. Both
            // ask for a Google ID token for the same server client ID.
            BeginSignInRequest.PasswordRequestOptions passwordOptions = new BeginSignInRequest.PasswordRequestOptions(true);
            String serverClientId = googleOptions.getGoogleServerClientId();
            Preconditions.e(serverClientId);
            this.credentialRequest = new BeginSignInRequest(passwordOptions, new BeginSignInRequest.GoogleIdTokenRequestOptions(true, serverClientId, null, false, null, null, false), null, false, 0);
            BeginSignInRequest.PasswordRequestOptions silentPasswordOptions = new BeginSignInRequest.PasswordRequestOptions(false);
            new BeginSignInRequest.GoogleIdTokenRequestOptions(false, null, null, true, null, null, false);
            String silentServerClientId = googleOptions.getGoogleServerClientId();
            Preconditions.e(silentServerClientId);
            this.silentRequest = new BeginSignInRequest(silentPasswordOptions, new BeginSignInRequest.GoogleIdTokenRequestOptions(true, silentServerClientId, null, false, null, null, false), null, false, 0);
        }
        // Kept for the request-2000 result, which finishes the activity only when this is true.
        this.finishOnDone = finishOnDone;
        Task e = this.credentialClient.beginSignIn(this.credentialRequest);
        e.g(activity, new com.batch.android.l0.x_2(this, activity));
        e.d(activity, new BeginSignInFailureListener(this, activity, finishOnDone));
    }

    
    public final void buildGoogleClient(Context context, String str) {
        SocialLoginConfig googleOptions;
        try {
            // The config lookup throws this without declaring it.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            googleOptions = AppConfig.get(context.getApplicationContext()).socialLogin;
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.logError(e, "buildGoogleClient");
            googleOptions = null;
        }
        // Without a server client ID, no Google client is built and startGoogleSignIn does
        // nothing.
        if (googleOptions == null || TextUtils.isEmpty(googleOptions.getGoogleServerClientId())) {
            return;
        }
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.k;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(googleSignInOptions, "null reference");
        HashSet hashSet = new HashSet<>(googleSignInOptions.b);
        boolean tokenRequested = googleSignInOptions.e;
        boolean serverAuthRequested = googleSignInOptions.f_4;
        String serverClientId = googleSignInOptions.g;
        Account account = googleSignInOptions.c;
        String hostedDomain = googleSignInOptions.h;
        Map accountTypeToOption = GoogleSignInOptions.m(googleSignInOptions.i);
        String id = googleSignInOptions.j;
        
        String checkedToken = googleOptions.getGoogleServerClientId();
        Preconditions.e(checkedToken);
        String str2 = serverClientId;
        // The default options may carry no server client ID, or only the configured one. Any other
        // value fails the check.
        boolean z = str2 == null || str2.equals(checkedToken);
        Preconditions.b(z, "two different server client ids provided");
        hashSet.add(GoogleSignInOptions.m);
        hashSet.add(GoogleSignInOptions.l);
        if (str != null) {
            Preconditions.e(str);
            // The account name from the credential is bound with account type "com.google".
            account = new Account(str, "com.google");
        }
        // When scope p is present, scope o is dropped.
        if (hashSet.contains(GoogleSignInOptions.p)) {
            Scope scope = GoogleSignInOptions.o;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }
        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(GoogleSignInOptions.n);
        }
        // The scope set is copied into a list. Every other value is carried over from the default
        // options, except the server client ID, which is replaced by the configured one.
        GoogleSignInOptions build = new GoogleSignInOptions(3, new ArrayList<>(hashSet), account, true, tokenRequested, serverAuthRequested, checkedToken, hostedDomain, accountTypeToOption, id);
        this.googleSignInClient = new GoogleSignInClient(context, build);
    }

    
    /**
     * This does nothing when apiClient is null, which is the case without Play Services or after
     * onCleared.
     */
    public final void saveCredential(Credential credential) {
        GoogleApi api = this.apiClient;
        if (api != null) {
            CredentialsApiImpl credentialsApi = AuthApis.credentialsApi;
            ApiClientWrapper clientWrapper = api.h;
            Preconditions.i(clientWrapper, "client must not be null");
            Preconditions.i(credential, "credential must not be null");
            CredentialCall credentialCall = new CredentialCall(clientWrapper, credential);
            clientWrapper.api.b(1, credentialCall);
            PendingResultUtil.a(credentialCall);
        }
    }

    
    @Override
    public final void onCleared() {
        super.onCleared();
        if (this.callbackManager != null) {
            LoginManager.a();
            CallbackManagerImpl callbackManager = this.callbackManager;
            if (!(callbackManager instanceof CallbackManagerImpl)) {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
            int loginRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.a();
            // The entry is removed so the shared callback map no longer holds this view model
            // after it is cleared.
            callbackManager.a.remove(Integer.valueOf(loginRequestCode));
        }
        // Signs out of all SDKs before apiClient is dropped, so later saves do nothing.
        logOut();
        this.apiClient = null;
    }

    
    public final void handleSignInResult2(Task<GoogleSignInAccount> task) {
        try {
            // Task.n does not declare the exception it rethrows.
            if (false) {
                throw (ApiException) null;
            }
            GoogleSignInAccount result = task.n(ApiException.class);
            DebugLog.log(String.format("handleSignInResult-success? %s", Boolean.TRUE));
            if (result != null) {
                String email = result.d;
                String displayName = result.e;
                Uri profilePictureUri = result.f_4;
                new Credential(email, displayName, profilePictureUri, null, null, "https://accounts.google.com", null, null);
                this.resultEvent.publish(new LoginResult(result));
            }
        } catch (ApiException e) {
            DebugLog.log(String.format("handleSignInResult-success? %s", Boolean.FALSE));
            handleSocialLoginError(2);
            DebugLog.log(String.format("handleSignInResult(): error = [%s]", Integer.valueOf(e.a.b)));
        }
        // Cleared on both success and failure, after the result is published.
        this.isPending = false;
    }

    
    public final void logOut() {
        if (this.googleSignInClient != null) {
            DebugLog.log("logOutSDKs() called");
            this.googleSignInClient.d();
        }
        GoogleApi signInApi = this.credentialClient;
        if (signInApi != null) {
            // The stored Google sign-in preferences are wiped before the sign-out call is queued.
            signInApi.a.getSharedPreferences("com.google.android.gms.signin", 0).edit().clear().apply();
            Iterator<GoogleApiClient> iterator = GoogleApiClient.a().iterator();
            if (iterator.hasNext()) {
                iterator.next();
                throw new UnsupportedOperationException();
            }
            GoogleApiManager.a();
            TaskApiCall.Builder callBuilder = new TaskApiCall.Builder<>();
            callBuilder.c = new Feature[]{IdentityFeatures.signOut};
            callBuilder.a = new SignOutCall(signInApi);
            callBuilder.b = false;
            callBuilder.d = 1554;
            signInApi.c(0, callBuilder.a());
        }
        
        
        LoginManager loginManager = LoginManager.a();
        // The Facebook access token, authentication token and profile are cleared before the
        // preference is written.
        AccessToken.l.d(null);
        AuthenticationToken.f.a(null);
        Profile.h.b(null);
        // Clearing express_login_allowed makes loginWithFacebook skip the login-status check until
        // the flag is set again. An unset flag reads as true.
        SharedPreferences.Editor edit = loginManager.a.edit();
        edit.putBoolean("express_login_allowed", false);
        edit.apply();
        
    }

    
    public final void loginWithFacebook(Activity activity) {
        List<String> permissions = FACEBOOK_PERMISSIONS;
        // Only one login flow may run at a time. A second call while isPending is set does
        // nothing.
        if (!this.isPending) {
            this.isPending = true;
            LoginManager loginManager = LoginManager.a();
            FacebookStatusCallback statusCallback = new FacebookStatusCallback(this, activity, permissions);
            FacebookSdk facebookSdk = FacebookSdk.a;
            String applicationId = FacebookSdk.b();
            String loggerRef = UUID.randomUUID().toString();
            LoginLogger loginLogger = new LoginLogger(activity, applicationId);
            // The login-status check runs only while express login is allowed. When the status
            // client's start call returns true, the outcome is left to its listener. Otherwise the
            // attempt is logged and the failure callback runs at once.
            if (loginManager.a.getBoolean("express_login_allowed", true)) {
                String graphApiVersion = FacebookSdk.g();
                PlatformServiceClient statusClient = new LoginStatusClient(activity, applicationId, loggerRef, graphApiVersion);
                statusClient.c = new LoginStatusListener(loggerRef, loginLogger, statusCallback, applicationId);
                if (!CrashShieldHandler.b(loginLogger)) {
                    try {
                        LoginLogger.a_2 loggerHelper = LoginLogger.d;
                        Bundle bundle = LoginLogger.a_2.a(loggerRef);
                        loginLogger.b.a("fb_mobile_login_status_start", bundle);
                    } catch (Throwable th) {
                        CrashShieldHandler.a(th, loginLogger);
                    }
                }
                if (statusClient.c()) {
                    return;
                }
            }
            loginLogger.a(loggerRef);
            statusCallback.onFailure();
        }
    }

    
    public final void startGoogleSignIn(Activity activity) {
        if (!this.isPending && this.googleSignInClient != null) {
            // The previous result is replaced with an empty one (no token, error code 0) before a
            // new flow starts.
            postEmptyResult();
            this.isPending = true;
            GoogleSignInClient signInClient = this.googleSignInClient;
            Context context = signInClient.a;
            int mode = signInClient.e();
            // The mode is shifted down by one. Mode 3 gets the APPAUTH_SIGN_IN action, mode 4 a
            // plain intent, and any other non-zero mode the NO_IMPL action. Mode 0 throws a
            // NullPointerException.
            int modeIndex = mode - 1;
            if (mode == 0) {
                throw null;
            }
            Intent signInIntent;
            if (modeIndex != 2) {
                if (modeIndex != 3) {
                    GoogleSignInOptions options = signInClient.d;
                    SignInHelper.logger.log("getNoImplementationSignInIntent()");
                    signInIntent = SignInHelper.createSignInIntent(context, options);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    signInIntent = SignInHelper.createSignInIntent(context, signInClient.d);
                }
            } else {
                GoogleSignInOptions options = signInClient.d;
                SignInHelper.logger.log("getFallbackSignInIntent()");
                signInIntent = SignInHelper.createSignInIntent(context, options);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            }
            // This request code must match the 17438 branch in onActivityResult, or the result is
            // never turned into a LoginResult.
            activity.startActivityForResult(signInIntent, 17438);
        }
		
    }

    
    public final void startOpenIdLogin(Activity activity) {
        if (!this.isPending) {
            postEmptyResult();
            Uri uri = Uri.parse("https://accounts.google.com/");
            
            DiscoveryCallback discoveryCallback = new DiscoveryCallback(this, activity);
            Uri discoveryUri = uri.buildUpon().appendPath(".well-known").appendPath("openid-configuration").build();
            DefaultConnectionBuilder connectionBuilder = DefaultConnectionBuilder.a;
            AppAuthPreconditions.checkNotNull(discoveryUri, "openIDConnectDiscoveryUri cannot be null");
            // Discovery runs in the background, and DiscoveryCallback continues the flow with this
            // activity.
            new net.openid.appauth.d_2.a_2(discoveryUri, discoveryCallback).execute(new Void[0]);
        }
    }

    
    public final boolean isGooglePlayServicesAvailable(Context context) {
        int versionCode = GoogleApiAvailability.c;
        return GoogleApiAvailability.e.c(context) == 0;
    }

    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent, Activity activity) {
        if (requestCode == 1247) {
            if (resultCode == -1 && intent != null) {
                Credential credential = (Credential) intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
                if (credential != null) {
                    DebugLog.log(String.format("handleCredential => id:%s | type:%s", credential.a, credential.f_4));
                    String accountType = credential.f_4;
                    // A credential with no account type is treated as a password credential. If
                    // field e is empty, an empty result is posted and the credential is saved.
                    // Otherwise the credential itself is published.
                    if (accountType == null) {
                        if (TextUtils.isEmpty(credential.e)) {
                            postEmptyResult();
                            saveCredential(credential);
                        } else {
                            // A LoginResult holding only a credential reports hasToken() as false
                            // and getToken() as null.
                            this.resultEvent.publish(new LoginResult(credential));
                        }
                    } else if ("https://accounts.google.com".equals(accountType)) {
                        buildGoogleClient(getApplication().getApplicationContext(), credential.a);
                        DebugLog.log("googleSilentSignIn() called");
                        GoogleSignInClient signInClient = this.googleSignInClient;
                        if (signInClient != null) {
                            ApiClientWrapper client = signInClient.h;
                            Context appContext = signInClient.a;
                            GoogleSignInOptions options = signInClient.d;
                            // Mode 3 is the same value that startGoogleSignIn maps to the fallback
                            // sign-in intent.
                            boolean isFallbackMode = signInClient.e() == 3;
                            InternalLogger logger = SignInHelper.logger;
                            logger.log("silentSignIn()");
                            logger.log("getEligibleSavedSignInResult()");
                            Objects.requireNonNull(options, "null reference");
                            SignInStorage storage = SignInStorage.getInstance(appContext);
                            GoogleSignInOptions savedOptions;
                            synchronized (storage) {
                                savedOptions = storage.savedOptions;
                            }
                            // Reuse a stored sign-in when it matches the options and has not expired.
                            GoogleSignInResult eligibleSignInResult;
                            if (savedOptions != null) {
                                Account account1 = savedOptions.c;
                                Account account2 = options.c;
                                // The stored options qualify only if their account matches the
                                // requested one (two nulls count as a match), options.e is false,
                                // and, when options.d is set, the stored options also have d set
                                // and an equal g.
                                if ((account1 == null ? account2 == null : account1.equals(account2)) && !options.e
                                        && (!options.d || savedOptions.d && NullSafe.equal(options.g, savedOptions.g))) {
                                    ArrayList savedScopes = savedOptions.j();
                                    Set set1 = new HashSet<>(savedScopes);
                                    ArrayList requestedScopes = options.j();
                                    // The stored scopes must cover every requested scope. Extra
                                    // stored scopes are allowed, and duplicates don't matter
                                    // because both sides are compared as sets.
                                    if (set1.containsAll(new HashSet<>(requestedScopes))) {
                                        SignInStorage accountStorage = SignInStorage.getInstance(appContext);
                                        GoogleSignInAccount account3;
                                        synchronized (accountStorage) {
                                            account3 = accountStorage.savedAccount;
                                        }
                                        if (account3 != null
                                                && !(System.currentTimeMillis() / 1000L >= account3.h + -300L)) {
                                            Status success = Status.f_4;
                                            eligibleSignInResult = new GoogleSignInResult(account3, success);
                                        } else {
                                            eligibleSignInResult = null;
                                        }
                                    } else {
                                        eligibleSignInResult = null;
                                    }
                                } else {
                                    eligibleSignInResult = null;
                                }
                            } else {
                                eligibleSignInResult = null;
                            }
                            WrappedPendingResult pendingResult;
                            // There are three outcomes: a matching stored result is delivered at
                            // once, mode 3 yields a status-4 result with no call made, and
                            // otherwise a silent sign-in call is queued on the client.
                            if (eligibleSignInResult != null) {
                                logger.log("Eligible saved sign in result found");
                                BasePendingResult result2 = new ClientPendingResult<>(client);
                                result2.setResult(eligibleSignInResult);
                                pendingResult = new WrappedPendingResult<>(result2);
                            } else if (isFallbackMode) {
                                Status status = new Status(4, null);
                                GoogleSignInResult signInRequired = new GoogleSignInResult(null, status);
                                BasePendingResult result3 = new ClientPendingResult<>(client);
                                result3.setResult(signInRequired);
                                pendingResult = new WrappedPendingResult<>(result3);
                            } else {
                                logger.log("trySilentSignIn()");
                                SilentSignInCall result4 = new SilentSignInCall(client, appContext, options);
                                client.api.b(0, result4);
                                pendingResult = new WrappedPendingResult<>(result4);
                            }
                            SignInResultConverter resultConverter = GoogleSignInClient.k;
                            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                            pendingResult.addStatusListener(new PendingResultStatusListener(pendingResult, taskCompletionSource, resultConverter));
                            TaskImpl signInTask = taskCompletionSource.a;
                            // When both checks on the task pass, the result is handled here.
                            // Otherwise a listener handles it once the task completes.
                            if (signInTask.p() && signInTask.q()) {
                                handleSignInResult2(signInTask);
                            } else {
                                
                                signInTask.b(new u_2(this, credential));
                            }
                        }
                    }
                }
            }
            return true;
        }
        // This request code is consumed with no further action.
        if (requestCode == 1240) {
            return true;
        }
        if (requestCode == 17438) {
            InternalLogger logger = SignInHelper.logger;
            GoogleSignInResult signInResult;
            // With no result intent, or no account in it, the result carries a failure status: the
            // one from the intent if present, otherwise Status.h.
            if (intent == null) {
                Status failure = Status.h;
                signInResult = new GoogleSignInResult(null, failure);
            } else {
                Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (signInAccount == null) {
                    Status failure = status == null ? Status.h : status;
                    signInResult = new GoogleSignInResult(null, failure);
                } else {
                    Status success = Status.f_4;
                    signInResult = new GoogleSignInResult(signInAccount, success);
                }
            }
            GoogleSignInAccount resultAccount = signInResult.b;
            // A successful task is built only when the status passes its check and an account is
            // present. Otherwise the task fails with an exception made from the status, and
            // handleSignInResult2 publishes error 2.
            handleSignInResult2(signInResult.a.j() && resultAccount != null ? Tasks.e(resultAccount) : Tasks.d(ApiExceptions.fromStatus(signInResult.a)));
            return true;
        }
        // The result of the Facebook code flow started by startFacebookCodeLogin. A cancelled
        // result, a missing intent, or a null or empty token publishes error 1.
        if (requestCode == 12345) {
            if (resultCode == -1 && intent != null) {
                String stringExtra = intent.getStringExtra("tokenUserSignUp");
                StringBuilder sb = new StringBuilder();
                sb.append("facebook tokenFromCode => ");
                // Only "***" or "null" is logged, never the token itself.
                DebugLog.log(sb.append(stringExtra != null ? "***" : "null").toString());
                if (!TextUtils.isEmpty(stringExtra)) {
                    this.resultEvent.publish(new LoginResult(stringExtra));
                } else {
                    handleSocialLoginError(1);
                }
            } else {
                handleSocialLoginError(1);
            }
            this.isPending = false;
            return true;
        }
        // The AppAuth authorization result. A malformed response or exception extra throws
        // IllegalArgumentException out of this method.
        if (requestCode == 1122) {
            if (resultCode == -1 && intent != null) {
                Set<String> responseParams = AuthorizationResponse.k;
                AuthorizationResponse okResponse;
                if (!intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                    okResponse = null;
                } else {
                    try {
                        okResponse = AuthorizationResponse.M(intent.getStringExtra("net.openid.appauth.AuthorizationResponse"));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException("Intent contains malformed auth response", e);
                    }
                }
                int exceptionValue = net.openid.appauth.b_2.f;
                net.openid.appauth.b_2 authorizationException;
                if (!intent.hasExtra("net.openid.appauth.AuthorizationException")) {
                    authorizationException = null;
                } else {
                    try {
                        authorizationException = net.openid.appauth.b_2.e(intent.getStringExtra("net.openid.appauth.AuthorizationException"));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException("Intent contains malformed exception data", e);
                    }
                }
                net.openid.appauth.a_2 authResult = new net.openid.appauth.a_2(okResponse, authorizationException);
                // The code exchange runs only when a response is present. If the result is OK but
                // carries no response, nothing is published here and isPending is still cleared.
                if (okResponse != null) {
                    Context applicationContext = getApplication().getApplicationContext();
                    net.openid.appauth.c_2 authService = new net.openid.appauth.c_2(applicationContext);
                    Map<String, String> emptyMap = Collections.emptyMap();
                    AppAuthPreconditions.checkNotNull(emptyMap, "additionalExchangeParameters cannot be null");
                    // An exchange needs an authorization code, and the token request needs the
                    // original redirect URI. Either one missing throws IllegalStateException.
                    if (okResponse.e == null) {
                        throw new IllegalStateException("authorizationCode not available for exchange request");
                    }
                    AuthorizationRequest request = okResponse.b;
                    net.openid.appauth.d_2 configuration = request.a;
                    String clientId = request.b;
                    AppAuthPreconditions.checkNotEmpty(clientId, "clientId cannot be null or empty");
                    new LinkedHashMap<>();
                    AppAuthPreconditions.checkNotEmpty("authorization_code", "grantType cannot be null or empty");
                    Uri redirectUri = okResponse.b.h;
                    if (redirectUri != null) {
                        AppAuthPreconditions.checkNotNull(redirectUri.getScheme(), "redirectUri must have a scheme");
                    }
                    String codeVerifier = okResponse.b.l;
                    if (codeVerifier != null) {
                        CodeVerifierUtil.a(codeVerifier);
                    }
                    String authorizationCode = okResponse.e;
                    AppAuthPreconditions.checkNullOrNotEmpty(authorizationCode, "authorization code must not be empty");
                    Map<String, String> additionalParameters = AdditionalParamsProcessor.b(emptyMap, TokenRequest.k);
                    String nonce = okResponse.b.k;
                    // An empty nonce is passed on as null.
                    if (TextUtils.isEmpty(nonce)) {
                        nonce = null;
                    }
                    AppAuthPreconditions.checkNotNull(authorizationCode, "authorization code must be specified for grant_type = authorization_code");
                    if (redirectUri == null) {
                        throw new IllegalStateException("no redirect URI specified on token request for code exchange");
                    }
                    Map unmodifiableMap = Collections.unmodifiableMap(additionalParameters);
                    TokenRequest tokenRequest = new TokenRequest(configuration, clientId, nonce, "authorization_code", redirectUri, authorizationCode, codeVerifier, unmodifiableMap);
                    TokenExchangeCallback exchangeCallback = new TokenExchangeCallback(this, authResult);
                    AppAuthLogger.debug("Initiating code exchange request to %s", new Object[]{configuration.b});
                    AppAuthConfiguration appAuthConfiguration = authService.b;
                    ConnectionBuilder connectionBuilder = appAuthConfiguration.a;
                    Boolean issuerCheckFlag = appAuthConfiguration.b;
                    // The exchange runs in the background and reports through
                    // TokenExchangeCallback with the original authorization state.
                    new net.openid.appauth.c_2.a_2(tokenRequest, connectionBuilder, exchangeCallback, issuerCheckFlag).execute(new Void[0]);
                }
            } else {
                handleSocialLoginError(2);
            }
            this.isPending = false;
            return true;
        }
        // The ID-token sign-in started by signInWithGoogle. Status 16 sets an OK activity result
        // with an empty intent and finishes the activity only when finishOnDone was requested.
        // Other API errors are only logged.
        if (requestCode == 2000) {
            try {
                String token = this.credentialClient.getSignInCredentialFromIntent(intent).idToken;
                if (token != null) {
                	// The token is moved into idToken, so hasToken() is true and getToken()
                	// returns it through the idToken branch.
                	LoginResult logRslt = new LoginResult(token);
                    logRslt.idToken = token;
                    logRslt.token = null;
					this.resultEvent.publish(logRslt);
                    Logger.instance.debug("ID token received", new Object[0]);
                }
            } catch (ApiException e) {
                if (e.a.b == 16) {
                    activity.setResult(-1, new Intent());
                    if (this.finishOnDone) {
                        activity.finish();
                    }
                } else {
                    Logger.instance.error(e.getLocalizedMessage(), new Object[0]);
                }
            }
            this.isPending = false;
            return true;
        }
        // Any other request code goes first to this view model's callback map and then to the
        // static map, read under its lock. It returns false only when neither map has a callback.
        CallbackManagerImpl.Callback callback = (CallbackManagerImpl.Callback) this.callbackManager.a.get(requestCode);
        if (callback == null) {
            CallbackManagerImpl.Callback staticCallback;
            synchronized (CallbackManagerImpl.b) {
                staticCallback = (CallbackManagerImpl.Callback) CallbackManagerImpl.c.get(requestCode);
            }
            if (staticCallback == null) {
                return false;
            }
            staticCallback.a(resultCode, intent);
        } else {
            callback.a(resultCode, intent);
        }
        return true;
    }

    
    /**
     * Error 1 is published for the Facebook code flow, and error 2 for Google and OpenID failures.
     */
    public final void handleSocialLoginError(int i) {
        DebugLog.log(String.format("handleSocialLoginError => %s", Integer.valueOf(i)));
        this.resultEvent.publish(new LoginResult(i));
    }

    public final void startFacebookCodeLogin(Activity activity) {
        if (!this.isPending) {
            postEmptyResult();
            this.isPending = true;
            Intent intent = new Intent(activity, FacebookCodeTvActivity.class);
            // Request code 12345 must match the branch in onActivityResult that reads the
            // "tokenUserSignUp" extra.
            activity.startActivityForResult(intent, 12345);
        }
    }

    public final void postEmptyResult() {
        this.resultEvent.replace(new LoginResult());
    }
}
