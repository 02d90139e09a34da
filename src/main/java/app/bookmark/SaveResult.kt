package app.bookmark

/** Outcome of toggling the saved (bookmarked) state of an article. */
sealed class SaveResult

/** The article is now saved. */
object SavedResult : SaveResult()

/** The article is no longer saved. */
object UnsavedResult : SaveResult()

/** The user must log in before the article can be saved; nothing was changed. */
object LoginRequiredResult : SaveResult()
