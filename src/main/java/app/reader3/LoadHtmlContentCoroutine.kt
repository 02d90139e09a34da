/*
 * Fetches an article's HTML through the issue helper on the IO dispatcher and emits the orEmpty
 * result to contentState.
 */
package app.reader3

import app.issue.getHtmlArticleContent
import app.issue3.Identifiable
import com.telsanex.bliss.ui.reader.adapter.page.ArticlePageViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun ArticlePageViewModel.loadHtmlContent() {
    // Nothing is emitted when articleId or issueId is null.
    val articleId = articleId ?: return
    val issueId = issueId ?: return
    val state = contentState
    val helper = issueHelper
    val mArticleId = Identifiable.IssueIdValue(articleId)
    withContext(Dispatchers.IO) {
        helper.getHtmlArticleContent(mArticleId, issueId)
    }.orEmpty().also { state.emit(it) }
}
