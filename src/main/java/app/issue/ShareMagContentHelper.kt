/*
 * Builds a shareable reader link for an issue by fetching a share token through IssueHelper and
 * putting it in a URL with the key as the page. Any thrown error is logged and, like a null token,
 * yields null.
 */
package app.issue

import android.net.Uri
import app.issue3.Identifiable
import app.network.EnvironmentConfig
import com.telsanex.bliss.helpers.IssueHelper
import com.telsanex.bliss.network.model.APIToken
import kotlinx.coroutines.withContext
import timber.log.Timber

class ShareMagContentHelper(
    private val issueHelper: IssueHelper, private val envHelper: EnvironmentConfig
) {

    suspend fun buildShareUrl(issue: Identifiable, key: String): String? {
        val shareUri = try {
            // The token request runs in the context of IssueHelper's scope rather than the
            // caller's.
            withContext(issueHelper.getScope().coroutineContext) {
                issueHelper.obtainShareToken(issue, key)
            }?.buildReaderUri(key)
        } catch (e: Throwable) {
            Timber.e(e, "obtain share url error")
            null
        }
        return shareUri?.toString()
    }

    private fun APIToken.buildReaderUri(page: String): Uri {
        val uri = Uri.parse(
            if (envHelper.environmentName == "staging")
                "https://integration-liseuse-article.example/"
            else "https://liseuse-article.example/"
        ).buildUpon().appendQueryParameter("magazine", token)
            .appendQueryParameter("page", page).build()
        return uri
    }

}
