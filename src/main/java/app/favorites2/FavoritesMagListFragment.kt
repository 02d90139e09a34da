/*
 * Shows the user's favorite magazine issues in a list and lets each cell either open its issue or
 * flip its favorite state. A view model's favorites data feeds the adapter through
 * MagListObserver, scoped to the view lifecycle, and the adapter is then set on the binding's
 * empty view. The cell action runs in the fragment's lifecycle scope and saves the new state
 * through SaveIssueHandler. An analytics event is recorded only when an issue is removed.
 * saveIssueHandler is lateinit, so it must be assigned before any action click.
 */
package app.favorites2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.SwipeEmptyViewBinding
import app.downloads.MagListObserver
import app.issue3.IssueData
import app.maglist.CellListener as MagItemListener
import app.maglist.MagAdapter as MagListAdapter
import web.ArticleWebView
import bliss.favorites.SaveIssueHandler
import com.telsanex.avengers.kiosk.ui.favorites.FavoriteMagViewModel
import com.telsanex.capital.R
import kotlinx.coroutines.launch

class FavoritesMagListFragment : HiltFragment() {
    private val viewModel: FavoriteMagViewModel by viewModels()

    lateinit var saveIssueHandler: SaveIssueHandler

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // purchaseHelper is wrapped in lazy, so the ArticleWebView for the favorites path is built
        // only on first access, using the context passed at attach time.
        purchaseHelper = lazy() { ArticleWebView("userlist/favorites/mag", context) }
    }

    @Override
    override fun getEmptyTextRes(): Int  {
        return R.string.no_favorite_mag
    }

    @Override
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The final lambda tells the adapter whether an issue counts as favorite, treating a null
        // issue or a null flag as false.
        val adapter: MagListAdapter = MagListAdapter(R.layout.cell_favorite_mag, object: MagItemListener {
            @Override
            override fun onCellClicked(view: View?, issue: IssueData?) {
                openMag(issue, view)
            }

            @Override
            override fun onActionClicked(issue: IssueData?) {

                this@FavoritesMagListFragment.lifecycleScope.launch {

                    // favState is the target state: an issue whose favorite is exactly true gives
                    // false, and anything else, including a null flag, gives true.
                    var favState = true
                    if (issue!!.favorite == true) {
                        favState = false
                    }
                    saveIssueHandler.toggleSaveState(binding.root, favState, issue)
                    // Only removals are tracked; the label joins title and number, so title
                    // "Title" with number 12 gives "Title - n12".
                    if (!favState) {
                        userData.trackEvent(
                            requireContext().getString(R.string.analytics_key_screen_issue),
                            requireContext().getString(R.string.analytics_key_fav_mag_remove),
                            "${issue.titleName} - n${issue.number}"
                        )
                    }
                }
            }
        }, { issue -> issue?.favorite ?: false })
        viewModel.favorites.observe(getViewLifecycleOwner(), MagListObserver(adapter, 1))
        (binding as SwipeEmptyViewBinding).emptyView.adapter = adapter
    }
}
