/*
 * Sends the receipts to the rights API in a job launched on the process lifecycle scope, so run
 * returns right after launching. The job reports progress through helper.stateFlow1 and stores any
 * error-code header and the refresh time in the rights data store. It shows warning or error
 * messages through a ProposeLoginHost when one is attached, and passes the response body to
 * handleRights.
 */
package app.account.jobs

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.options.Option
import app.prefs.SaveRightsErrorContinuation
import app.prefs.SetRightsLastRefreshContinuation
import app.prefs.RightsStoreHolder.getRightsDataStore
import app.utils.AppUtils.md5
import app.network.handleRights
import com.telsanex.bliss.data.model.Rights
import com.telsanex.bliss.account.UserHelper
import com.telsanex.bliss.network.model.body.APIReceipt
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SyncRightsJob(
    private val helper: UserHelper,
    private val receipts: List<APIReceipt>,
) {

    suspend fun run() {
        // Create the body with the new receipts
        val body = helper.buildReceiptsBody(receipts)

        // The key combines the receipt count with each purchase token's md5 value, e.g. two
        // receipts give "key-2-<md5 of first>-<md5 of second>", so the same receipts in the same
        // order always yield the same key.
        var key = "key-" + receipts.size
        for (receipt in receipts) {
            key += "-" + receipt.purchaseToken.md5
        }

        // Prevent to launch multiple calls for the same receipts
        val requestRunning = helper.lastKey == key

        Timber.i("receipts for getRights: " + body + " - request running true - " + requestRunning)

        // Nothing is launched when the key matches helper.lastKey; the finally block resets
        // lastKey to null whenever a launched job ends.
        if (!requestRunning) {
            Timber.i("running getRights")

            // Cancelling the previous job first leaves only the newest launch writing to
            // stateFlow1 and the data store, and the process lifecycle scope lets the job outlive
            // the caller.
            helper.job?.cancel()
            helper.job = ProcessLifecycleOwner.get().lifecycleScope.launch {
                // Flagged marks the request as in flight until a later branch overwrites it.
                helper.stateFlow1.value = Option.Flagged.INSTANCE

                try {
                    val rightsResponse = helper.apiService.getRights(body)

                    // The error-code header is read before the success check, so it is saved even
                    // when the response is not successful.
                    val erroCode = rightsResponse.headers()["x_elisa_errorcode"]

                    if (erroCode != null) {
                        Timber.d("rights error $erroCode")
                        // The continuation is cast to a plain suspend function so updateData
                        // accepts it as the Rights transform.
                        getRightsDataStore(helper.preferenceHelper.context).updateData(
                            SaveRightsErrorContinuation(erroCode, null) as suspend (Rights) -> Rights
                        )
                    }

                    if (rightsResponse.isSuccessful) {
                        // Body handling runs on the session store's io dispatcher.
                        withContext(helper.sessionStore.io) {

                            val rightsResponseBody = rightsResponse.body()
                            // A null body leaves this block early, so stateFlow1 stays Flagged and
                            // neither handleRights nor the refresh timestamp runs.
                            rightsResponseBody ?: return@withContext

                            val hasWarn =
                                rightsResponseBody.warnings != null && rightsResponseBody.warnings!!.hasErrors()
                            val hasError =
                                rightsResponseBody.errors != null && rightsResponseBody.errors!!.hasErrors()

                            // Warnings take precedence: when both warnings and errors are present
                            // only warnings are handled, and the stored counters are cleared only
                            // when neither is present.
                            if (hasWarn) {
                                rightsResponseBody.warnings?.android?.let { warnings ->
                                    Timber.i("warning Android : $warnings")

                                    for (androidError in warnings) {
                                        // Messages are only built while a lifecycle owner is
                                        // attached, and they appear only if it is a
                                        // ProposeLoginHost.
                                        if (helper.lifecycleOwner != null) {
                                            var msg: String?
                                            var shouldDisplay = true

                                            // For an expired code the attempt is recorded whether
                                            // or not shouldPromptToday allowed display, using
                                            // warning keys that are separate from the error keys
                                            // below.
                                            if (androidError.code == "expired") {
                                                shouldDisplay =
                                                    helper.preferenceHelper.shouldPromptToday(
                                                        "key_pref_display_sub_warn_count",
                                                        "key_pref_display_sub_warn_last_shown"
                                                    )

                                                helper.preferenceHelper.recordAttempt(
                                                    "key_pref_display_sub_warn_count",
                                                    "key_pref_display_sub_warn_last_shown"
                                                )

                                                msg =
                                                    "Abonnement arrivé à expiration, merci de faire le nécessaire rapidement"
                                            } else {
                                                // Other codes are always displayed, with the server
                                                // message after the prefix.
                                                msg = "Attention: ${androidError.message}"
                                            }

                                            if (shouldDisplay) {
                                                (helper.lifecycleOwner as? ProposeLoginHost)?.showErrorMessage(
                                                    msg
                                                )
                                            }
                                        }
                                    }
                                }
                            } else if (hasError) {
                                // The error branch handles Android errors first, then PMC errors
                                // from the same body.
                                rightsResponseBody.errors!!.android?.let { errors ->
                                    Timber.i("error Android : $errors")

                                    for (androidError in errors) {
                                        if (helper.lifecycleOwner != null) {
                                            var msg: String?
                                            var shouldDisplay = true

                                            if (androidError.code == "expired") {
                                                shouldDisplay =
                                                    helper.preferenceHelper.shouldPromptToday(
                                                        "key_pref_display_sub_error_count",
                                                        "key_pref_display_sub_error_last_shown"
                                                    )

                                                helper.preferenceHelper.recordAttempt(
                                                    "key_pref_display_sub_error_count",
                                                    "key_pref_display_sub_error_last_shown"
                                                )

                                                msg =
                                                    "Votre abonnement est maintenant expiré depuis plusieurs jours, vos droits sur les magazines vont être restreints"


                                            } else {
                                                msg = "Attention: ${androidError.message}"
                                            }

                                            if (shouldDisplay) {
                                                (helper.lifecycleOwner as? ProposeLoginHost)?.showErrorMessage(
                                                    msg
                                                )
                                            }

                                            // Cached issues are cleared for every Android error
                                            // while a lifecycle owner is attached, whether or not
                                            // the message was shown.
                                            helper.dataService.categoryStore.database.navigation.clearIssues()
                                        }
                                    }
                                }
                                // PMC messages have no daily limit and are shown once for each
                                // entry.
                                rightsResponseBody.errors!!.pmc?.let { errors ->
                                    Timber.i("error PMC: $errors")

                                    for (pmcError in errors) {
                                        var msg: String?

                                        if (pmcError.maxDeviceExcedeed == true) {
                                            msg = "Limite du nombre d'appareils atteinte"
                                        } else {
                                            msg = "Erreur: ${pmcError.message}"
                                        }
                                        if (helper.lifecycleOwner != null) {
                                            (helper.lifecycleOwner as? ProposeLoginHost)?.showErrorMessage(
                                                msg
                                            )
                                        }
                                    }
                                }
                            } else {
                                //remove all values in shared preference
                                Timber.i("no errors or warnings -> clear flags")
                                // Removing both counter pairs resets the daily display limits once
                                // the server reports neither warnings nor errors.
                                helper.preferenceHelper.sharedPreferences.edit()
                                    .remove("key_pref_display_sub_warn_count")
                                    .remove("key_pref_display_sub_warn_last_shown")
                                    .remove("key_pref_display_sub_error_count")
                                    .remove("key_pref_display_sub_error_last_shown")
                                    .apply()
                            }

                            // call handleRights use case
                            helper.mapper.handleRights(rightsResponseBody)

                            // The refresh time is stored only after handleRights has returned
                            // without throwing.
                            val timestamp = System.currentTimeMillis()

                            getRightsDataStore(helper.preferenceHelper.context).updateData(
                                SetRightsLastRefreshContinuation(timestamp, null) as suspend (Rights) -> Rights
                            )

                            // Value(true) is set only on this path.
                            helper.stateFlow1.value = Option.Value(true)
                        }
                    } else {
                        // A non-successful response reports EnabledDefault, after any error-code
                        // header has been saved.
                        helper.stateFlow1.value = Option.EnabledDefault()
                    }
                } catch (throwable: Exception) {
                    // Any Exception from the request, the stores or the handlers ends here,
                    // including the CancellationException raised when a newer launch cancels this
                    // job.
                    helper.stateFlow1.value = Option.EnabledDefault()
                    Timber.e("error : $throwable")
                } finally {
                    // Clearing lastKey on every outcome lets the same receipts be sent again.
                    helper.lastKey = null
                }
            }
        }
    }

}
