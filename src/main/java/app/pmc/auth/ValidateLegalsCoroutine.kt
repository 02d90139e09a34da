/*
 * Calls onDenied when the user is not connected or when validateLegals returns false. The early
 * return skips the legal check, so onDenied fires at most once.
 */
package app.pmc.auth

import androidx.fragment.app.FragmentActivity

class ValidateLegalsCoroutine(
    private val impl: TorviToImpl,
    private val activity: FragmentActivity,
    private val onDenied: () -> Unit
) {
    suspend fun run() {
        if (!impl.isConnect) {
            onDenied.invoke()
            return
        }
        if (!impl.validateLegals(activity)) {
            onDenied.invoke()
        }
    }
}
