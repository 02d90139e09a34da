/*
 * Implements PmcAuthUi as a process-wide singleton that ties an AccountManager-backed session, a
 * user repository and a token provider together. Logins store a profile and tokens through
 * setPmcToken, while refreshSession, validateLegals and isResponseValid re-check the server state
 * and clear the session when the server rejects it. Connection changes and profile updates are
 * sent to registered AccountCallback listeners on the main thread, and every access to the
 * listener set holds its lock. Legal and activity checks are throttled by two timestamps stored as
 * user data and reloaded at construction. The class also builds the login Intent and the
 * newsletter screen, and wraps the newsletter API calls.
 */
package app.pmc.auth

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.GraphDataNewsletters
import com.torvito.android.api.pojo.TokenUser
import com.torvito.android.api.pojo.UserProfile
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse
import com.torvito.android.ui.TorviToActivity

import com.telsanex.capital.R

import text.IntervalChecker

import timber.log.Timber

import app.account3.UserAgent
import app.account3.UserRepository

import app.newsletters.NewslettersFragment


import app.parcel.AppServiceKey

import app.session.AccountSessionManager

import app.utils.AppUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.await
import retrofit2.Call
import com.torvito.android.api.pojo.Message
import com.torvito.android.api.pojo.reponse.GraphData

class TorviToImpl private constructor(private val context: Context) : PmcAuthUi {
    val account = PmcAccount(context)
    private val sessionManager = AccountSessionManager(
        AccountManager.get(context.applicationContext), account
    )

    /** The stored session (RefreshProfileCoroutine updates the stored profile through it). */
    @JvmField
    val profileHolder: AccountSessionManager = sessionManager
    @get:JvmName("getUserRepository")
    internal val userRepository = UserRepository(context, account)
    /**
     * Both the bookmark and newsletter services are built lazily on this provider, so they share
     * the session's tokens.
     */
    private val tokenProvider = TokenProviderImpl(sessionManager, userRepository)
    private val accountService: BookmarkApi by lazy { BookmarkApiImpl(userRepository, tokenProvider) }
    private val newsletterService: NewsletterApi by lazy { NewsletterApiImpl(userRepository, tokenProvider) }
    /**
     * A LinkedHashSet keeps listeners in registration order and ignores a second add of the same
     * callback. Every read and write synchronizes on this set, because notifications run on the
     * main thread while add and remove can come from any thread.
     */
    private val listeners: MutableSet<AccountCallback> = LinkedHashSet()

    /**
     * This holds the last login state seen, so updateConnectionStatus can notify only on a change.
     * It is set before the init block runs, so the init call fires no callback unless the state
     * changed in between.
     */
    private var connected = sessionManager.isLoggedIn()

    /**
     * These are in-memory copies, in milliseconds, of the persisted check timestamps. Zero means
     * no check has been recorded yet, so validateLegals treats the interval as elapsed by
     * comparing against 0.
     */
    private var lastCguCheck = 0L
    private var lastActivityCheck = 0L

    private val analyticsLazy: Any? by lazy { account.configurator?.callbacks(context) }

    private val resetLazy: Any? by lazy {
        account.configurator?.onInit(context)
        null
    }

    init {
        updateConnectionStatus(tokenType, false)

        // A stored timestamp is loaded into the field only when it parses as a Long. A missing or
        // malformed value leaves the field at 0.
        sessionManager.getUserData("TIMESTAMP_OF_LAST_CGU_CHECK")?.toLongOrNull()?.let {
            if (lastCguCheck != it) {
                lastCguCheck = it
                sessionManager.setUserData("TIMESTAMP_OF_LAST_CGU_CHECK", it.toString())
            }
        }

        sessionManager.getUserData("TIMESTAMP_OF_LAST_ACTIVITY_CHECK")?.toLongOrNull()
            ?.let {
                if (lastActivityCheck != it) {
                    lastActivityCheck = it
                    sessionManager.setUserData(
                        "TIMESTAMP_OF_LAST_ACTIVITY_CHECK", it.toString()
                    )
                }
            }
    }

    var userProfile: UserProfile? = null

    /** The legal acceptance state of the signed-in account (PMCViewModel reads it). */
    val legalStore = LegalStore(this)

    private val newslettersDisabledMessage = "Newsletters feature is not enabled! Check your PMC config"

    // region LifeCycle
    internal fun clearSession() {
        // The cached profile is dropped even when no account exists. Listeners are told only when
        // an account was actually removed and the login state flips.
        updateUserProfile(null)
        if (sessionManager.hasAccount()) {
            sessionManager.removeAccount()
            updateConnectionStatus(null, false)
        }
    }

    @JvmName("setPmcToken")
    internal fun setPmcToken(
        pmcToken: TokenUser, loginType: String?, type: LoginType, branded: Boolean, from: String?
    ): Boolean {
        val userProfile = userProfile
        // If a profile is already cached, only the login info and tokens are stored. Otherwise the
        // profile is fetched first, because setUserLoginInfo needs one.
        return if (userProfile != null) {
            sessionManager.setUserLoginInfo(
                userProfile, type, from
            )
            sessionManager.updateTokens(pmcToken)
            updateConnectionStatus(loginType, branded)
            true
        } else {
            //fetch user profile with jwt
            pmcToken.jwt?.let {
                try {
                    // execute() is a blocking Retrofit call, so this branch must run off the main
                    // thread. It returns false when the JWT is null, the request fails, the body
                    // is rejected as unauthorized, or an IOException occurs.
                    val response = userRepository.fetchUserProfile(it).execute()
                    if (response.isSuccessful && isResponseValid(response.body())) {
                        response.body()?.data?.response?.let { profile ->
                            updateUserProfile(profile)
                            sessionManager.setUserLoginInfo(
                                profile, type, from
                            )
                            sessionManager.updateTokens(pmcToken)

                            val sessionId: String? = profile.userSessionInfo?.sessionId
                            updateConnectionStatus(sessionId, branded)
                            return true
                        }
                    }
                } catch (ex: IOException) {
                    Timber.d("setPMCToken: error-> " + ex.message)
                }
            }
            false
        }
    }

    fun handleDeepLink(context: Context, uri: Uri): Boolean {
        // The result is true only for the magic-link or reset-password host with at least one path
        // segment. For example, the magic-link host with an empty path gives false, and any other
        // host gives false.
        var result = when (uri.host) {
            context.getString(R.string.pmc_deeplink_host_magic_link), context.getString(
                R.string.pmc_deeplink_host_reset_password
            ) -> {
                uri.pathSegments?.isNotEmpty() == true
            }

            else -> false
        }
        return result
    }

    /**
     * Refetches the user profile with the stored access token, off the main thread, and updates
     * the profile and the connection state, as PMCViewModel.refreshProfile does. A rejected body
     * resets the session, and so does a connected session without a token; a failed request or an
     * I/O error changes nothing.
     */
    fun refreshSession() {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // The connection state is captured before the token is read. A missing token then
            // resets the session only if the user was connected, while an empty token just stops
            // the refresh.
            val wasConnected = isBusy
            val jwt = getAccessToken()
            if (jwt == null) {
                if (wasConnected) reset()
                return@launch
            }
            if (jwt.isEmpty()) return@launch
            try {
                val response = userRepository.fetchUserProfile(jwt).execute()
                if (!response.isSuccessful) return@launch
                if (!isResponseValid(response.body())) {
                    reset()
                    return@launch
                }
                response.body()?.data?.response?.let { profile ->
                    updateUserProfile(profile)
                    updateConnectionStatus(profile.userSessionInfo?.sessionId, false)
                }
            } catch (ex: IOException) {
                Timber.d("refreshSession: error-> " + ex.message)
            }
        }
    }

    @JvmName("updateUserProfile")
    internal fun updateUserProfile(userProfile: UserProfile?) {
        // A null profile clears the cache without notifying anyone. A non-null profile is posted
        // to every listener on the main thread, together with its session id.
        this.userProfile = userProfile
        userProfile?.let { profile ->
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                synchronized(listeners) {
                    listeners.forEach { callback ->
                        callback.onProfileUpdated(
                            profile, profile.userSessionInfo?.sessionId
                        )
                    }
                }
            }
        }
    }

    // endregion
    @JvmName("updateConnectionStatus")
    internal fun updateConnectionStatus(loginType: String?, branded: Boolean) {
        // Listeners hear onLoggedIn or onLogout only when the session manager's state differs from
        // the recorded one. Repeated calls with an unchanged state do nothing.
        val loggedIn = sessionManager.isLoggedIn()
        if (connected != loggedIn) {
            connected = loggedIn
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                synchronized(listeners) {
                    listeners.forEach {
                        // authType is read on the main thread when the callback runs, so it
                        // reflects the AUTH_TYPE stored at that moment.
                        if (loggedIn) it.onLoggedIn(authType) else it.onLogout()
                    }
                }
            }
        }
    }

    //region NEWSLETTERS
    suspend fun getNewslettersData(): GraphDataNewsletters? {
        // The result is null when the account is not signed in, when the response carries any
        // error, or when the call throws.
        if (!account.isSignedIn) return null
        return try {
            val response = (newsletterApi.newsletters as Call<GraphResponse<GraphDataNewsletters>>).await()
            if (response.errors.isNullOrEmpty()) {
                response.data
            } else {
                null
            }
        } catch (t: Throwable) {
            null
        }
    }

    suspend fun updateNewsletterSubscriptions(toSubscribe: Array<String>, subscribe: Boolean) {
        // Nothing is sent unless the account is signed in. Any throwable from the call is caught
        // here and not rethrown.
        if (!account.isSignedIn) {
            return
        }
        try {
            val call = if (subscribe) {
                newsletterApi.subscribe(toSubscribe)
            } else {
                newsletterApi.unsubscribe(toSubscribe)
            }
            (call as Call<GraphResponse<GraphData<Message>>>).await().errors?.isEmpty()
        } catch (t: Throwable) {

        }
    }
    //endregion

    /**
     * At most every 30 days, fetches the CGU and CDD values of the user;
     * if they are outdated, the user is disconnected.
     * Otherwise, at most once a day, the user's activity is checked.
     * @param activity FragmentActivity
     */
    suspend fun validateLegals(activity: FragmentActivity): Boolean {
        // The 30-interval CGU check runs first. The activity check is considered only when no CGU
        // check is due, so at most one network path runs per call.
        if (!sessionManager.isLoggedIn()) return false

        /**
         * reference to activity that can be cleared
         */
        val activityRef: WeakReference<FragmentActivity?> = WeakReference(activity)
        /**
         * check if should make a network request
         * to retrieve the latest legals
         */
        if (IntervalChecker.isIntervalElapsed(lastCguCheck, 30)) {
            // The timestamp is saved before the request, so a failed or disconnected request still
            // waits out the full interval before the next try.
            val timestamp = System.currentTimeMillis()
            if (lastCguCheck != timestamp) {
                lastCguCheck = timestamp
                sessionManager.setUserData(
                    "TIMESTAMP_OF_LAST_CGU_CHECK", timestamp.toString()
                )
            }

            val legals = withContext(Dispatchers.IO) {
                val token = getAccessToken()
                if (token == null) {
                    Timber.e("/!\\ user disconnected /!\\")
                    // A missing token shows the disconnect dialog, and legals stays null, so the
                    // method returns false.
                    disconnectUser(activityRef)
                    null
                } else {
                    //do network call here
                    try {
                        val response = userRepository.api.fetchLegalsContent(
                            token,
                            GraphQLRequest(
                                "query user { response:user { _legal { cgu{tag, version}, cdd { tag, version }}, _user { id, isSignup, hasPMSAccount } } }",
                                "user",
                                HashMap<String, Any>()
                            )
                        )
                        if (response.isSuccessful && isResponseValid(response.body())) {
                            response.body()?.data?.response?.also {response->
                                response.user?.sessionId?.let {webId->
                                    if (tokenType != webId) {
                                        sessionManager.setUserData("USER_WEB_ID", webId)
                                    }
                                }
                            }
                        } else {
                            // Only a successful HTTP response whose body was rejected as
                            // unauthorized disconnects the user, and isResponseValid has already
                            // cleared the session by then. A failed HTTP status just returns null.
                            if (response.isSuccessful) {
                                disconnectUser(activityRef)
                            }
                            null
                        }
                    } catch (ex: IOException) {
                        Timber.e(ex, "validateLegals")
                        null
                    }
                }
            }
            if (legals == null) {
                return false
            }

            // Legals that carry any CDD or CGU info disconnect the user, and then the method
            // returns true. That is the only path that returns true.
            if (legals.hasCddInfo() || legals.hasCguInfo()) {
                disconnectUser(activityRef)
                return true
            }
        } else if (IntervalChecker.isIntervalElapsed(lastActivityCheck, 1)) {
            val timestamp = System.currentTimeMillis()
            if (lastActivityCheck != timestamp) {
                lastActivityCheck = timestamp
                sessionManager.setUserData(
                    "TIMESTAMP_OF_LAST_ACTIVITY_CHECK", timestamp.toString()
                )
            }
            withContext(Dispatchers.IO) {
                // The activity ping runs on the IO dispatcher with the same weak activity
                // reference, so it can show the dialog only while the activity is still alive.
                HitAliveCoroutine(this@TorviToImpl, activityRef).run()
            }
        }
        return false
    }

    internal fun disconnectUser(activityRef: WeakReference<FragmentActivity?>) {
        // Nothing happens if the activity has been collected. Otherwise the dialog coroutine waits
        // until the activity is resumed.
        activityRef.get()?.also { activity ->
            activity.lifecycleScope.launchWhenResumed {
                ShowDisconnectedDialogCoroutine(activity).run()
            }
        }
    }

    companion object Accessors {
        @Volatile
        @SuppressLint("StaticFieldLeak")
        internal var instance: TorviToImpl? = null

        @JvmStatic
        fun getInstance(context: Context): TorviToImpl {
            // This is double-checked locking on the volatile field. Only the application context
            // is kept, so the singleton never holds an Activity.
            return instance ?: synchronized(this) {
                instance ?: TorviToImpl(context.applicationContext).also { instance = it }
            }
        }
    }

    override fun init(context: Context) {
        val intent = createLoginIntent(context, false, null)
        context.startActivity(intent)
    }

    override val accountKey: String?
        get() = sessionManager.getUserData("USER_AVATAR")
    override val bookmarkApi: BookmarkApi
        get() = accountService
    override val accountType: String?
        get() = sessionManager.getUserData("USER_FIRST_NAME")

    override fun addCallback(listener: AccountCallback) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    override val userName: String?
        get() = sessionManager.getUserData("USER_NAME")
    override fun getAccessToken(): String? = tokenProvider.getAccessToken()
    override val locale: String?
        get() = sessionManager.getUserData("USER_ID")

    override val sessionId: String?
        get() {
            // The stored value is decoded from Base64. A missing key gives null.
            val sessionId = sessionManager.getUserData("USER_PMS_PASSWORD")
            return sessionId?.let {
                String(
                    Base64.decode(
                        it, Base64.DEFAULT
                    )
                )
            }
        }

    /**
     * toBooleanStrictOrNull accepts only the exact strings "true" and "false". "TRUE", an empty
     * value or a missing key all give false.
     */
    override val isLoggedIn: Boolean
        get() = sessionManager.getUserData("USER_PMS_PROFILE")
            ?.toBooleanStrictOrNull() ?: false
    override val tokenType: String?
        get() = sessionManager.getUserData("USER_WEB_ID")

    override fun reset() {
        // The logout request is not awaited; the local session is cleared right away whatever its
        // outcome.
        // The stored token is read here, before the session is cleared, without a refresh.
        val token = sessionManager.accessToken
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            token?.let {
                userRepository.api.logout(
                    it,
                    GraphQLRequest("mutation logout { response:logout { message } }", "logout", HashMap<String, Any>())
                )
            }
        }
        // The local session is cleared on the caller's thread before the logout coroutine
        // necessarily runs, and Google sign-in is signed out as well.
        clearSession()
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
    }

    override val profileId: String?
        get() = sessionManager.getAccountName()

    override fun getHeaders(): Map<String, String>? {
        val jwt = getAccessToken()
        val jwtRefresh = sessionManager.refreshToken
        // Headers are returned only when both the access and refresh tokens are non-empty, so the
        // elvis fallbacks below never apply.
        return if (jwt.isNullOrEmpty() || jwtRefresh.isNullOrEmpty()) {
            null
        } else {
            mapOf(
                Pair("deviceName", Build.MODEL),
                Pair("deviceId", AppUtils.hexDigest("SHA-1", Build.MODEL)),
                Pair("jwt", jwt ?: ""),
                Pair("jwtRefresh", jwtRefresh ?: ""),
                Pair("userAgent", UserAgent.instance.getUserAgent(context)),
                Pair("brand", account.credentials?.value.toString())
            )
        }
    }

    override val isBusy: Boolean
        get() = connected
    override fun hasValidRefreshToken(): Boolean = tokenProvider.hasValidRefreshToken()

    override fun showLoginDialog(
        activity: FragmentActivity,
        @IdRes containerViewId: Int?,
        source: AppServiceKey?,
        title: String?,
        subtitle: String?
    ) {
        // The newsletters fragment is shown only when the user is connected and the account is
        // signed in, and it is skipped when a fragment tagged pmcNewsletters already exists. It
        // replaces the given container, or the activity content when no container is given.
        if(connected) {
            (if(account.isSignedIn) { NewslettersFragment.newInstance() } else {
                Timber.d(newslettersDisabledMessage)
                null
            })?.also { fragment ->
                fragment.takeIf {activity.supportFragmentManager.findFragmentByTag("pmcNewsletters")==null}?.also {
                    activity.supportFragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .setReorderingAllowed(true)
                        .replace(containerViewId ?: android.R.id.content, fragment, "pmcNewsletters")
                        .commit()
                }
            }
        }
        else if(account.isSignedIn) {
            // A signed-in but disconnected user gets the login screen with FAST_CONNECT set to
            // true, the welcome texts and a newsletters flow result.
            val intent = createLoginIntent(activity, true, source)
            intent.putExtra("WELCOME_TITLE", title as CharSequence?)
            intent.putExtra("WELCOME_SUBTITLE", subtitle as CharSequence?)
            intent.putExtra("FLOW_RESULT", "newsletters")
            activity.startActivity(Intent(intent))
        }
        else {
            Timber.d(newslettersDisabledMessage)
        }
    }

    override fun startLogin(activity: Activity, source: AppServiceKey?, requestCode: Int) {
        activity.startActivityForResult(createLoginIntent(activity, true, source), requestCode)
    }

    /**
     * create a Login Intent with params:
     * @param withAnimation value passed as the FAST_CONNECT extra
     * @param source a service key with two identifiers app and service
     */

    fun createLoginIntent(
        context: Context, withAnimation: Boolean, source: AppServiceKey?
    ): Intent {
        val intent = Intent(context, TorviToActivity::class.java).apply {
            putExtra(
                AccountManager.KEY_ACCOUNT_TYPE, account.accountType
            )
            putExtra("FAST_CONNECT", withAnimation)
            // SIGNUP_SERVICE is added only when the source has both a non-empty app and a
            // non-empty service. A source missing either one is dropped silently.
            if (source!=null &&
                !TextUtils.isEmpty(source.app) &&
                !TextUtils.isEmpty(source.service)
            ) {
                putExtra(
                    "SIGNUP_SERVICE", source
                )
            }
        }
        return intent
    }

    val authType: LoginType
        get() {
            val type: String? = sessionManager.getUserData("AUTH_TYPE")
            if (!TextUtils.isEmpty(type)) {
                try {
                    // valueOf needs the exact enum constant name. Any other stored value, an empty
                    // value or a missing one falls back to LoginType.Unknown.
                    return LoginType.valueOf(type!!)
                } catch (ex: IllegalArgumentException) {
                    //ignore, type not in enum
                }
            }
            return LoginType.Unknown
        }


    val newsletterApi: NewsletterApi
        get() = newsletterService

    fun isResponseValid(body: GraphResponse<*>?): Boolean {
        // Only the first error is inspected. The body is rejected only when that error's message
        // is exactly "401".
        val error = body?.errors?.firstOrNull()
        return if (body == null || body.errors == null ||
            error == null || error.message != HttpURLConnection.HTTP_UNAUTHORIZED.toString()
        ) {
            // For example, a null body, a body with no errors, or a first error of "500" all count
            // as valid. A first error of "401" returns false and clears the session on the main
            // thread.
            true
        } else {
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                clearSession()
                GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
            }
            false
        }
    }

    fun removeListener(listener: AccountCallback) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }
}
