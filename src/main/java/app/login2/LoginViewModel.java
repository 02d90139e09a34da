/*
 * Drives several social sign-in flows (Google Sign-In, Google Identity one-tap, the Credentials
 * API, Facebook and OpenID Connect through AppAuth) and reports every outcome as a LoginResult on
 * resultEvent. The start methods launch a flow from an activity. The hosting activity must pass
 * its activity results to onActivityResult, which dispatches on the request code. Facebook results
 * reach onSuccess, onCancel or onError through callbackManager. The shared isPending flag keeps
 * most start methods from opening a second flow while one is outstanding, and result handlers
 * clear it. onCleared unregisters the Facebook callback and signs out of every SDK.
 */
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

import com.google.android.gms.common.internal.ApiExceptionUtil;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.CodeVerifierUtil;
import net.openid.appauth.TokenRequest;

import com.facebook.appevents.AppEventsLogger;

import com.google.android.gms.auth.api.Auth;

import net.openid.appauth.TokenResponse;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.torvito.android.ui.social.FacebookCodeTvActivity;


import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;

import config.AppConfig;
import config.SocialLoginConfig;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;

import debug.DebugLog;

import app.device.DeviceUtils;

import discovery.DiscoveryCallback;

import exchange.TokenExchangeCallback;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.UserSettingsManager;

import com.facebook.internal.CallbackManagerImpl;

import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.GoogleApiAvailability;


import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.identity.SignInClient;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;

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

import net.openid.appauth.AuthorizationService;
import com.google.android.gms.auth.api.signin.internal.Storage;
import net.openid.appauth.AuthorizationServiceConfiguration;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.tasks.Tasks;

import app.util.AppAuthLogger;

public final class LoginViewModel extends AndroidViewModel implements FacebookCallback<com.facebook.login.LoginResult> {
    
    /**
     * Permissions requested by loginWithFacebook; they are handed to FacebookStatusCallback rather
     * than used directly here.
     */
    public static final List<String> FACEBOOK_PERMISSIONS = Arrays.asList("email", "public_profile");

    /**
     * Single channel for all outcomes. Success, error and empty results are sent with publish, and
     * postEmptyResult resets it with replace before a new flow starts.
     */
    public final ObserverLiveData<LoginResult> resultEvent = new ObserverLiveData<>();
    /**
     * Created in the constructor only when Play Services is available and set back to null in
     * onCleared. saveCredential does nothing while it is null.
     */
    public CredentialsClient apiClient;
    /**
     * Set by buildGoogleClient and rebuilt for a specific account in the 1247 branch. It stays
     * null when the social login config is missing or has no server client id, and then
     * startGoogleSignIn does nothing.
     */
    public GoogleSignInClient googleSignInClient;
    /**
     * Created by signInWithGoogle. logOut reads it, and so does the 2000 branch of
     * onActivityResult, which calls it without a null check.
     */
    public SignInClient credentialClient;
    /**
     * Request sent by signInWithGoogle. It offers both saved passwords and Google ID tokens.
     */
    public BeginSignInRequest credentialRequest;
    /**
     * Built alongside credentialRequest with the same server client id but with password sign-in
     * turned off.
     */
    public BeginSignInRequest silentRequest;
    /**
     * Stored by signInWithGoogle and read in the 2000 branch to decide whether the activity
     * finishes after the status-16 case.
     */
    public boolean finishOnDone;

    
    /**
     * Non-null only when Facebook is enabled for the device. It holds the Facebook login callback
     * registered in the constructor, and onActivityResult uses it as the fallback for unknown
     * request codes.
     */
    public CallbackManagerImpl callbackManager;

    
    /**
     * One outcome of a sign-in flow. Each constructor fills at most one source field and leaves
     * the others null. A non-zero errorCode marks a failure: code 1 comes from the Facebook paths
     * and code 2 from the Google and OpenID paths. An all-null, zero-error instance is the empty
     * result.
     */
    public static final class LoginResult {
        public String token;
        public AccessToken accessToken;
        public String idToken;

        public Credential credential;
        public int errorCode;

        /**
         * Raw token string, as returned by the Facebook code activity.
         */
        public LoginResult(String str) {
            this.accessToken = null;
            this.idToken = null;
            this.credential = null;
            this.errorCode = 0;
            this.token = str;
        }

        /**
         * Failure result. It carries only the error code, so hasToken returns false.
         */
        public LoginResult(int i2) {
            this.accessToken = null;
            this.token = null;
            this.idToken = null;
            this.credential = null;
            this.errorCode = i2;
        }
        
         /**
          * Empty result, posted by postEmptyResult and when a credential without a password is
          * received.
          */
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

        /**
         * Keeps only the account's ID token. It stays null if the sign-in options did not request
         * one.
         */
        public LoginResult(GoogleSignInAccount account) {
            this.accessToken = null;
            this.token = null;
            this.credential = null;
            this.errorCode = 0;
            this.idToken = account.getIdToken();
        }
        
         public LoginResult(Credential credential) {
            this.accessToken = null;
            this.token = null;
            this.idToken = null;
            this.errorCode = 0;
            this.credential = credential;
        }
        
        /**
         * Takes the ID token from an AppAuth state. The last token response wins over the
         * authorization response: if the token response has no ID token, the one from the
         * authorization response is used. If the state holds an authorization exception, idToken
         * stays null.
         */
        public LoginResult(AuthState authState) {
            String resultIdToken = null;
            this.accessToken = null;
            this.token = null;
            this.idToken = null;
            this.credential = null;
            this.errorCode = 0;
            if (authState.getAuthorizationException() == null) {
                TokenResponse tokenResponse = authState.getLastTokenResponse();
                String responseIdToken;
                if (tokenResponse != null && (responseIdToken = tokenResponse.idToken) != null) {
                    resultIdToken = responseIdToken;
                } else {
                    AuthorizationResponse authorizationResponse = authState.getLastAuthorizationResponse();
                    if (authorizationResponse != null) {
                        resultIdToken = authorizationResponse.idToken;
                    }
                }
            }
            this.idToken = resultIdToken;
        }

        /**
         * A credential-only or error result reports false, because credential and errorCode are
         * not counted.
         */
        public final boolean hasToken() {
            return accessToken != null || token != null || idToken != null;
        }

         /**
          * Precedence is accessToken, then token, then idToken. For example, the 2000 branch sets
          * only idToken, so this returns the Google ID token. A Facebook result returns the access
          * token's string.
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
            return token.getToken();
        }
    }

    /**
     * Set when a flow is launched and cleared by the result handlers. Only startOpenIdLogin checks
     * it without setting it, and signInWithGoogle does not check it at all.
     */
    public boolean isPending = false;

    /**
     * Setup depends on device state. The Google clients are created only when Play Services
     * reports success. The Facebook SDK is set up and the login callback registered only when
     * Facebook is not disabled for the device.
     */
    public LoginViewModel(Application application) {
        super(application);
        if (isGooglePlayServicesAvailable(application)) {
            buildGoogleClient(application, null);
            CredentialsOptions.Builder optionsBuilder = new CredentialsOptions.Builder();
            CredentialsOptions credentialsOptions = optionsBuilder.build();
            this.apiClient = Credentials.getClient(application, credentialsOptions);
            String[] accountTypes = {"https://accounts.google.com"};
            new CredentialRequest.Builder().setPasswordLoginSupported(true).setAccountTypes(accountTypes).build();
        }
        if (!DeviceUtils.isFacebookDisabled(application) && this.callbackManager == null) {
            // If SDK auto-initialisation is off, it is switched on and the SDK is fully
            // initialised before LoginManager is used. The setter is skipped when the crash shield
            // has already flagged UserSettingsManager.
            if (!FacebookSdk.getAutoInitEnabled()) {
                UserSettingsManager settingsManager = UserSettingsManager.INSTANCE;
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
                    try {
                        UserSettingsManager.setAutoInitEnabled(true);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, UserSettingsManager.class);
                    }
                }
                FacebookSdk.fullyInitialize();
            }
            // Turns on automatic app event logging, then activates the app with the SDK's own
            // application context and app id.
            if (!FacebookSdk.getAutoLogAppEventsEnabled()) {
                UserSettingsManager settingsManager = UserSettingsManager.INSTANCE;
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
                    try {
                        UserSettingsManager.setAutoLogAppEventsEnabled(true);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, UserSettingsManager.class);
                    }
                }
                Application sdkApplication = (Application) FacebookSdk.getApplicationContext();
                AppEventsLogger.Companion appEventsActivation = AppEventsLogger.Companion;
                AppEventsLogger.activateApp(sdkApplication, FacebookSdk.getApplicationId());
            }
            this.callbackManager = new CallbackManagerImpl();
            LoginManager loginManager = LoginManager.getInstance();
            CallbackManagerImpl callbackManager = this.callbackManager;
            if (!(callbackManager instanceof CallbackManagerImpl)) {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
            // Registers under the SDK's login request code. The lambda hands results to
            // LoginManager with this view model as the FacebookCallback, so interactive Facebook
            // logins end in onSuccess, onCancel or onError.
            int loginRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            CallbackManagerImpl.Callback loginCallback = (resultCode, data) -> loginManager.onActivityResult(resultCode, data, this);
            callbackManager.registerCallback(loginRequestCode, loginCallback);
        }
    }

    /**
     * Starts Google Identity one-tap sign-in. The client and requests are rebuilt from the social
     * login config on each call. The outcome arrives asynchronously through the two listeners,
     * which are bound to the activity's lifecycle.
     */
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
        // When the config is missing, nothing is rebuilt, and a client and request left by an
        // earlier call are reused.
        if (googleOptions != null) {
            Objects.requireNonNull(activity, "null reference");
            this.credentialClient = Identity.getSignInClient(activity);
            BeginSignInRequest.PasswordRequestOptions.builder().setSupported(false).build();
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(false).build();
            BeginSignInRequest.PasswordRequestOptions passwordOptions = BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build();
            String serverClientId = googleOptions.getGoogleServerClientId();
            // Throws when the config has an empty server client id, so no request is built with a
            // blank audience.
            Preconditions.checkNotEmpty(serverClientId);
            this.credentialRequest = BeginSignInRequest.builder().setPasswordRequestOptions(passwordOptions).setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId(serverClientId).setFilterByAuthorizedAccounts(false).build()).build();
            BeginSignInRequest.PasswordRequestOptions silentPasswordOptions = BeginSignInRequest.PasswordRequestOptions.builder().setSupported(false).build();
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(false).build();
            String silentServerClientId = googleOptions.getGoogleServerClientId();
            Preconditions.checkNotEmpty(silentServerClientId);
            this.silentRequest = BeginSignInRequest.builder().setPasswordRequestOptions(silentPasswordOptions).setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId(silentServerClientId).setFilterByAuthorizedAccounts(false).build()).build();
        }
        // Returns without any result when no config has ever been loaded, because then no client
        // exists to call.
        if (this.credentialClient == null) {
            return;
        }
        this.finishOnDone = finishOnDone;
        Task e = this.credentialClient.beginSignIn(this.credentialRequest);
        e.addOnSuccessListener(activity, new BeginSignInSuccessListener(this, activity));
        e.addOnFailureListener(activity, new BeginSignInFailureListener(this, activity, finishOnDone));
    }

    
    /**
     * Builds the classic GoogleSignInClient from the default sign-in options. It adds an ID token
     * request for the configured server client id and the email, profile and openid scopes. When
     * str is given, it is used as the account name to pin the client to one Google account, as the
     * 1247 branch does with a credential id.
     */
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
        if (googleOptions == null || TextUtils.isEmpty(googleOptions.getGoogleServerClientId())) {
            return;
        }
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(googleSignInOptions, "null reference");
        HashSet hashSet = new HashSet<>(googleSignInOptions.getScopes());
        boolean tokenRequested = googleSignInOptions.isIdTokenRequested();
        boolean serverAuthRequested = googleSignInOptions.isServerAuthCodeRequested();
        String serverClientId = googleSignInOptions.getServerClientId();
        Account account = googleSignInOptions.getAccount();
        String id = googleSignInOptions.getLogSessionId();
        
        String checkedToken = googleOptions.getGoogleServerClientId();
        Preconditions.checkNotEmpty(checkedToken);
        String str2 = serverClientId;
        // The default options carry no server client id, so this passes. It fails only if they
        // name a different id from the configured one.
        boolean z = str2 == null || str2.equals(checkedToken);
        Preconditions.checkArgument(z, "two different server client ids provided");
        hashSet.add(new Scope(Scopes.EMAIL));
        hashSet.add(new Scope(Scopes.PROFILE));
        if (str != null) {
            Preconditions.checkNotEmpty(str);
            account = new Account(str, "com.google");
        }
        // When full games scope is requested, the lite scope is dropped because it would be
        // redundant.
        if (hashSet.contains(new Scope(Scopes.GAMES))) {
            Scope scope = new Scope(Scopes.GAMES_LITE);
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }
        // Email and profile were just added, so the set is not empty here and openid is always
        // requested.
        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(new Scope(Scopes.OPEN_ID));
        }
        // Starts from the default options and overrides them, so the default scopes are kept and
        // the configured id is used for the ID token.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(googleSignInOptions).requestIdToken(checkedToken);
        for (Object scope : hashSet) {
            builder.requestScopes((Scope) scope);
        }
        if (account != null) {
            builder.setAccountName(account.name);
        }
        GoogleSignInOptions build = builder.build();
        this.googleSignInClient = GoogleSignIn.getClient(context, build);
    }

    
    /**
     * Saves a credential through the legacy Credentials API by wrapping apiClient as a
     * GoogleApiClient. The returned task is not observed, so a failed save goes unreported. Does
     * nothing before Play Services setup or after onCleared.
     */
    public final void saveCredential(Credential credential) {
        GoogleApi api = this.apiClient;
        if (api != null) {
            CredentialsApi credentialsApi = Auth.CredentialsApi;
            GoogleApiClient clientWrapper = api.asGoogleApiClient();
            Preconditions.checkNotNull(clientWrapper, "client must not be null");
            Preconditions.checkNotNull(credential, "credential must not be null");
            PendingResult credentialCall = credentialsApi.save(clientWrapper, credential);
            PendingResultUtil.toVoidTask(credentialCall);
        }
    }

    
    /**
     * Order matters: the Facebook callback is removed first, then every SDK is signed out.
     * apiClient is set to null last, so later saveCredential calls do nothing.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        if (this.callbackManager != null) {
            LoginManager.getInstance();
            CallbackManagerImpl callbackManager = this.callbackManager;
            if (!(callbackManager instanceof CallbackManagerImpl)) {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
            int loginRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            callbackManager.unregisterCallback(loginRequestCode);
        }
        logOut();
        this.apiClient = null;
    }

    
    /**
     * Turns a finished Google sign-in task into a result. getResult throws ApiException for a
     * failed task, which publishes error 2. A successful non-null account publishes its ID token,
     * while a null account publishes nothing. isPending is cleared on both paths.
     */
    public final void handleSignInResult2(Task<GoogleSignInAccount> task) {
        try {
            // Task.n does not declare the exception it rethrows.
            if (false) {
                throw (ApiException) null;
            }
            GoogleSignInAccount result = task.getResult(ApiException.class);
            DebugLog.log(String.format("handleSignInResult-success? %s", Boolean.TRUE));
            if (result != null) {
                String email = result.getEmail();
                String displayName = result.getDisplayName();
                Uri profilePictureUri = result.getPhotoUrl();
                new Credential.Builder(email).setName(displayName).setProfilePictureUri(profilePictureUri).setAccountType("https://accounts.google.com").build();
                this.resultEvent.publish(new LoginResult(result));
            }
        } catch (ApiException e) {
            DebugLog.log(String.format("handleSignInResult-success? %s", Boolean.FALSE));
            handleSocialLoginError(2);
            DebugLog.log(String.format("handleSignInResult(): error = [%s]", Integer.valueOf(e.getStatusCode())));
        }
        this.isPending = false;
    }

    
    /**
     * Signs out of the classic Google client and the Identity client, and clears the stored Google
     * sign-in preferences.
     */
    public final void logOut() {
        if (this.googleSignInClient != null) {
            DebugLog.log("logOutSDKs() called");
            this.googleSignInClient.signOut();
        }
        // Runs only when signInWithGoogle has created the Identity client.
        GoogleApi signInApi = (GoogleApi) this.credentialClient;
        if (signInApi != null) {
            signInApi.getApplicationContext().getSharedPreferences("com.google.android.gms.signin", 0).edit().clear().apply();
            Iterator<GoogleApiClient> iterator = GoogleApiClient.getAllClients().iterator();
            if (iterator.hasNext()) {
                iterator.next();
                throw new UnsupportedOperationException();
            }
            GoogleApiManager.reportSignOut();
            this.credentialClient.signOut();
        }
        
        
        // Runs even when Facebook is disabled. It clears the current Facebook access token,
        // authentication token and profile. Setting express_login_allowed to false makes the next
        // loginWithFacebook skip the login status check and go straight to the failure path.
        LoginManager loginManager = LoginManager.getInstance();
        AccessToken.setCurrentAccessToken(null);
        AuthenticationToken.setCurrentAuthenticationToken(null);
        Profile.setCurrentProfile(null);
        SharedPreferences.Editor edit = getApplication().getSharedPreferences("com.facebook.loginManager", 0).edit();
        edit.putBoolean("express_login_allowed", false);
        edit.apply();
        
    }

    
    /**
     * Starts a Facebook login. It first tries to get an existing login status, and
     * FacebookStatusCallback handles the result with the activity and permissions. isPending is
     * set here and cleared by onSuccess, onCancel or onError.
     */
    public final void loginWithFacebook(Activity activity) {
        List<String> permissions = FACEBOOK_PERMISSIONS;
        if (!this.isPending) {
            this.isPending = true;
            LoginManager loginManager = LoginManager.getInstance();
            FacebookStatusCallback statusCallback = new FacebookStatusCallback(this, activity, permissions);
            FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
            String applicationId = FacebookSdk.getApplicationId();
            String loggerRef = UUID.randomUUID().toString();
            LoginLogger loginLogger = new LoginLogger(activity, applicationId);
            // The flag defaults to true, so the status check runs unless logOut has cleared the
            // flag. Otherwise the failure is logged under a fresh UUID and the callback's failure
            // path runs right away.
            if (getApplication().getSharedPreferences("com.facebook.loginManager", 0).getBoolean("express_login_allowed", true)) {
                loginManager.retrieveLoginStatus(activity, statusCallback);
                return;
            }
            loginLogger.logLoginStatusFailure(loggerRef);
            statusCallback.onFailure();
        }
    }

    
    /**
     * Launches the classic Google sign-in screen. It needs googleSignInClient, which
     * buildGoogleClient creates from the constructor, and does nothing while another flow is
     * pending.
     */
    public final void startGoogleSignIn(Activity activity) {
        if (!this.isPending && this.googleSignInClient != null) {
            postEmptyResult();
            this.isPending = true;
            GoogleSignInClient signInClient = this.googleSignInClient;
            Intent signInIntent = signInClient.getSignInIntent();
            // The mode is shifted down by one. Mode 3 gets the APPAUTH_SIGN_IN action, mode 4 a
            // plain intent, and any other non-zero mode the NO_IMPL action. Mode 0 throws a
            // NullPointerException.
            // This request code must match the 17438 branch in onActivityResult, or the result is
            // never turned into a LoginResult.
            activity.startActivityForResult(signInIntent, 17438);
        }
		
    }

    
    /**
     * Starts OpenID Connect login against the Google issuer. It builds the discovery URI by
     * appending the path segments .well-known and openid-configuration to the base URI. The
     * configuration is fetched asynchronously, and DiscoveryCallback receives the result. This
     * method checks isPending but does not set it.
     */
    public final void startOpenIdLogin(Activity activity) {
        if (!this.isPending) {
            postEmptyResult();
            Uri uri = Uri.parse("https://accounts.google.com/");
            
            DiscoveryCallback discoveryCallback = new DiscoveryCallback(this, activity);
            Uri discoveryUri = uri.buildUpon().appendPath(".well-known").appendPath("openid-configuration").build();
            DefaultConnectionBuilder connectionBuilder = DefaultConnectionBuilder.INSTANCE;
            net.openid.appauth.Preconditions.checkNotNull(discoveryUri, "openIDConnectDiscoveryUri cannot be null");
            AuthorizationServiceConfiguration.fetchFromUrl(discoveryUri, discoveryCallback, connectionBuilder);
        }
    }

    
    /**
     * Only a zero status from GoogleApiAvailability counts as available. Any other status means no
     * Google clients are created in the constructor.
     */
    public final boolean isGooglePlayServicesAvailable(Context context) {
        int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    /**
     * Called by the hosting activity for every activity result. It returns true when the request
     * code belongs to one of the flows here, and the dispatch is by exact request code. A
     * resultCode of -1 is Activity.RESULT_OK.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent, Activity activity) {
        // Handles a credential picked from the Credentials API. A credential with no account type
        // is a password credential. One with the Google account type starts a silent Google
        // sign-in for that account.
        if (requestCode == 1247) {
            if (resultCode == -1 && intent != null) {
                Credential credential = (Credential) intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
                if (credential != null) {
                    DebugLog.log(String.format("handleCredential => id:%s | type:%s", credential.getId(), credential.getAccountType()));
                    String accountType = credential.getAccountType();
                    if (accountType == null) {
                        // A password credential with an empty password cannot be used to log in.
                        // The empty result is posted and the credential is saved. A credential
                        // with a password is published as is.
                        if (TextUtils.isEmpty(credential.getPassword())) {
                            postEmptyResult();
                            saveCredential(credential);
                        } else {
                            this.resultEvent.publish(new LoginResult(credential));
                        }
                    } else if ("https://accounts.google.com".equals(accountType)) {
                        // Rebuilds googleSignInClient pinned to the credential's id, so the silent
                        // sign-in targets that account.
                        buildGoogleClient(getApplication().getApplicationContext(), credential.getId());
                        DebugLog.log("googleSilentSignIn() called");
                        GoogleSignInClient signInClient = this.googleSignInClient;
                        if (signInClient != null) {
                            Context appContext = signInClient.getApplicationContext();
                            GoogleSignInOptions options = signInClient.getApiOptions();
                            Objects.requireNonNull(options, "null reference");
                            Storage storage = Storage.getInstance(appContext);
                            GoogleSignInOptions savedOptions;
                            synchronized (storage) {
                                savedOptions = storage.getSavedDefaultGoogleSignInOptions();
                            }
                            // Reuse a stored sign-in when it matches the options and has not expired.
                            GoogleSignInResult eligibleSignInResult;
                            // A stored sign-in is reused only when all of these hold: the stored
                            // and requested accounts match (both null counts as a match), no
                            // server auth code is asked for, any requested ID token uses the same
                            // server client id, and the stored scopes cover every requested scope.
                            if (savedOptions != null) {
                                Account account1 = savedOptions.getAccount();
                                Account account2 = options.getAccount();
                                if ((account1 == null ? account2 == null : account1.equals(account2)) && !options.isServerAuthCodeRequested()
                                        && (!options.isIdTokenRequested() || savedOptions.isIdTokenRequested() && Objects.equals(options.getServerClientId(), savedOptions.getServerClientId()))) {
                                    ArrayList savedScopes = savedOptions.getScopes();
                                    Set set1 = new HashSet<>(savedScopes);
                                    ArrayList requestedScopes = options.getScopes();
                                    if (set1.containsAll(new HashSet<>(requestedScopes))) {
                                        Storage accountStorage = Storage.getInstance(appContext);
                                        GoogleSignInAccount account3;
                                        synchronized (accountStorage) {
                                            account3 = accountStorage.getSavedDefaultGoogleSignInAccount();
                                        }
                                        if (account3 != null
                                                && !account3.isExpired()) {
                                            Status success = Status.RESULT_SUCCESS;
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
                            Task<GoogleSignInAccount> signInTask;
                            // A reusable stored account becomes an already completed task.
                            // Otherwise silentSignIn asks Play Services.
                            if (eligibleSignInResult != null) {
                                signInTask = Tasks.forResult(eligibleSignInResult.getSignInAccount());
                            } else {
                                signInTask = signInClient.silentSignIn();
                            }
                            // Only a task that has already succeeded is handled inline. Pending
                            // tasks and finished but failed tasks go through SilentSignInListener
                            // with the credential.
                            if (signInTask.isComplete() && signInTask.isSuccessful()) {
                                handleSignInResult2(signInTask);
                            } else {
                                
                                signInTask.addOnCompleteListener(new SilentSignInListener(this, credential));
                            }
                        }
                    }
                }
            }
            return true;
        }
        // Claimed with no action, so it never reaches the Facebook callback manager.
        if (requestCode == 1240) {
            return true;
        }
        // Result of startGoogleSignIn. The sign-in result is rebuilt from the intent extras. For
        // example, a null intent gives an internal-error status, which becomes a failed task
        // through ApiExceptionUtil, and handleSignInResult2 then publishes error 2.
        if (requestCode == 17438) {
            GoogleSignInResult signInResult;
            if (intent == null) {
                Status failure = Status.RESULT_INTERNAL_ERROR;
                signInResult = new GoogleSignInResult(null, failure);
            } else {
                Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (signInAccount == null) {
                    // Without an account, the returned status is kept, or an internal error is
                    // used if no status came back.
                    Status failure = status == null ? Status.RESULT_INTERNAL_ERROR : status;
                    signInResult = new GoogleSignInResult(null, failure);
                } else {
                    Status success = Status.RESULT_SUCCESS;
                    signInResult = new GoogleSignInResult(signInAccount, success);
                }
            }
            GoogleSignInAccount resultAccount = signInResult.getSignInAccount();
            handleSignInResult2(signInResult.getStatus().isSuccess() && resultAccount != null ? Tasks.forResult(resultAccount) : Tasks.forException(ApiExceptionUtil.fromStatus(signInResult.getStatus())));
            return true;
        }
        // Result of FacebookCodeTvActivity, started by startFacebookCodeLogin. A non-empty
        // tokenUserSignUp extra is published as a plain token. A cancelled result, a missing
        // intent or an empty token all publish error 1.
        if (requestCode == 12345) {
            if (resultCode == -1 && intent != null) {
                String stringExtra = intent.getStringExtra("tokenUserSignUp");
                StringBuilder sb = new StringBuilder();
                sb.append("facebook tokenFromCode => ");
                // Logs only whether a token arrived and masks its value.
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
        // AppAuth authorization result. The response and exception are read from JSON extras into
        // an AuthState, and that state is later passed to TokenExchangeCallback. Malformed JSON
        // throws IllegalArgumentException out of this method, so isPending is not cleared on that
        // path.
        if (requestCode == 1122) {
            if (resultCode == -1 && intent != null) {
                AuthorizationResponse okResponse;
                if (!intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                    okResponse = null;
                } else {
                    try {
                        okResponse = AuthorizationResponse.jsonDeserialize(intent.getStringExtra("net.openid.appauth.AuthorizationResponse"));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException("Intent contains malformed auth response", e);
                    }
                }
                AuthorizationException authorizationException;
                if (!intent.hasExtra("net.openid.appauth.AuthorizationException")) {
                    authorizationException = null;
                } else {
                    try {
                        authorizationException = AuthorizationException.fromJson(intent.getStringExtra("net.openid.appauth.AuthorizationException"));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException("Intent contains malformed exception data", e);
                    }
                }
                AuthState authResult = new AuthState(okResponse, authorizationException);
                // The code exchange runs only when a response is present. If the result is OK but
                // carries no response, error 2 is published and isPending is still cleared.
                if (okResponse != null) {
                    Context applicationContext = getApplication().getApplicationContext();
                    AuthorizationService authService = new AuthorizationService(applicationContext);
                    Map<String, String> emptyMap = Collections.emptyMap();
                    net.openid.appauth.Preconditions.checkNotNull(emptyMap, "additionalExchangeParameters cannot be null");
                    // A response without an authorization code cannot be exchanged, so this throws
                    // instead of publishing an error.
                    if (okResponse.authorizationCode == null) {
                        throw new IllegalStateException("authorizationCode not available for exchange request");
                    }
                    AuthorizationRequest request = okResponse.request;
                    AuthorizationServiceConfiguration configuration = request.configuration;
                    String clientId = request.clientId;
                    net.openid.appauth.Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty");
                    new LinkedHashMap<>();
                    net.openid.appauth.Preconditions.checkNotEmpty("authorization_code", "grantType cannot be null or empty");
                    Uri redirectUri = okResponse.request.redirectUri;
                    if (redirectUri != null) {
                        net.openid.appauth.Preconditions.checkNotNull(redirectUri.getScheme(), "redirectUri must have a scheme");
                    }
                    String codeVerifier = okResponse.request.codeVerifier;
                    if (codeVerifier != null) {
                        CodeVerifierUtil.checkCodeVerifier(codeVerifier);
                    }
                    String authorizationCode = okResponse.authorizationCode;
                    net.openid.appauth.Preconditions.checkNullOrNotEmpty(authorizationCode, "authorization code must not be empty");
                    Map<String, String> additionalParameters = emptyMap;
                    String nonce = okResponse.request.nonce;
                    // A blank nonce from the original request is sent as no nonce at all.
                    if (TextUtils.isEmpty(nonce)) {
                        nonce = null;
                    }
                    net.openid.appauth.Preconditions.checkNotNull(authorizationCode, "authorization code must be specified for grant_type = authorization_code");
                    // The token request needs the redirect URI from the original authorization
                    // request, so this throws when that request had none.
                    if (redirectUri == null) {
                        throw new IllegalStateException("no redirect URI specified on token request for code exchange");
                    }
                    Map unmodifiableMap = Collections.unmodifiableMap(additionalParameters);
                    TokenRequest tokenRequest = new TokenRequest.Builder(configuration, clientId).setNonce(nonce).setGrantType("authorization_code").setRedirectUri(redirectUri).setAuthorizationCode(authorizationCode).setCodeVerifier(codeVerifier).setAdditionalParameters(unmodifiableMap).build();
                    TokenExchangeCallback exchangeCallback = new TokenExchangeCallback(this, authResult);
                    AppAuthLogger.debug("Initiating code exchange request to %s", new Object[]{configuration.tokenEndpoint});
                    // The exchange runs asynchronously, so isPending is cleared below before the
                    // token response reaches TokenExchangeCallback.
                    authService.performTokenRequest(tokenRequest, exchangeCallback);
                } else {
                    handleSocialLoginError(2);
                }
            } else {
                handleSocialLoginError(2);
            }
            this.isPending = false;
            return true;
        }
        // Result of the Identity one-tap sign-in. The Google ID token is read from the intent and
        // published as a result. A missing token publishes nothing.
        if (requestCode == 2000) {
            try {
                String token = this.credentialClient.getSignInCredentialFromIntent(intent).getGoogleIdToken();
                if (token != null) {
                	LoginResult logRslt = new LoginResult(token);
                    // Moving the value from token to idToken keeps hasToken true, and getToken
                    // still returns it through its idToken fallback.
                    logRslt.idToken = token;
                    logRslt.token = null;
					this.resultEvent.publish(logRslt);
                    Logger.instance.debug("ID token received", new Object[0]);
                }
            } catch (ApiException e) {
                // For status code 16, no result is published. Instead the activity result is set
                // to OK with an empty intent, and the activity finishes only if signInWithGoogle
                // asked for that. Other status codes are only logged.
                if (e.getStatusCode() == 16) {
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
        // static map, read under its lock. It returns false when Facebook is not set up or when
        // neither map has a callback.
        return this.callbackManager != null && this.callbackManager.onActivityResult(requestCode, resultCode, intent);
    }

    
    /**
     * Single exit for failures. It logs the code and publishes an error result, and callers clear
     * isPending themselves.
     */
    public final void handleSocialLoginError(int i) {
        DebugLog.log(String.format("handleSocialLoginError => %s", Integer.valueOf(i)));
        this.resultEvent.publish(new LoginResult(i));
    }

    /**
     * Launches the Facebook code screen. Its result comes back through the 12345 branch of
     * onActivityResult, which clears isPending.
     */
    public final void startFacebookCodeLogin(Activity activity) {
        if (!this.isPending) {
            postEmptyResult();
            this.isPending = true;
            Intent intent = new Intent(activity, FacebookCodeTvActivity.class);
            activity.startActivityForResult(intent, 12345);
        }
    }

    /**
     * Uses replace rather than publish, so the reset goes through a different path on resultEvent
     * than real outcomes.
     */
    public final void postEmptyResult() {
        this.resultEvent.replace(new LoginResult());
    }

    /* Results of the interactive Facebook login, registered in the constructor. */
    @Override
    public final void onSuccess(com.facebook.login.LoginResult result) {
        // Publishes the Facebook access token. getToken returns its string.
        this.isPending = false;
        this.resultEvent.publish(new LoginResult(result.getAccessToken()));
    }

    @Override
    public final void onCancel() {
        // A cancelled Facebook login publishes the empty result, not an error.
        this.isPending = false;
        postEmptyResult();
    }

    @Override
    public final void onError(FacebookException error) {
        // Facebook failures map to error 1, the same code as the Facebook code flow.
        this.isPending = false;
        handleSocialLoginError(1);
    }
}
