/*
 * Sends the new subscribed flag for the given ids through the TorviToImpl instance, then reloads
 * the newsletter lists in a new coroutine on Dispatchers.IO without waiting for it.
 */
package app.newsletters

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.pmc.auth.TorviToImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun NewsletterViewModel.updateSubscriptions(
    subscriptionIds: List<String>,
    subscribed: Boolean
) {
    TorviToImpl.getInstance(getApplication<Application>())
        .updateNewsletterSubscriptions(subscriptionIds.toTypedArray(), subscribed)
    viewModelScope.launch(Dispatchers.IO) {
        loadNewsletters()
    }
}
