/*
 * Runs HasRightCoroutine for the user's id against the category store, on that store's ui
 * dispatcher, and returns whatever that block yields.
 */
package app.account.jobs

import app.issue2.HasRightCoroutine
import app.issue3.Identifiable
import com.telsanex.bliss.account.UserHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UserRightsCheckJob(
    private val helper: UserHelper,
    private val user: Identifiable,
) {

    suspend fun run(): Any? {
        val issueDatas = helper.dataService.categoryStore
        val id = user.id
        return withContext(issueDatas.dispatcherProvider.ui) {
            (HasRightCoroutine(issueDatas, id, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
