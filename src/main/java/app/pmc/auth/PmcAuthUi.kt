/*
 * The app codes its login against this interface. It exposes the session's identity fields,
 * registers account callbacks, supplies auth headers and bookmark access, and opens login either
 * as a dialog inside a FragmentActivity or as an activity started with a request code.
 */
package app.pmc.auth

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.parcel.AppServiceKey

/**
 * Login UI and session facade. It also serves as a token source for authenticated calls.
 */
interface PmcAuthUi : AccessTokenSource {

    fun init(context: Context)

    fun reset()

    val isLoggedIn: Boolean

    val isBusy: Boolean

    val accountKey: String?

    val accountType: String?

    val tokenType: String?

    val profileId: String?

    val userName: String?

    val sessionId: String?

    val locale: String?

    fun addCallback(listener: AccountCallback)

    val bookmarkApi: BookmarkApi

    /**
     * Nullable, so callers must handle the case where the session has no headers to give.
     */
    fun getHeaders(): Map<String, String>?

    /** The optional arguments default to null. */
    fun showLoginDialog(
        activity: FragmentActivity,
        containerViewId: Int? = null,
        source: AppServiceKey? = null,
        title: String? = null,
        subtitle: String? = null,
    )

    fun startLogin(activity: Activity, source: AppServiceKey?, requestCode: Int)

    /**
     * DEFAULT_FLAG is a JvmField set by calling initDefaultFlag. Java reads it as a static field,
     * but its value 0 is not inlined into callers at compile time.
     */
    companion object {
        // Computed at initialization rather than being a compile-time constant.
        @JvmField
        val DEFAULT_FLAG: Int = initDefaultFlag()

        @JvmStatic
        fun initDefaultFlag(): Int = 0
    }
}
