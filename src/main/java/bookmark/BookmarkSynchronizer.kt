package bookmark

/**
 * Synchronizes the bookmarks of the account with the local ones. The bookmark workers get it from
 * the app component; app.account.PmcBookmarkSynchronizer is the implementation.
 */
interface BookmarkSynchronizer {
    /** Clears the local bookmarks; nothing is sent to the remote side. */
    suspend fun resetBookmarks()
}
