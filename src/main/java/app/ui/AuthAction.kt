package app.ui

/**
 * Steps of the login / sign-up flow. PMCViewModel.emailCheckState carries them, and the login
 * activity (ConnectionStateObserver) shows the screen each one names; setEmailCheckState puts the
 * state back to Idle once it is delivered.
 */
sealed class AuthAction {
    object Idle : AuthAction()

    /* Screens */
    object AccountAction : AuthAction()
    object Settings : AuthAction()
    object Dismiss : AuthAction()
    object Back : AuthAction()
    object ShowProfile : AuthAction()
    object ShowUserProfile : AuthAction()
    object ShowSignup : AuthAction()
    object ShowCreateAccount : AuthAction()
    object NewsletterSubscribe : AuthAction()
    object Finish : AuthAction()

    /* Steps of the sign-up form */
    object Email : AuthAction()
    object FastConnect : AuthAction()
    object Default : AuthAction()
    object Completed : AuthAction()
    object Continue : AuthAction()
    object FlowResult : AuthAction()
    object ConnectionRequested : AuthAction()
    object EmailSignupRequested : AuthAction()

    /* Submit button enabled or not */
    object Enabled : AuthAction()
    object Disabled : AuthAction()

    class Submit : AuthAction()

    /* Steps that carry the e-mail typed so far */
    data class MagicLink(val email: CharSequence?) : AuthAction()
    data class EmailPassword(val email: CharSequence?) : AuthAction()
    data class ShopLogin @JvmOverloads constructor(val email: CharSequence? = null) : AuthAction()
    data class EmailExists(val email: CharSequence?) : AuthAction()
    data class LegalLogin(val email: CharSequence?) : AuthAction()
    data class LegalMandatory(val email: CharSequence?) : AuthAction()
    data class Prefill(val email: CharSequence?) : AuthAction()
    data class GoBack(val email: CharSequence?) : AuthAction()
    data class BackToEmail(val email: CharSequence?) : AuthAction()
    data class EmailEntered(val email: CharSequence?) : AuthAction()
    data class EmailSubmitted(val email: CharSequence?) : AuthAction()
    data class EmailChanged(val email: CharSequence?) : AuthAction()
    data class SignInRequested(val email: CharSequence?) : AuthAction()
    data class UpdatePassword(val email: String?) : AuthAction()
}
