/*
 * A closed set of legal and magic-link states. Update and Proceed are not subtypes but holders
 * whose INSTANCE is StateNone or StateSent, so collectors only ever see the singletons and the two
 * data classes.
 */
package app.ui

/**
 * State of the legal (terms) and magic-link step, carried by PMCViewModel.legalState; it goes
 * back to Idle once delivered.
 */
sealed class StateAction {
    object Idle : StateAction()
    object StateReset : StateAction()
    object StateSent : StateAction()
    object StateNone : StateAction()
    /** A password change mailed from the profile: the reset mailbox dialog whose link reopens it with the profile's e-mail (StateNone). */
    class Update private constructor() { companion object { @JvmField val INSTANCE: StateAction = StateNone } }
    /** A password reset mailed while signed out: the reset mailbox dialog (StateSent). */
    class Proceed private constructor() { companion object { @JvmField val INSTANCE: StateAction = StateSent } }

    /**
     * A data class compared by its text, so two errors with equal messages are equal values.
     */
    data class StateError(val message: CharSequence?) : StateAction()
    data class EmailChanged(val email: CharSequence?) : StateAction()
}
