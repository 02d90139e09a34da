/*
 * Drives the device-login code screen from the code response. On a non-null value it animates from
 * the loading view to the code panel and shows the verification address and short code. It then
 * registers a login-status observer on the activity and starts polling in the ViewModel's scope
 * with the response's long code and interval. Null values change nothing.
 */
package app.login2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.login.StateObserver2
import com.torvito.android.api.pojo.reponse.FacebookCodeResponse
import com.torvito.android.ui.social.FacebookCodeTvActivity
import com.telsanex.capital.R
import androidx.transition.TransitionManager
import kotlinx.coroutines.launch
import com.telsanex.capital.extensions.invisible
import com.telsanex.capital.extensions.visible

class FacebookCodeObserver(
    val loadingView: View,
    val contentCodeView: ViewGroup,
    val stepText: TextView,
    val activity: FacebookCodeTvActivity,
    val shortCodeText: TextView
) : Observer<FacebookCodeResponse?> {
    override fun onChanged(response: FacebookCodeResponse?) {
        if (response != null) {
            val parent = loadingView.parent as ViewGroup

            // This is called before the visibility changes so that the parent animates the swap; a
            // null transition selects the default one.
            TransitionManager.beginDelayedTransition(parent, null)
            loadingView.invisible()
            contentCodeView.visible()
            stepText.text = activity.getString(R.string.pmc_login_tv_nextStep, response.verificationUrl.removePrefix("https://www."))
            shortCodeText.text = response.shortCode
            val stateObserver = StateObserver2(activity, 3)
            activity.viewModel.loginStatus.observe(activity, stateObserver)
            val viewModel = activity.viewModel
            val longCode = response.longCode
            val interval = response.interval
            viewModel.viewModelScope.launch {
                launchAutoCheckCoroutine(viewModel, interval, longCode)
            }
        }
    }
}
