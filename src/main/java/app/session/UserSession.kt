/*
 * The signed-in user's tokens and refresh expiry are read-only here and change only through
 * updateTokens or logout.
 */
package app.session

import com.torvito.android.api.pojo.TokenUser
import java.util.Date

/**
 * Holds the JWT pair and its expiration for the signed-in user.
 */
interface UserSession {

    val accessToken: String?

    val refreshToken: String?

    /** Expiration of the refresh token. */
    val expiryDate: Date?

    /** Stores the tokens of the user; a user without a JWT logs out. */
    fun updateTokens(user: TokenUser?)

    fun logout()
}
