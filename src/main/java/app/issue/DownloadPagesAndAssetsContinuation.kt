/*
 * Launches one coroutine in the given scope that syncs the issue's files, then downloads its
 * assets, and returns that Job.
 */
package app.issue

import app.issue3.Identifiable
import com.telsanex.bliss.helpers.IssueHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun IssueHelper.downloadPagesAndAssets(scope: CoroutineScope, issue: Identifiable): Job {
    return scope.launch {
        syncIssueFiles(issue)
        downloadAssets(issue)
    }
}
