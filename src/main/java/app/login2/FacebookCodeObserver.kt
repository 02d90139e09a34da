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
import k2.m_2
import kotlinx.coroutines.launch
import lp.o_2
import views.invisible
import views.visible

class FacebookCodeObserver(
    val loadingView: View,
    val contentCodeView: ViewGroup,
    val stepText: TextView,
    val activity: FacebookCodeTvActivity,
    val shortCodeText: TextView
) : Observer<FacebookCodeResponse?> {
    override fun onChanged(response: FacebookCodeResponse?) {
        // A null response is ignored, so the loading view stays visible until a non-null code
        // arrives.
        if (response != null) {
            val parent = loadingView.parent as ViewGroup

            m_2.a(parent, null)
            loadingView.invisible()
            contentCodeView.visible()
            stepText.text = activity.getString(R.string.pmc_login_tv_nextStep, o_2.g0(response.verificationUrl, "https://www."))
            shortCodeText.text = response.shortCode
            val stateObserver = StateObserver2(activity, 3)
            // The login result is observed with the activity as lifecycle owner.
            activity.viewModel.loginResult.f(activity, stateObserver)
            val viewModel = activity.viewModel
            val longCode = response.longCode
            val interval = response.interval
            // The poll runs in viewModelScope, not in this observer or the activity, so it stops
            // only after a successful check or when the view model is cleared.
            viewModel.viewModelScope.launch {
                launchAutoCheckCoroutine(viewModel, interval, longCode)
            }
        }
    }
}
