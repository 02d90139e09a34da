/*
 * Applies one observed value to one of four targets, with the cast pair chosen by a fixed kind
 * given at construction. For kind 0, an issue state fills the magazine screen: title, info, cover
 * ratio, download and bookmark toggles, and a main action button whose label, clickability and
 * nearby actions depend on access and sale availability. Kind 1 replaces an adapter's items, kind
 * 2 toggles a progress indicator, and any other kind sets the reader's web view font size.
 */
package app.kiosk

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.decor2.EditoAdapter
import app.issue.IssueState
import app.reader3.ArticleReaderFragment
import app.options.Option
import app.ui.ViewStateHelper
import extensions.hide
import app.utils.issueInfoText
import extensions.show
import coil.load
import com.telsanex.avengers.kiosk.ui.MagFragment
import com.telsanex.bliss.ui.all.`EvteRio$Screen`
import com.telsanex.capital.R

/**
 * Observer shared by several screens; [kind] selects which screen [target] is.
 */
class UiObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // kind decides the casts. 0 means MagFragment with IssueState, 1 means EditoAdapter with a
        // list, and 2 means EvteRio.Screen with LoadState. Any other kind means
        // ArticleReaderFragment with Float. A mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as MagFragment
                val state = value as IssueState
                val issue = state.issue
                val binding = fragment.binding
                val context = fragment.binding.root.context
                binding.magTitle.text = issue.title
                val magInfo = binding.magInfo
                magInfo.text = issueInfoText(issue, context)
                val magContainer = binding.magContainer
                val layoutParams = magContainer.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = issue.formatRatio.toString()
                magContainer.layoutParams = layoutParams
                binding.magCover.load(issue.cover)
                // Checked and activated are both set from the same flag, so either styling
                // mechanism reflects it.
                binding.btnDownload.isChecked = issue.wantedOffline
                binding.btnDownload.isActivated = issue.wantedOffline
                // The same label serves as the button's content description, so screen readers
                // announce the current state.
                val downloadLabel = context.getString(
                    if (issue.wantedOffline) R.string.downloaded_magazine else R.string.download_magazine
                )
                binding.downloadText.text = downloadLabel
                binding.btnDownload.contentDescription = downloadLabel
                binding.btnBookmark.isChecked = issue.favorite
                binding.btnBookmark.isActivated = issue.favorite
                val bookmarkLabel = context.getString(
                    if (issue.favorite) R.string.bookmarked_magazine else R.string.bookmark_magazine
                )
                binding.bookmarkText.text = bookmarkLabel
                binding.btnBookmark.contentDescription = bookmarkLabel
                val sku = issue.storeProductId
                binding.btnMagazineAction.setText(
                    if (sku.isNullOrEmpty()) R.string.subscribe else R.string.buy
                )
                // A null availableForSale counts as not for sale.
                val canBuy = state.issue.availableForSale ?: false
                val hasAccess = state.hasAccess
                // With hasAccess false and availableForSale null, the button is not clickable and
                // reads magazine_not_available.
                binding.btnMagazineAction.isClickable = hasAccess || canBuy
                // Every branch below sets the button's final text, and the extract button and
                // download and save actions are shown or hidden per case.
                if (hasAccess) {
                    binding.btnMagazineReadExtract.hide()
                    binding.btnMagazineAction.setText(R.string.read_magazine)
                    binding.downloadAction.show()
                    binding.saveAction.show()
                } else {
                    binding.downloadAction.hide()
                    binding.saveAction.hide()
                    if (canBuy) {
                        binding.btnMagazineReadExtract.show()
                        binding.btnMagazineAction.setText(R.string.buy_magazine)
                    } else {
                        binding.btnMagazineAction.setText(R.string.magazine_not_available)
                        binding.btnMagazineReadExtract.hide()
                    }
                }
                // Called only after every view of the issue has been updated.
                ViewStateHelper.onStateApplied(fragment)
            }
            1 -> {
                val adapter = target as EditoAdapter
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                // Lists are compared with equals, so an equal new list skips the full rebind that
                // notifyDataSetChanged would cause.
                if (adapter.items != list) {
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                val screen = target as `EvteRio$Screen`
                val state = value as Option<*>
                // The progress indicator shows only for Option.Flagged; any other Option value
                // hides it.
                screen.setProgressVisible(state is Option.Flagged)
            }
            else -> {
                val fragment = target as ArticleReaderFragment
                val size = value as Float
                // toInt truncates, so a size of 16.7 sets a default font size of 16.
                fragment.binding.webView.settings.defaultFontSize = size.toInt()
            }
        }
    }
}
