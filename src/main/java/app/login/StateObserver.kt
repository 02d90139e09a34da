/*
 * StateObserver is a single LiveData observer that sends each emitted value to one of several
 * screens, chosen by the integer branch it was built with. The target is cast to the type that
 * branch expects. The sign-up, email-stepper and activity branches read an ApiState, treat
 * isEmptyState as success, hand JWTs back through ParcelWriter and then move the UI forward or
 * show the first error. The list, magazine, profile and reader branches push the value straight
 * into an adapter, a progress view, a profile header or the options menu. Target and branch never
 * change after construction, so one instance serves one screen for its whole life.
 */
package app.login

import android.accounts.AccountManager
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import app.account.jobs.AccountHelper.AccountState as UserInfo
import app.ui.AuthAction
import app.ui.StateAction
import parcel.ParcelWriter
import app.auth.state.ApiState
import kioskbinding.MagFragmentBinding as MagBinding
import ui.binding.ProfileBinding
import app.issues.IssueAdapter
import app.kiosk.KioskAdapter
import app.login.MessageHost.MessageHostDefaults as MessageDisplay
import app.network.valueOrNull
import app.decoration.NewsListAdapter
import app.options.Option
import app.pmc.auth.TorviToImpl
import android.transition.TransitionManager
import extensions.hide
import app.utils.hideKeyboard
import extensions.show
import coil.load
import coil.transform.CircleCropTransformation
import com.torvito.android.ui.TorviToActivity
import com.telsanex.avengers.kiosk.ui.MagFragment
import com.telsanex.avengers.news.list.favorites.NewsFavoriteFragment
import com.telsanex.avengers.ui.account.ProfileFragment
import app.common.SnackbarCallbacks as InfoDisplayer
import com.telsanex.bliss.ui.reader.ReaderActivity
import com.telsanex.capital.R

/**
 * A target whose class does not match its branch's cast throws ClassCastException on the first
 * value. Any branch other than 0 to 8 is cast to ReaderActivity.
 */
class StateObserver(val target: Any, val branch: Int) : Observer<Any?> {
    /**
     * The unchecked casts here are the List<Nothing>? casts for the adapters, where the element
     * type is never checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (branch) {
            // Because the cast is nullable, null passes it, and the !is check then returns at
            // once, so null or any state other than SignUpInitialState changes nothing.
            0 -> (target as AuthFlowFragment).let { fragment ->
                val state = value as ApiState<*>?
                if (state !is ApiState.SignUpInitialState) return
                // Only states that already carry a response reach the success or error handling
                // below.
                if (!state.hasResponse()) return
                // isEmptyState is used as the success test. A success whose response data is null
                // returns silently, with no token stored and no navigation.
                if (state.isEmptyState()) {
                    // Extract the signed up user and its token
                    val signUp = state.response?.valueOrNull()?.data?.response ?: return
                    // Store Token
                    fragment.activity?.let { ParcelWriter.returnAuthToken(it, signUp.jwt) }
                    // The token is handed back before the legal terms are checked, so it is
                    // returned even while the CGU dialog is still open.
                    val legal = signUp.legal
                    if (legal != null) {
                        // Display dialog
                        if (legal.hasInfo()) {
                            // Only a legal block with info opens the dialog. A null legal block,
                            // or one without info, moves straight to the next step.
                            fragment.showCguDialog(fragment.requireContext(), legal, fragment)
                        } else {
                            fragment.goToNextStep()
                        }
                    } else {
                        fragment.goToNextStep()
                    }
                } else {
                    // On failure the message appears only while the fragment has a view. With no
                    // error in the state, the default string is shown.
                    fragment.view?.let { view ->
                        val error = state.getErrors()?.firstOrNull()
                        MessageDisplay.showErrorOrDefault(
                            fragment,
                            view,
                            error,
                            R.string.pmc_error_default_message
                        )
                    }
                    // The cancellation goes to the authenticator response that ParcelWriter finds
                    // for the activity. It is skipped when there is no activity or no response.
                    fragment.activity?.let { ParcelWriter.getAuthenticatorResponse(it) }?.onError(
                        AccountManager.ERROR_CODE_CANCELED,
                        "canceled"
                    )
                }
            }
            // This cast is not nullable, so a null value throws here. States other than the three
            // handled below are ignored.
            1 -> (target as EmailSignupFragment).let { fragment ->
                val state = value as ApiState<*>
                if (!state.hasResponse()) return
                when (state) {
                    is ApiState.EmailCheckState -> {
                        if (state.isEmptyState()) {
                            val available =
                                state.response?.valueOrNull()?.data?.response?.available ?: return
                            // A non-null confirmPasswordForm means the layout with a separate
                            // confirmation step. A null one means the step-by-step layout, where
                            // the account is created as soon as the email check passes.
                            if (fragment.confirmPasswordForm != null) {
                                if (available) {
                                    // If the address is taken, the email check state is reset from
                                    // the current input text instead of advancing.
                                    fragment.backPressCallback.goToNextStep()
                                } else {
                                    fragment.viewModel.setEmailCheckState(
                                        AuthAction.EmailChanged(
                                            fragment.emailForm?.emailInputET?.text
                                        )
                                    )
                                }
                            } else {
                                // Step by step, create the account once the email is available
                                if (available) {
                                    // Nothing is created when the email form is absent.
                                    fragment.emailForm?.let { form ->
                                        val email = form.emailInputET.text.toString()
                                        val password = form.passwordInputET?.text.toString()
                                        fragment.viewModel.createAccount(
                                            email,
                                            password,
                                            fragment.signupService
                                        )
                                        // The keyboard is hidden after createAccount is started.
                                        // The result comes back later as a SignUpResultState.
                                        fragment.activity?.hideKeyboard()
                                    }
                                } else {
                                    // In the step-by-step layout a taken address resets the legal
                                    // state instead.
                                    fragment.viewModel.setLegalState(
                                        StateAction.EmailChanged(
                                            fragment.emailForm?.emailInputET?.text
                                        )
                                    )
                                }
                            }
                        } else {
                            // The confirm layout shows the error as a message on the stepper root,
                            // with the check-email default. The other layout puts the first
                            // error's text on the email input, and null is written when that error
                            // has no message.
                            if (fragment.confirmPasswordForm != null) {
                                val view = fragment.stepperBinding?.root
                                    ?: return
                                val error = state.getErrors()?.firstOrNull()
                                MessageDisplay.showErrorOrDefault(
                                    fragment,
                                    view,
                                    error,
                                    R.string.pmc_error_check_email
                                )
                            } else {
                                // Display error
                                val layout = fragment.emailForm?.emailInputTIL ?: return
                                val error = state.getErrors()?.firstOrNull()?.message
                                layout.error = error
                            }
                        }
                    }
                    is ApiState.SignUpResultState -> {
                        // The token comes from the sign-up response. The form still moves on when
                        // the activity is gone.
                        if (state.isEmptyState()) {
                            fragment.activity?.let { activity ->
                                val token = state.response?.valueOrNull()?.data?.response?.jwt
                                // Set auth token
                                ParcelWriter.returnAuthToken(activity, token)
                            }
                            // The form moves on even when there is no activity to
                            // receive the token.
                            fragment.backPressCallback.goToNextStep()
                        } else {
                            // The error goes under the confirmation form's password field if that
                            // form exists, otherwise under the email form's password field. It
                            // returns when neither exists.
                            val confirmForm = fragment.confirmPasswordForm
                            val layout = if (confirmForm != null) {
                                confirmForm.passwordInputTIL
                            } else {
                                fragment.emailForm?.passwordInputTIL
                            } ?: return
                            val error = state.getErrors()?.firstOrNull()?.message
                            layout.error = error
                        }
                    }
                    is ApiState.PasswordResetState -> {
                        // The session state is set to true before the stepper advances.
                        if (state.isEmptyState()) {
                            fragment.viewModel.setSessionState(true)
                            fragment.backPressCallback.goToNextStep()
                        } else {
                            // Display error on both inputs
                            fragment.usernameForm?.userFirstNameTIL?.error =
                                state.getErrors()?.firstOrNull()?.message
                            // The same first error message is written to both the first-name and
                            // nickname layouts. The nickname write is skipped when that layout is
                            // missing.
                            val layout = fragment.usernameForm?.userNicknameTIL
                                ?: return
                            val error = state.getErrors()?.firstOrNull()?.message
                            layout.error = error
                        }
                    }
                }
            }
            // The progress overlay is updated for every state, before the type dispatch.
            2 -> (target as TorviToActivity).let { activity ->
                val state = value as ApiState<*>
                val isInitial = state.isInitial()
                // Update progress visibility
                val screenBinding = activity.screenBinding
                // The overlay is toggled only when it does not match isInitial. If it is visible
                // and isInitial is false, true != false gives true, so it is hidden. If it is
                // visible and isInitial is true, nothing changes. The overlay therefore stays
                // visible exactly while the state is initial.
                val toggleProgress = (screenBinding.progressBg.visibility == View.VISIBLE) != isInitial
                if (toggleProgress) {
                    val container = screenBinding.root as CoordinatorLayout
                    // The show or hide is animated within the root CoordinatorLayout.
                    TransitionManager.beginDelayedTransition(container, null)
                    if (isInitial) {
                        screenBinding.progressBg.show()
                        screenBinding.progressCircular.show()
                    } else {
                        screenBinding.progressBg.hide()
                        screenBinding.progressCircular.hide()
                    }
                }
                // Only a successful TokenUserState, or a successful PasswordUpdateState without
                // fastConnect, falls through to showHome. Every other path returns first.
                when (state) {
                    is ApiState.TokenRefreshState -> {
                        // A successful refresh opens the modify-password screen with the returned
                        // JWT. A null JWT does nothing.
                        if (state.isEmptyState()) {
                            state.response?.valueOrNull()?.data?.response?.jwt?.let { token ->
                                activity.showModifyPassword(token)
                            }
                        } else if (state.hasErrors()) {
                            // Display error
                            val message = state.getErrors()?.firstOrNull()?.message ?: return
                            // A snackbar appears only when the first error has a message.
                            val container = activity.screenBinding.root as CoordinatorLayout
                            MessageDisplay.showSnackbarText(
                                activity,
                                container,
                                message
                            )
                        }
                        // A token refresh never leads to the home screen.
                        return
                    }
                    is ApiState.PasswordUpdateState -> {
                        // On success the form is released and a completion snackbar is shown.
                        if (state.isEmptyState()) {
                            // Update succeeded
                            activity.modifyPassword?.release()
                            val container = activity.screenBinding.root as CoordinatorLayout
                            MessageDisplay.showSnackbarRes(
                                activity,
                                container,
                                R.string.pmc_password_update_complete
                            )
                            // Fast connect
                            if (activity.fastConnect) {
                                // With fastConnect, the token handed back is the stored access
                                // token from TorviToImpl, not one from this response. The activity
                                // then finishes.
                                val token = TorviToImpl.getInstance(activity).getAccessToken()
                                ParcelWriter.returnAuthToken(activity, token)
                                activity.finish()
                                return
                            }
                            // Without fastConnect, control falls through to showHome.
                            activity.modifyPassword?.release()
                        } else {
                            // Only a state with errors goes on to re-enable the form and show a
                            // message. Any other non-empty state is ignored.
                            if (!state.hasErrors()) {
                                return
                            }
                            // Display error
                            activity.modifyPassword?.show()
                            activity.modifyPassword?.setButtonsEnabled(true)
                            val container = activity.screenBinding.root as CoordinatorLayout
                            val error = state.getErrors()?.firstOrNull()
                            MessageDisplay.showErrorOrDefault(
                                activity, container, error,
                                R.string.pmc_error_default_message
                            )
                            return
                        }
                    }
                    is ApiState.TokenUserState -> {
                        // A successful TokenUserState either returns the response JWT and finishes
                        // under fastConnect, or releases the form and goes home.
                        if (state.isEmptyState()) {
                            // Fast connect
                            if (activity.fastConnect) {
                                // Send result
                                ParcelWriter.returnAuthToken(activity, state.response?.valueOrNull()?.data?.response?.jwt)
                                activity.finish()
                                return
                            }
                            activity.modifyPassword?.release()
                        } else {
                            return
                        }
                    }
                    else -> {
                        return
                    }
                }
                activity.showHome()
            }
            // Branches 3, 5 and 6 pass the list straight to submitList. A null value is passed on
            // as null.
            3 -> (target as KioskAdapter).let { adapter ->
                adapter.submitList(value as List<Nothing>?)
            }
            // The hidden flag controls the progress view. readOnly additionally shows a fetch
            // error, but only when the activity implements the imported callbacks interface.
            4 -> (target as MagFragment).let { fragment ->
                val option = value as Option<*>
                if (option.hidden) {
                    (fragment.binding as MagBinding).progress.show()
                } else {
                    (fragment.binding as MagBinding).progress.hide()
                }
                if (option.readOnly) {
                    (if (fragment.activity is InfoDisplayer) fragment.activity as InfoDisplayer else null)
                        ?.showMessage(R.string.error_fetching_mag_detail)
                }
            }
            5 -> (target as IssueAdapter).let { adapter ->
                adapter.submitList(value as List<Nothing>?)
            }
            6 -> (target as NewsFavoriteFragment).let { fragment ->
                (fragment.listAdapter as NewsListAdapter).submitList(value as List<Nothing>?)
            }
            // For example, first name "X" and last name "Y" give "X Y". "X" with a blank last name
            // gives "X". With both blank, displayName is used, or an empty string if it is null.
            7 -> (target as ProfileFragment).let { fragment ->
                val userInfo = value as UserInfo
                val displayName =
                    if (!userInfo.firstName.isNullOrBlank() && !userInfo.lastName.isNullOrBlank()) {
                        userInfo.firstName + " " + userInfo.lastName
                    } else if (!userInfo.firstName.isNullOrBlank()) {
                        userInfo.firstName ?: ""
                    } else if (!userInfo.lastName.isNullOrBlank()) {
                        userInfo.lastName ?: ""
                    } else {
                        userInfo.displayName ?: ""
                    }
                (fragment.binding as ProfileBinding).name.text = displayName
                (fragment.binding as ProfileBinding).avatar.load(userInfo.avatarUrl) {
                    crossfade(100)
                    placeholder(R.drawable.ic_unknown_profile)
                    error(R.drawable.ic_unknown_profile)
                    transformations(CircleCropTransformation())
                }
            }
            // The cast still throws for null or for any value that is not a Boolean.
            8 -> {
                // The adapter does not react to this value.
                value as Boolean
            }
            else -> (target as ReaderActivity).let { activity ->
                activity.invalidateOptionsMenu()
            }
        }
    }
}
