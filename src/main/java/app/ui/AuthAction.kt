/*
 * A closed hierarchy of login steps. Plain objects name screens, open classes that carry an e-mail
 * name forms, and their subclasses are specific triggers that a check on the base class sends to
 * the same form. Each nested holder class cannot be instantiated and exposes only INSTANCE, which
 * is an existing object such as Finish. Code that emits Email.INSTANCE therefore emits Finish
 * itself, and equality treats the two as identical.
 */
package app.ui

/**
 * Steps of the login / sign-up flow. PMCViewModel.emailCheckState carries them, and the login
 * activity (ConnectionStateObserver) shows the screen each one names; setEmailCheckState puts the
 * state back to Idle once it is delivered. Where the screens name one step twice, the second name
 * is the same step: the activity shows the screen of the first (a subclass, or for a singleton
 * an INSTANCE that is the first one's).
 */
sealed class AuthAction {
    object Idle : AuthAction()

    /* Screens */
    object AccountAction : AuthAction()
    object Settings : AuthAction()
    object Dismiss : AuthAction()
    /** Back from the first step of a form: the welcome screen (AccountAction). */
    class Back private constructor() { companion object { @JvmField val INSTANCE: AuthAction = AccountAction } }
    /**
     * Holders such as Back extend nothing, so an is-check against them never matches; only their
     * INSTANCE values, which are these objects, reach collectors.
     */
    object ShowProfile : AuthAction()
    object ShowUserProfile : AuthAction()
    object ShowSignup : AuthAction()
    object ShowCreateAccount : AuthAction()
    object NewsletterSubscribe : AuthAction()
    /**
     * Finish is the INSTANCE of Email, FastConnect and Default, so a collector cannot tell those
     * three triggers apart.
     */
    object Finish : AuthAction()

    /* Steps of the sign-up form */
    /** The sign-up ends with no flow result: the flow ends (Finish), as after a sign-in. */
    class Email private constructor() { companion object { @JvmField val INSTANCE: AuthAction = Finish } }
    /** Signed in for a caller that waits for the token: the flow ends (Finish). */
    class FastConnect private constructor() { companion object { @JvmField val INSTANCE: AuthAction = Finish } }
    /** Signed in with nothing more asked: the flow ends (Finish). */
    class Default private constructor() { companion object { @JvmField val INSTANCE: AuthAction = Finish } }
    /** The new account's last step left, or a password change mailed from the profile: the profile (ShowUserProfile). */
    class Completed private constructor() { companion object { @JvmField val INSTANCE: AuthAction = ShowUserProfile } }
    /** A password reset mailed while signed out: the welcome screen (AccountAction). */
    class Continue private constructor() { companion object { @JvmField val INSTANCE: AuthAction = AccountAction } }
    /** Signed in for a flow result (FLOW_RESULT): its screen, the newsletters (NewsletterSubscribe). */
    class FlowResult private constructor() { companion object { @JvmField val INSTANCE: AuthAction = NewsletterSubscribe } }
    /** The welcome screen's "create an account": the sign-up choices (ShowSignup). */
    class ConnectionRequested private constructor() { companion object { @JvmField val INSTANCE: AuthAction = ShowSignup } }
    /** The sign-up choices' e-mail button: the e-mail sign-up form (ShowCreateAccount). */
    class EmailSignupRequested private constructor() { companion object { @JvmField val INSTANCE: AuthAction = ShowCreateAccount } }

    /* Submit button enabled or not */
    /** The mailbox dialog's "reset again", signed in: the reset form with the profile's e-mail (ShowProfile). */
    class Enabled private constructor() { companion object { @JvmField val INSTANCE: AuthAction = ShowProfile } }
    /** The same, signed out: the reset form with no e-mail (Dismiss). */
    class Disabled private constructor() { companion object { @JvmField val INSTANCE: AuthAction = Dismiss } }

    /**
     * A class with no state and identity equality, so each Submit() is unequal to every other
     * instance.
     */
    class Submit : AuthAction()

    /* Steps that carry the e-mail typed so far */
    /** The e-mail step: a magic link, or on to the password. */
    open class MagicLink(val email: CharSequence?) : AuthAction()
    /** The e-mail and password form. */
    open class EmailPassword(val email: CharSequence?) : AuthAction()
    /**
     * A data class, so two values with equal emails are equal; JvmOverloads gives Java a
     * constructor with no arguments and a null email. Subclasses below such as EmailEntered and
     * Prefill also match is EmailPassword, so a when must test the subclasses first if it has to
     * tell them apart.
     */
    data class ShopLogin @JvmOverloads constructor(val email: CharSequence? = null) : AuthAction()
    /** The e-mail step with a note that an account already exists for the e-mail. */
    open class EmailExists(val email: CharSequence?) : AuthAction()
    /** The reset-password form for this e-mail. */
    open class LegalLogin(val email: CharSequence?) : AuthAction()
    /** The password change form (reset-password in update mode) for this e-mail. */
    open class LegalMandatory(val email: CharSequence?) : AuthAction()
    /** Back from the reset-password form to the password form. */
    class Prefill(email: CharSequence?) : EmailPassword(email)
    /**
     * Unlike its open neighbours this is a data class compared by its email, and it extends no
     * form class, so a check for EmailPassword or MagicLink does not catch it.
     */
    data class GoBack(val email: CharSequence?) : AuthAction()
    /** Back from the password form to the e-mail step. */
    class BackToEmail(email: CharSequence?) : MagicLink(email)
    /** The e-mail step's "log in with a password". */
    class EmailEntered(email: CharSequence?) : EmailPassword(email)
    /** The password form's "forgot your password". */
    class EmailSubmitted(email: CharSequence?) : LegalLogin(email)
    /** The sign-up form's e-mail is taken: the e-mail step says so (EmailExists). */
    class EmailChanged(email: CharSequence?) : EmailExists(email)
    /** The sign-in choices' e-mail button. */
    class SignInRequested(email: CharSequence?) : MagicLink(email)
    /** The profile's "modify password": the password change form (LegalMandatory). */
    class UpdatePassword(email: String?) : LegalMandatory(email)
}
