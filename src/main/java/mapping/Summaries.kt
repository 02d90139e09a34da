package mapping

import app.issue3.SummaryData
import app.sync.IssueData

/**
 * The table of contents of an issue: one SummaryData per entry of its summary, in order, opening
 * on the first page of the entry and on its first article. No summary gives an empty list.
 */
fun IssueData.toSummaries(): List<SummaryData> =
  summary.orEmpty().map { info ->
    SummaryData(
      id,
      info.title,
      info.section ?: info.theme ?: "",
      info.pages.firstOrNull() ?: 0,
      info.pages,
      info.articles?.firstOrNull()?.articleId,
    )
  }
