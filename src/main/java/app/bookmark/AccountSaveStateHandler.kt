/*
 * Gates the local save toggle behind login: a logged-out user gets LoginRequiredResult and no
 * bookmark changes, otherwise the wrapped action runs and trigger.release() follows before
 * returning.
 */
package app.bookmark

import app.account.jobs.AccountHelper
import app.data.Lifecycle
import news.NewsItemDetail

class AccountSaveStateHandler(
        private val accountHelper: AccountHelper,
        private val trigger: Lifecycle,
        private val action: SaveStateHandler.LocalSaveAction
) : SaveStateHandler {
    override suspend fun toggleSaveState(content: NewsItemDetail): SaveResult {
        if (!accountHelper.isLoggedIn()) {
            return LoginRequiredResult
        }
        val result = action.toggleSaveState(content)
        trigger.release()
        return result
    }
}
