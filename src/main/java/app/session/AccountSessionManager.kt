/*
 * Keeps one signed-in user in Android's AccountManager under config.accountType and mirrors that
 * user's tokens in memory. The access token is stored under tokenType + "_access" and the refresh
 * token under tokenType itself. Profile fields are stored as account user data. Every
 * refresh-token change goes through setRefreshToken, which parses the token as a JWT to derive
 * expiryDate. Being logged in requires both an account and a non-empty refresh token, so logout
 * can clear the tokens while leaving the account and its user data in place.
 */
package app.session

import android.accounts.Account
import android.accounts.AccountManager
import android.text.TextUtils
import app.pmc.auth.PmcAccount
import com.auth0.android.jwt.JWT
import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.TokenUser
import com.torvito.android.api.pojo.UserProfile
import timber.log.Timber
import androidx.core.os.bundleOf
import java.util.Date

class AccountSessionManager(
    private val accountManager: AccountManager,
    private val config: PmcAccount
) : UserSession {
    override var accessToken: String?
        get() {
            return field
        }
        private set

    override var refreshToken: String? = null
        private set
        get() {
            return field
        }

    override var expiryDate: Date? = null
        private set

    private var jwt: JWT? = null

    /**
     * Restores the tokens cached in AccountManager for the current account. The refresh token is
     * routed through setRefreshToken so that jwt and expiryDate are rebuilt too.
     */
    init {
        val refreshToken: String?
        if (hasAccount()) {
            accessToken = accountManager.peekAuthToken(getAccount(), accessTokenKey())
            refreshToken = accountManager.peekAuthToken(getAccount(), config.tokenType)
        } else {
            refreshToken = null
            accessToken = null
        }
        setRefreshToken(refreshToken)
    }

    fun accessTokenKey(): String { return config.tokenType + "_access" }

    /**
     * Only the first account of the configured type is used. setUserLoginInfo keeps at most one
     * such account.
     */
    fun getAccount(): Account? {
        val accounts = accountManager.getAccountsByType(config.accountType)
        if (accounts.isNotEmpty()) {
            return accounts[0]
        }
        return null
    }

    fun hasAccount(): Boolean {
        val accounts = accountManager.getAccountsByType(config.accountType)
        return accounts.isNotEmpty()
    }

    /**
     * A null profile does nothing. If the existing account's name equals the profile email, only
     * its user data is refreshed. On that path the password and AUTH_TYPE are left untouched, and
     * USER_WEB_ID keeps its old value when sessionId is null.
     */
    fun setUserLoginInfo(profile: UserProfile?, loginType: LoginType?, password: String? = null) {
        profile?.let { prof ->
            val accountTitle = prof.email
            val hasAccount = hasAccount() && TextUtils.equals(getAccount()!!.name, accountTitle)

            if (hasAccount) {
                setUserData("USER_ID", prof.id)
                setUserData("USER_FIRST_NAME", prof.firstName)
                setUserData("USER_NICKNAME", prof.nickname)
                setUserData("USER_NAME", prof.lastName)
                setUserData("USER_AVATAR", prof.avatar)
                prof.userSessionInfo?.sessionId?.let { setUserData("USER_WEB_ID", it) }
                setUserData("USER_PMS_PROFILE", (prof.userSessionInfo?.active ?: false).toString())
            } else {
                // only one account at a time
                if (hasAccount())
                    // removeAccount also clears the in-memory tokens, so a user switch starts
                    // without the previous user's tokens.
                    removeAccount()
                try {
                    val hasPassword = !TextUtils.isEmpty(password)
                    val account = Account(prof.email, config.accountType)
                    // listOfNotNull drops the optional entries. For example, with an empty
                    // password, no sessionId and a null loginType, only the six fixed keys go into
                    // the bundle.
                    val list = listOfNotNull(
                        "USER_ID" to prof.id,
                        "USER_FIRST_NAME" to prof.firstName,
                        "USER_NICKNAME" to prof.nickname,
                        (if (hasPassword) "USER_PMS_PASSWORD" to password else null),
                        "USER_NAME" to prof.lastName,
                        "USER_AVATAR" to prof.avatar,
                        "USER_PMS_PROFILE" to (prof.userSessionInfo?.active ?: false).toString(),
                        (prof.userSessionInfo?.sessionId?.let { "USER_WEB_ID" to it }),
                        (loginType?.let { "AUTH_TYPE" to it.name })
                    )
                    // The account is added with a null password. The password is kept only as
                    // USER_PMS_PASSWORD user data when one was given.
                    accountManager.addAccountExplicitly(account, null, bundleOf(*list.toTypedArray()))

                } catch (ex: SecurityException) {
                    // If AccountManager refuses, no account is created and the error is only
                    // logged.
                    Timber.e(ex, "setUserLoginInfo")
                }
            }
        }
    }

    fun getAccountName(): String? {
        if (hasAccount()) {
            val account = getAccount()
            return account?.name ?: null
        }
        return null
    }

    fun removeAccount() {
        if (hasAccount()) {
            val account = getAccount()
            account?.let {
                accountManager.removeAccountExplicitly(it)
            }
        }
        accessToken = null
        setRefreshToken(null)
    }

    /**
     * Does nothing when no account exists. A null user or an empty jwt logs out. A null jwtRefresh
     * keeps the current refresh token and only replaces the access token.
     */
    override fun updateTokens(user: TokenUser?) {
        if (hasAccount()) {
            if (user != null && !TextUtils.isEmpty(user.jwt)) {
                accessToken = user.jwt
                accountManager.setAuthToken(getAccount(), accessTokenKey(), user.jwt)
                if (user.jwtRefresh != null) {
                    accountManager.setAuthToken(getAccount(), config.tokenType, user.jwtRefresh)
                    setRefreshToken(user.jwtRefresh)
                }
            } else {
                logout()
            }
        }
    }

    /**
     * Returns null both when no account exists and when the refresh token is empty. This holds
     * even though the user data stays stored after logout.
     */
    fun getUserData(key: String): String? {
        return if (isLoggedIn()) {
            accountManager.getUserData(getAccount(), key)
        } else {
            null
        }
    }

    fun isLoggedIn(): Boolean {
        return hasAccount() && !TextUtils.isEmpty(refreshToken)
    }

    /**
     * Silently skipped when there is no account.
     */
    fun setUserData(key: String, value: String?) {
        getAccount()?.let { acc ->
            accountManager.setUserData(acc, key, value)
        }
    }

    /**
     * Invalidates both tokens in AccountManager's cache by account type and clears them in memory.
     * The account itself is not removed.
     */
    override fun logout() {
        accountManager.invalidateAuthToken(config.accountType, refreshToken)
        accountManager.invalidateAuthToken(config.accountType, accessToken)
        setRefreshToken(null)
        accessToken = null
    }

    /**
     * Keeps refreshToken, jwt and expiryDate consistent with each other. Passing null clears all
     * three, and any other value has its expiry read from the parsed JWT.
     */
    fun setRefreshToken(value: String?) {
        jwt = value?.let { JWT(it) } ?: null
        expiryDate = jwt?.let { it.getExpiresAt() }
        refreshToken = value
    }

}
