/*
 * Holds what the login-state work needs, namely the context, the account as the state source and
 * the subscription tracker. It passes itself to LoginStateStartJob, which does the observing.
 */
package app.account.jobs

import android.content.Context
import app.tracking.SubscriptionTracker
import kotlinx.coroutines.Job

/**
 * Watches the login state of the account for the whole process and keeps the push SDK's user
 * (identifier and attributes) in line with it. The application starts it once; job guards a
 * second start.
 */
class LoginStateWatcher(
    val context: Context,
    val loginStateSource: AccountHelper,
    private val subscriptionTracker: SubscriptionTracker,
) {
    /**
     * Starts as null.
     */
    var job: Job? = null

    /** Suspends for as long as the login state is observed. */
    suspend fun observeLoginState() {
        LoginStateStartJob(this).run()
    }
}
