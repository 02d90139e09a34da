/*
 * Drives the login, sign-up, legal-acceptance and profile-editing screens by sending GraphQL
 * requests through the shared torviTo instance and publishing progress and results as LiveData.
 * Each action launched in viewModelScope first puts an ApiState of its kind without a result on
 * resultEvent, awaits the call, then puts the same kind wrapping the ApiCall. Observers therefore
 * see one state before the request and one after it. Token payloads from successful logins and
 * sign-ups go to the companion steps on Dispatchers.IO before the result state is emitted. As an
 * AccountCallback registered in init, the view model mirrors login, logout and profile changes
 * into sessionState and userProfile, using postValue there because those callbacks are not tied to
 * the main thread.
 */
package app.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.state.ApiState
import app.livedata.ObserverLiveData
import app.network.ApiCall
import app.parcel.AppServiceKey
import app.pmc.auth.AccountCallback
import app.pmc.auth.TorviToImpl
import app.results.CallResults
import app.ui.AuthAction
import app.ui.SessionState
import app.ui.StateAction
import app.utils.AppUtils
import app.utils.CallAwaiter
import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.LegalUserInfo
import com.torvito.android.api.pojo.Message
import com.torvito.android.api.pojo.TokenUser
import com.torvito.android.api.pojo.TokenUserSignUp
import com.torvito.android.api.pojo.UserProfile
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PMCViewModel(application: Application) :
    AndroidViewModel(application), AccountCallback {

    /**
     * Every request, the legal store and the cached profile are reached through this shared
     * instance, so state written by one screen's view model is visible to the others that use it.
     */
    @JvmField
    val torviTo = TorviToImpl.getInstance(application)

    /*
     * Flags
     * */
    val legalAcceptanceRequired: Boolean =
        torviTo.legalStore.getLegalStatus()?.isAcceptanceRequired() ?: true

    /**
     * View states
     */
    @JvmField
    val emailCheckState: MutableLiveData<AuthAction> = MutableLiveData(AuthAction.Idle)
    /**
     * Only setLegalState writes this, and it resets the value to Idle straight away.
     */
    @JvmField
    val legalState: MutableLiveData<StateAction> = MutableLiveData(StateAction.Idle)
    /**
     * One stream carries every ApiState kind (message, profile, email check, sign-up, password
     * reset), so observers tell the actions apart by the state's type.
     */
    @JvmField
    val resultEvent = ObserverLiveData<ApiState<*>>()

    /**
     * User info
     * */
    @JvmField
    val userProfile: MutableLiveData<UserProfile> =
        MutableLiveData(
            (torviTo.userProfile
                ?: UserProfile.EMPTY) as UserProfile?
        )

    /**
     * Has no value until init seeds it. The callbacks below then replace it via postValue, which
     * keeps the profile when only the login flag changes.
     */
    @JvmField
    val sessionState = MutableLiveData<SessionState>()

    /**
     * Fetching the token runs on the IO dispatcher, and a null result means no usable session.
     * Callers either stop, as acceptLegals does, or skip the request, as updateUserInfo does.
     */
    internal suspend fun getAccessToken(): String? = withContext(Dispatchers.IO) {
        return@withContext fetchCurrentToken(this@PMCViewModel)
    }

    /**
     * Brackets the reload with ProfileState(true) and ProfileState(false). Both writes use .value,
     * so this must run on the main thread; the withContext switch returns there before the second
     * write.
     */
    private suspend fun refreshAccount() {
        resultEvent.value = ApiState.ProfileState(true)
        withContext(Dispatchers.IO) {
            refreshProfile(this@PMCViewModel)
        }
        resultEvent.value = ApiState.ProfileState(false)
    }

    /**
     * Registers before seeding sessionState, so a callback that posts during construction still
     * lands after the initial value. The matching removal is in onCleared.
     */
    init {
        torviTo.addCallback(this)
        sessionState.value = SessionState(
            isLoggedIn = torviTo.isBusy,
            profile = torviTo.userProfile
        )
    }

    /**
     * Re-reads the stored status on every call and treats a missing status as not accepted. By
     * contrast, legalAcceptanceRequired is read once at construction and treats a missing status
     * as required.
     */
    fun areLegalsAccepted(): Boolean =
        torviTo.legalStore.getLegalStatus()?.areLegalsAccepted() ?: false


    fun acceptLegals(legals: LegalUserInfo?) {
        // A null argument returns without touching resultEvent, so observers get no state at all.
        if (legals == null) return
        viewModelScope.launch {

            // A missing token also ends the coroutine before the first MessageState is emitted.
            val accessToken = getAccessToken() ?: return@launch

            resultEvent.value = ApiState.MessageState()

            val api = torviTo.userRepository.getApi()
            val cgu = legals.first
            val cdd = legals.second
            // Picks the mutation by which documents are present. For example, cgu with tag "t" and
            // version 3 and cdd null falls to the third branch, sending only cguTag "t" and
            // cguVersion "3", since versions are passed as strings. Both present sends all four
            // variables.
            val query: GraphQLRequest? = when {
                cgu != null && cdd != null -> {
                    GraphQLRequest(
                        "mutation legalValidate(\$cguTag: String!, \$cguVersion:Long!, \$cddTag: String!, \$cddVersion:Long!) { response:legalValidate( input: { cgu: {tag: \$cguTag , version: \$cguVersion }, cdd: {tag: \$cddTag , version: \$cddVersion } }) { message }}",
                        "legalValidate", hashMapOf(
                            "cguTag" to cgu.tag,
                            "cguVersion" to cgu.version.toString(),
                            "cddTag" to cdd.tag,
                            "cddVersion" to cdd.version.toString()
                        )
                    )
                }
                cdd != null -> {
                    GraphQLRequest(
                        "mutation legalValidate(\$cddTag:String!, \$cddVersion:Long!) { response:legalValidate(input: { cdd: {tag: \$cddTag , version: \$cddVersion } }) { message } }",
                        "legalValidate", hashMapOf(
                            "cddTag" to cdd.tag,
                            "cddVersion" to cdd.version.toString()
                        )
                    )
                }
                cgu != null -> {
                    GraphQLRequest(
                        "mutation legalValidate(\$cguTag:String!, \$cguVersion:Long!) { response:legalValidate(input: { cgu: {tag: \$cguTag , version: \$cguVersion } }) { message } }",
                        "legalValidate", hashMapOf(
                            "cguTag" to cgu.tag,
                            "cguVersion" to cgu.version.toString()
                        )
                    )
                }
                else -> {
                    null
                }
            }

            // With neither document set, query is null and the elvis throws
            // IllegalArgumentException inside the launched coroutine. At that point MessageState()
            // has already been emitted and no result state follows.
            val apiCall = api.fetchMessages(
                accessToken,
                query ?: throw IllegalArgumentException("you should set a cgu or a cdd to validate")
            )

            val legalsApiState = CallAwaiter.await(apiCall)
            resultEvent.value = ApiState.MessageState(legalsApiState)
            // Only an ApiCall.Error result reloads the profile, and that reload runs after the
            // result state has already been emitted.
            if (legalsApiState is ApiCall.Error) {
                refreshAccount()
            }
        }

    }

    /**
     * Keeps whatever profile the current session state holds and flips only the login flag. It
     * falls back to a fresh state with no profile when nothing was set yet.
     */
    override fun onLoggedIn(loginType: LoginType) {
        this.sessionState.postValue(
            this.sessionState.value?.copy(
                isLoggedIn = true
            ) ?: SessionState(isLoggedIn = true, profile = null)
        )

    }

    override fun onLogout() {
        this.sessionState.postValue(
            this.sessionState.value?.copy(
                isLoggedIn = false
            ) ?: SessionState(isLoggedIn = false, profile = null)
        )

        // Resetting to EMPTY makes refreshAccountDataIfNotAvailable(false) reload on the next
        // call.
        this.userProfile.postValue(UserProfile.EMPTY)
    }

    /**
     * Any profile update is taken as a logged-in session, even with a null profile, while
     * userProfile falls back to EMPTY in that case.
     */
    override fun onProfileUpdated(profile: UserProfile?, fcmToken: String?) {
        this.sessionState.postValue(
            SessionState(
                isLoggedIn = true,
                profile = profile
            )
        )
        this.userProfile.postValue(profile ?: UserProfile.EMPTY)
    }

    /**
     * Internal suspend step shared by the three login functions. It is called from their
     * viewModelScope coroutines so that the .value write at the end runs on the main thread.
     */
    internal suspend fun handleLoginResult(
        apiCall: ApiCall<GraphResponse<GraphData<TokenUserSignUp>>>,
        loginType: LoginType,
        fcmToken: String?
    ) {
        // The token is stored only when the call unwrapped to a non-null response. A failed call
        // skips storage but still reaches the emit below.
        CallResults.unwrap(apiCall)?.data?.response?.also { data ->
            withContext(Dispatchers.IO) {
                storeToken(this@PMCViewModel, data, loginType, fcmToken)
            }
        }
        // Emitted after storage finishes, so an observer reacting to success can already rely on
        // the stored token.
        resultEvent.value = ApiState.SignUpInitialState(apiCall)
    }

    /**
     * Needs no access token. The email goes in as the single query variable, and the result comes
     * back as EmailCheckState.
     */
    fun checkEmailAvailability(emailString: String) {
        viewModelScope.launch {
            resultEvent.value = ApiState.EmailCheckState()
            val api = torviTo.userRepository.getApi()
            val call = api.checkEmail(
                GraphQLRequest(
                    "query checkEmailAvailability(\$email: String!) { response:checkEmailAvailability(email: \$email){ available, email } }",
                    "checkEmailAvailability", hashMapOf("email" to emailString)
                )
            )
            val apiCall = CallAwaiter.await(call)
            resultEvent.value = ApiState.EmailCheckState(apiCall)
        }
    }

    /**
     * Sends the credentials through the same signUpUser endpoint the logins use, and reads the
     * same token-and-legal response shape.
     */
    fun createAccount(
        email: String,
        password: String,
        signupService: AppServiceKey?
    ) {
        viewModelScope.launch {
            resultEvent.value = ApiState.SignUpResultState()
            val api = torviTo.userRepository.getApi()
            val query = GraphQLRequest.GraphQLRequestBuilder(
                "mutation signupUser(\$email:String!, \$password:String!, \$signupService:String) { response:signupUser(input: {email: \$email, password: \$password, signupService: \$signupService } ) {jwt, jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }}}}",
                "signupUser"
            )
            // Credentials and the optional signup service are added as builder variables rather
            // than written into the query text. A null service is handed to AppUtils as is.
            AppUtils.addCredentials(query, email, password)
            AppUtils.addSignupService(query, signupService)

            val call = api.signUpUser(query.build())
            val apiCall = CallAwaiter.await(call)

            // Same as handleLoginResult but with LoginType.Email and no FCM token, and the result
            // is emitted as SignUpResultState instead of SignUpInitialState.
            CallResults.unwrap(apiCall)?.data?.response?.also { data ->
                withContext(Dispatchers.IO) {
                    storeToken(this@PMCViewModel, data, LoginType.Email, null)
                }
            }

            resultEvent.value = ApiState.SignUpResultState(apiCall)
        }
    }

    /**
     * Touches no LiveData itself; session and profile change only if torviTo reports back through
     * the AccountCallback methods.
     */
    fun logout() {
        torviTo.reset()
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes the registration made in init, so torviTo does not hold this cleared view model.
        torviTo.removeListener(this)
    }

    fun refreshAccountDataIfNotAvailable(force: Boolean) {
        // With force false, a reload happens only when the cached profile equals
        // UserProfile.EMPTY, as after onLogout or at start with no stored profile. With force true
        // it always reloads.
        if (force || this.userProfile.value == UserProfile.EMPTY) {
            viewModelScope.launch {
                refreshAccount()
            }
        }
    }

    fun updateUserInfo(firstName: String?, lastName: String?, nickname: String?) {
        // Returns early when all three arguments equal the current values, nulls included. For
        // example, ("Ann", null, null) against a profile with firstName "Ann" and no other names
        // sends nothing.
        if (firstName == userProfile.value?.firstName
            && lastName == userProfile.value?.lastName
            && nickname == userProfile.value?.nickname
        ) {
            return // nothing to update
        }

        viewModelScope.launch {
            // Progress and result for this action use the PasswordResetState kind.
            resultEvent.value =
                ApiState.PasswordResetState()

            // Branches go from most to fewest fields, and only non-null values are sent. For
            // example, ("Ann", null, "Bo") fails the first three tests and matches the fourth,
            // sending firstName and nickname. All three null reaches the else branch, and the
            // elvis below throws IllegalArgumentException once a token exists.
            val query: GraphQLRequest? = when {
                firstName != null && lastName != null && nickname != null -> {
                    GraphQLRequest(
                        "mutation updateProfile(\$firstName:String, \$lastName:String, \$nickname:String) { response:updateProfile(input: {firstname: \$firstName, lastname: \$lastName, nickname: \$nickname}){ message } }",
                        "updateProfile", hashMapOf(
                            "firstName" to firstName,
                            "lastName" to lastName,
                            "nickname" to nickname
                        )
                    )
                }
                firstName != null && lastName != null -> {
                    GraphQLRequest(
                        "mutation updateProfile(\$firstName:String, \$lastName:String) { response:updateProfile(input: {firstname: \$firstName, lastname: \$lastName}){ message } }",
                        "updateProfile", hashMapOf(
                            "firstName" to firstName,
                            "lastName" to lastName
                        )
                    )
                }
                lastName != null && nickname != null -> {
                    GraphQLRequest(
                        "mutation updateProfile(\$lastName:String, \$nickname:String) { response:updateProfile(input: {lastname: \$lastName, nickname: \$nickname}){ message } }",
                        "updateProfile", hashMapOf(
                            "lastName" to lastName,
                            "nickname" to nickname
                        )
                    )
                }
                firstName != null && nickname != null -> {
                    val builder = GraphQLRequest.GraphQLRequestBuilder(
                        "mutation updateProfile(\$firstName:String, \$nickname:String) { response:updateProfile(input: {firstname: \$firstName, nickname: \$nickname}){ message } }",
                        "updateProfile"
                    )
                    builder.addVariable("firstName", firstName)
                    builder.addVariable("nickname", nickname)
                    builder.build()
                }
                firstName != null -> {
                    val builder = GraphQLRequest.GraphQLRequestBuilder(
                        "mutation updateProfile(\$firstName:String) { response:updateProfile(input: {firstname: \$firstName}){ message } }",
                        "updateProfile"
                    )
                    builder.addVariable("firstName", firstName)
                    builder.build()
                }
                lastName != null -> {
                    GraphQLRequest(
                        "mutation updateProfile(\$lastName:String) { response:updateProfile(input: {lastname: \$lastName}){ message } }",
                        "updateProfile", hashMapOf(
                            "lastName" to lastName
                        )
                    )
                }
                nickname != null -> {
                    GraphQLRequest(
                        "mutation updateProfile(\$nickname:String!) { response:updateProfile(input: { nickname: \$nickname }){ message } }",
                        "updateProfile", hashMapOf(
                            "nickname" to nickname
                        )
                    )
                }
                else -> {
                    null
                }
            }

            // Without a token, call stays null, no request is made, and PasswordResetState(null)
            // is built below.
            val accessToken = getAccessToken()
            var call: ApiCall<GraphResponse<GraphData<Message>>>? = null
            if (accessToken != null) {
                val api = torviTo.userRepository.getApi()
                call = CallAwaiter.await(
                    api.fetchMessages(
                        accessToken,
                        query
                            ?: throw IllegalArgumentException("you should set information to update")
                    )
                )
            }

            val ss = ApiState.PasswordResetState(
                call
            )

            // Only when the built state reports isEmptyState and a session exists is the local
            // profile patched. The copy takes the three passed values and keeps every other field.
            if (ss.isEmptyState() && sessionState.value != null) {
                val newProfile = this@PMCViewModel.sessionState.value?.profile?.let {
                    it.copy(
                        it.createdAt, it.avatar, it.email, it.id, firstName, lastName, nickname,
                        it.legal, it.userSessionInfo, it.verified
                    )
                }
                // postValue applies later on the main thread, so sessionState.value read right
                // after this still returns the old state.
                this@PMCViewModel.sessionState.postValue(
                    sessionState.value?.copy(
                        profile = newProfile
                    )
                )
                this@PMCViewModel.userProfile.postValue(newProfile ?: UserProfile.EMPTY)
            }

            // The result is emitted last, after the local patch has been posted.
            resultEvent.value =
                ss
        }
    }

    /**
     * Marks the session as active (or not) for the profile the shared instance holds, e.g. once
     * the sign-up flow has stored the user's names.
     */
    fun setSessionState(isLoggedIn: Boolean) {
        sessionState.value = SessionState(isLoggedIn, torviTo.userProfile)
    }

    /**
     * Setting the state and then Idle at once delivers the state to observers active at that
     * moment, because setValue dispatches synchronously. Observers that become active later
     * receive only Idle, so the state acts as a one-shot event.
     */
    fun setLegalState(state: StateAction) {
        legalState.value = state
        legalState.value = StateAction.Idle
    }

    /**
     * Same pulse as setLegalState, for the email-check screen.
     */
    fun setEmailCheckState(state: AuthAction) {
        emailCheckState.value = state
        emailCheckState.value = AuthAction.Idle
    }

    /**
     * Uses a login query, but it goes through signUpUser because the response has the same shape.
     * handleLoginResult then stores the token and emits SignUpInitialState.
     */
    fun loginWithEmail(email: String, password: String, signupService: AppServiceKey?) {
        viewModelScope.launch {
            resultEvent.value = ApiState.SignUpInitialState()
            val api = torviTo.userRepository.getApi()
            val query = GraphQLRequest.GraphQLRequestBuilder(
                "query login(\$email: String!, \$password:String!, \$signupService:String) { response:login(email: \$email, password: \$password, signupService: \$signupService){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
                "login"
            )
            AppUtils.addCredentials(query, email, password)
            AppUtils.addSignupService(query, signupService)
            val call = api.signUpUser(query.build())
            val apiCall = CallAwaiter.await(call)
            handleLoginResult(apiCall, LoginType.Email, null)
        }
    }

    /**
     * The token is the provider's token, and the literal validCgu: true is part of the query text.
     * As with email login, the result goes through handleLoginResult.
     */
    fun loginWithFacebook(token: String, signupService: AppServiceKey?) {
        viewModelScope.launch {
            resultEvent.value = ApiState.SignUpInitialState()
            val api = torviTo.userRepository.getApi()
            val query = GraphQLRequest.GraphQLRequestBuilder(
                "query loginFacebook(\$token: String!, \$signupService:String) { response:loginFacebook(facebookToken: \$token, signupService: \$signupService, validCgu: true){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
                "loginFacebook"
            )
            query.addVariable("token", token)
            AppUtils.addSignupService(query, signupService)
            val call = api.signUpUser(query.build())
            val apiCall = CallAwaiter.await(call)

            handleLoginResult(apiCall, LoginType.Facebook, null)
        }
    }

    /**
     * Identical to the Facebook flow apart from the query name, the googleToken argument and
     * LoginType.Google.
     */
    fun loginWithGoogle(token: String, signupService: AppServiceKey?) {
        viewModelScope.launch {
            resultEvent.value = ApiState.SignUpInitialState()
            val api = torviTo.userRepository.getApi()
            val query = GraphQLRequest.GraphQLRequestBuilder(
                "query loginGoogle(\$token: String!, \$signupService:String) { response:loginGoogle(googleToken: \$token, signupService: \$signupService, validCgu: true){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
                "loginGoogle"
            )
            query.addVariable("token", token)
            AppUtils.addSignupService(query, signupService)

            val call = api.signUpUser(query.build())
            val apiCall = CallAwaiter.await(call)

            handleLoginResult(apiCall, LoginType.Google, null)
        }
    }

    /**
     * Chains three steps: log in with the action token, fetch the profile using the returned jwt,
     * then start the session on IO. A null response, a null jwt or a missing profile at any stage
     * skips the steps after it.
     */
    suspend fun fetchUserProfile(token: String, appServiceKey: AppServiceKey?): ApiCall<GraphResponse<GraphData<TokenUser>>>
    {
        val loginCall = CallAwaiter.await(torviTo.userRepository.loginWithActionToken(token, appServiceKey))
        val loginResponse= CallResults.unwrap(loginCall)

        loginResponse?.data?.response?.also {
            it.jwt?.also {jwt->
                val profileResponse= CallResults.unwrap(CallAwaiter.await(torviTo.userRepository.fetchUserProfile(jwt)))

                profileResponse?.data?.response?.also {profile->
                    withContext(Dispatchers.IO)
                    {
                        autoLoginSession(
                            this@PMCViewModel,
                            tokenUser = it,
                            userProfile = profile,
                        )
                    }
                }
            }
           }
        // The login call is returned as is, whether or not the profile fetch or the session start
        // happened.
        return loginCall
    }
    /**
     * The bodies of these steps are the coroutine classes of this package (CurrentTokenCoroutine,
     * RefreshProfileCoroutine, StoreTokenContinuation, AutoLoginSessionAction); none of them
     * suspends, so each runs in the caller's context.
     */
    companion object {
        @JvmStatic
        suspend fun fetchCurrentToken(viewModel: PMCViewModel): String? =
            CurrentTokenCoroutine(viewModel, null).invokeSuspend(Unit) as String?

        @JvmStatic
        suspend fun refreshProfile(viewModel: PMCViewModel) {
            RefreshProfileCoroutine(viewModel, null).invokeSuspend(Unit)
        }

        @JvmStatic
        suspend fun storeToken(
            viewModel: PMCViewModel,
            signUp: TokenUserSignUp,
            loginType: LoginType,
            fcmToken: String?
        ) {
            StoreTokenContinuation(viewModel, signUp, loginType, fcmToken, null).invokeSuspend(Unit)
        }

        @JvmStatic
        suspend fun autoLoginSession(viewModel: PMCViewModel, tokenUser: TokenUser, userProfile: UserProfile) {
            AutoLoginSessionAction(viewModel, tokenUser, userProfile, null).invokeSuspend(Unit)
        }
    }
}
