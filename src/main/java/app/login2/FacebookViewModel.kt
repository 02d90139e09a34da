/*
 * Holds the Facebook device-code login state as LiveData for its screen. The helper is built
 * lazily from the account SDK instance, and the two LiveData fields are posted by coroutines
 * outside this class.
 */
package app.login2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.account3.FacebookLoginHelper
import app.pmc.auth.TorviToImpl
import com.torvito.android.api.pojo.reponse.FacebookCodeResponse
import com.torvito.android.api.pojo.reponse.FacebookLoginStatusResponse

/**
 * State of the Facebook device-code (TV) login of FacebookCodeTvActivity: the code to show, then
 * the login status the poll gets once the user has entered it.
 */
class FacebookViewModel(application: Application) : AndroidViewModel(application) {

    /** Same Facebook app id and HTTP client as the account SDK's user repository. */
    val facebookLoginHelper: FacebookLoginHelper by lazy {
        // The lazy block runs on first access to the helper, so the account instance is read then
        // and not when the view model is created.
        val account = TorviToImpl.getInstance(application).account
        // A missing base URL becomes an empty string, and a missing state flow passes null as the
        // helper's second argument.
        FacebookLoginHelper(account.baseUrl ?: "", account.stateFlow?.value)
    }

    /** Posted by obtainTvCodeCoroutine. */
    val codeResponse = MutableLiveData<FacebookCodeResponse?>()

    /** Posted by launchAutoCheckCoroutine once a status request succeeds. */
    val loginStatus = MutableLiveData<FacebookLoginStatusResponse?>()
}
