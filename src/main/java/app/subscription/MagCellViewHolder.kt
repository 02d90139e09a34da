/*
 * Binds a magazine cover to a card cell: the card's aspect ratio comes from the cover's ratio, and
 * its image is loaded from the cover's url.
 */
package app.subscription

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CardBinding
import app.common.BoundViewHolder
import coil.load
import com.telsanex.bliss.network.model.ApiCover
import com.telsanex.capital.R

class MagCellViewHolder(itemView: View) : BoundViewHolder<ApiCover>(itemView) {
    /**
     * The item view must be a ConstraintLayout holding views with ids magContainer and magImage.
     */
    val binding = CardBinding(itemView as ConstraintLayout, itemView.findViewById(R.id.magContainer), itemView.findViewById(R.id.magImage))

    override fun onItemChanged(oldItem: ApiCover?, newItem: ApiCover?) {
        // A null item leaves the previous ratio and image in place.
        newItem?.let { magCover ->

            /**
             * Override the layout dimensionRatio
             */
            val magContainer = binding.card
            val layoutParams = magContainer.layoutParams as ConstraintLayout.LayoutParams
            // dimensionRatio takes a string, so a ratio of 0.75 becomes "0.75", read as width
            // divided by height.
            layoutParams.dimensionRatio = magCover.ratio.toString()
            // Assigning the params back makes the view lay out again with the new ratio.
            magContainer.layoutParams = layoutParams


            /**
             * Bind an image, using Coil
             */
            binding.image.load(magCover.url)
        }
    }
}
