/*
 * Shows page thumbnails in a RecyclerView, with one page per row or, when paired, a first row
 * holding page 1 followed by two-page spreads. Callers fill thumbs and set imageScale and
 * selectedPosition. The binder and getPageLabel both turn an adapter position into page indexes.
 * Each holder loads its images with Coil, using the local page file when it exists and the remote
 * URL otherwise.
 */
package app.reader2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.capital.R
import coil.Coil
import extensions.hide as gone
import extensions.show
import java.io.File
import coil.request.ImageRequest
import app.issue3.Page

class ThumbnailAdapter(
    private val paired: Boolean = false,
    private val listener: ThumbListener? = null
) : RecyclerView.Adapter<ThumbnailAdapter.ThumbViewHolder>() {

    /**
     * Holds the pages in order. Every position, count and label is derived from this list's size.
     */
    @JvmField val thumbs: ArrayList<Page> = ArrayList<Page>()

    /**
     * Read at bind time, so a change only affects rows bound afterwards.
     */
    var imageScale = 0.8f

    var selectedPosition = 0

    /**
     * Labels are 1-based. In paired mode, position n > 0 starts at page 2n and adds the next page
     * only if 2n is below the size. With 5 pages, position 2 gives "4-5 / 5"; with 4 pages it
     * gives "4 / 4".
     */
    fun getPageLabel(position: Int): String {
        val firstPageNumber: Int
        var nextPageNumber: Int? = null

        if (paired && position > 0) {
            firstPageNumber = position * 2
            if (firstPageNumber < thumbs.size) {
                nextPageNumber = firstPageNumber + 1
            }
        } else {
            firstPageNumber = position + 1
        }
        return if (nextPageNumber != null) {
            "$firstPageNumber-$nextPageNumber / ${thumbs.size}"
        } else {
            "$firstPageNumber / ${thumbs.size}"
        }
    }

    override fun getItemCount(): Int {
        return if (paired) {
            // The first page sits alone and the rest are paired. With 5 pages: 4 / 2 + 1 = 3,
            // remainder 0, giving 3 rows. With 4 pages: 3 / 2 + 1 = 2, remainder 1, giving 3 rows.
            // An empty list yields 1, because -1 / 2 truncates to 0 and -1 % 2 is -1.
            val thumbPairsSize = (thumbs.size - 1) / 2 + 1
            val remainder = (thumbs.size - 1) % 2
            thumbPairsSize + remainder
        } else {
            thumbs.size
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThumbViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.item_reader_thumb,
            parent,
            false
        )
        return ThumbViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        holder: ThumbViewHolder,
        position: Int
    ) {
        val left: Page?
        val right: Page?
        if (paired) {
            // Position n maps to indexes 2n-1 (left) and 2n (right). At position 0 the left index
            // is -1, so page 1 shows on the right with the left hidden.
            val p = position * 2
            val first: Int = p - 1
            val last: Int = p

            left = if (first == -1) {
                null
            } else {
                thumbs[first]
            }

            right = if (last < thumbs.size) {
                thumbs[last]
            } else {
                null
            }
        } else {
            left = thumbs[position]
            right = null
        }

        val scale = imageScale

        // Every branch sets visibility, so a recycled holder never keeps a stale selector.
        // INVISIBLE keeps the selector's space in the row.
        if (position == selectedPosition) {
            holder.selector.show()
        } else {
            holder.selector.visibility = View.INVISIBLE
        }
        holder.leftImage.run {
            if (left != null) {
                show()
                holder.loadThumbnail(this, scale, left)
            } else {
                gone()
            }
        }
        // rightImage may be null when the inflated layout lacks that view. In that case the right
        // page is not shown.
        holder.rightImage?.run {
            if (right != null) {
                show()
                holder.loadThumbnail(this, scale, right)
            } else {
                gone()
            }
        }
    }

    /**
     * Listener handed to each thumbnail view holder.
     */
    interface ThumbListener {

    }

    class ThumbViewHolder(
        view: View,
        @JvmField val listener: ThumbListener? = null
    ) : RecyclerView.ViewHolder(view) {

        val leftImage: ImageView = view.findViewById(R.id.thumbImageViewLeft)
        val rightImage:  ImageView? = view.findViewById(R.id.thumbImageViewRight)
        val selector: View = view.findViewById(R.id.thumbSelector)

        init {
            view.setOnClickListener { }
        }

        /**
         * The layout params must be ConstraintLayout params, or the cast fails. The scale becomes
         * the width-to-height ratio string, so 0.8f gives "0.8".
         */
        fun loadThumbnail(view: ImageView, scale: Float, page: Page) {
            val imageFile = File(page.localUrl)
            val url = page.remoteUrl

            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = scale.toString()
            view.layoutParams = layoutParams

            // Prefer the downloaded page file, fall back to the remote image
            if (imageFile.exists()) {
                Coil.imageLoader(view.context).enqueue(
                    ImageRequest.Builder(view.context)
                        .data(imageFile)
                        .target(view)
                        .build()
                )
            } else {
                Coil.imageLoader(view.context).enqueue(
                    ImageRequest.Builder(view.context)
                        .data(url)
                        .target(view)
                        .build()
                )
            }
        }

        companion object {
            const val DEFAULT_TYPE = 0
        }
    }
}
