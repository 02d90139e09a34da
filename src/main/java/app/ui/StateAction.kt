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
    object Update : StateAction()
    object Proceed : StateAction()

    data class StateError(val message: CharSequence?) : StateAction()
    data class EmailChanged(val email: CharSequence?) : StateAction()
}
