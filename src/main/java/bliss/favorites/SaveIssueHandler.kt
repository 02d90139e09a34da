/*
 * Forwards a save toggle to FavoriteHelper and hands the resulting FavoriteState, with the clicked
 * view, to the click listener.
 */
package bliss.favorites

import android.view.View
import app.issue3.Identifiable

class SaveIssueHandler(
        private val saveIssueRepository: FavoriteClickListener,
        private val favoriteHelper: FavoriteHelper
) {
    suspend fun toggleSaveState(
            view: View,
            isFavorite: Boolean,
            issue: Identifiable
    ) {
        saveIssueRepository.onClick(view, favoriteHelper.toggleIssueState(isFavorite, issue))
    }
}
