/*
 * Shows one IssueData in a magazine cover cell: the release date, the cover aspect ratio, a cover
 * image loaded by Coil, and a banner only for free issues. Views are looked up once in the
 * constructor. onItemChanged reapplies all of them from the new item. Clicks on the whole item
 * view go through a shared dispatcher.
 */
package rk

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.batch.android.listeners.ViewClickDispatcher
import com.telsanex.capital.R
import news.date.PublicationDateFormat.formatPublicationDate
import coil.imageLoader
import coil.request.ImageRequest
import app.issue3.IssueData
import app.common.BoundViewHolder
import magazines.IssueClickListener

class MagazineViewHolder(view: android.view.View, @JvmField val listener: IssueClickListener?) :
    BoundViewHolder<IssueData>(view) {

    val magContainer: View = view.findViewById(R.id.magContainer)
    val magReleaseDate: TextView = view.findViewById(R.id.magReleaseDate)
    val magImage: ImageView = view.findViewById(R.id.magImage)
    val magBanner: TextView = view.findViewById(R.id.magBanner)

    init {
        // Shared click listener bound to this holder, variant 6
        view.setOnClickListener(ViewClickDispatcher(this, 6))
    }

    override fun onItemChanged(
        oldItem: IssueData?,
        newItem: IssueData?
    ) {

        // A null new item leaves the views showing the earlier item's data.
        val issueData = newItem ?: return

        // A null releaseDate sets the text to null, clearing any earlier date.
        magReleaseDate.text = issueData.releaseDate?.let { formatPublicationDate(it) }

        val params = magContainer.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is applied as a string, for example 0.75 becomes "0.75". Assigning
        // layoutParams back is what makes the view lay itself out again.
        params.dimensionRatio = issueData.imageRatio.toString()
        magContainer.layoutParams = params

        val dataImage = issueData.image
        // Loading runs asynchronously through the context's shared image loader, with magImage as
        // the target.
        magImage.context.imageLoader.enqueue(
            ImageRequest.Builder(magImage.context).apply {
                data(dataImage)
            }.target(magImage).build()
        )

        // A paid issue hides the banner entirely, because isVisible false sets it to GONE.
        magBanner.isVisible = issueData.free

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
