package app.account.jobs

import app.parcel.AppServiceKey

/**
 * Contract of the PMC login screen: a LoginRequest in, the session token (or null) out.
 */
abstract class ActivityResultContract :
    androidx.activity.result.contract.ActivityResultContract<ActivityResultContract.LoginRequest, String?>() {

    /**
     * key is the sign-up service key; fastConnect is passed as the FAST_CONNECT extra; the
     * welcome texts and illustration are added only when set.
     */
    data class LoginRequest @JvmOverloads constructor(
        @JvmField val key: AppServiceKey?,
        @JvmField val fastConnect: Boolean = false,
        @JvmField val title: CharSequence? = null,
        @JvmField val subtitle: CharSequence? = null,
        @JvmField val illustration: Int? = null,
    )
}
