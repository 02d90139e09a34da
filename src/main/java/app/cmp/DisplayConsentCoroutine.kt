/*
 * Shows a consent message and suspends the calling coroutine until a result comes back, then hands
 * the consent-changed flag to onResult. suspendCoroutine returns only when the continuation given
 * to CmpClient is resumed. That flag is what becomes onResult's argument. The client reaches the
 * activity only through a WeakReference. It shares an initially empty Ref holder with this method.
 */
package app.cmp

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.creation.delegate.ConsentLibDelegate
import java.lang.ref.WeakReference
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class DisplayConsentCoroutine(
    val onResult: (consentChanged: Boolean) -> Unit,
    private val consentHelper: ConsentHelper,
    private val activity: FragmentActivity,
    private val consentLauncher: ActivityResultLauncher<ConsentHelper.ConsentInput>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val spConsentLibHolder = Ref.ObjectRef<SpConsentLib>()
        // Suspends until the CMP client resumes with the consent result
        val newConsentPointer = suspendCoroutine { c ->
            val weakActivity = WeakReference<FragmentActivity>(activity)
            val deferredClient = CmpClient(
                spConsentLibHolder,
                c,
                consentHelper,
                weakActivity,
                consentLauncher
            )
            val cmpConsentManager = ConsentLibDelegate(
                CmpBuilderConfigurer(
                    activity,
                    deferredClient,
                    consentHelper
                )
            ).value
            // The holder is filled before loadMessage runs, so the client's shared reference
            // already points at this library instance when the message starts loading.
            spConsentLibHolder.element = cmpConsentManager
            cmpConsentManager.loadMessage()
        }
        onResult(newConsentPointer)
    }

}
