/*
 * Picks an image URL for a picture source and loads it into an ImageView through coil, optionally
 * with caller options and rounded corners.
 */
package images

import android.widget.ImageView
import coil.load
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import news.PicSource

/**
 * Loads the picture of a news item or article into an ImageView (coil).
 */
object PictureLoader {

    /**
     * With a resizer the picture is asked at the view's width (the screen width before layout),
     * otherwise the plain picture URL is loaded. [builder] adds request options (e.g. the detail
     * cache key); [cornerRadius] (dp) rounds the corners when above 0.
     */
    @JvmStatic
    @JvmOverloads
    fun load(
        imageView: ImageView,
        source: PicSource,
        builder: ((ImageRequest.Builder) -> Any?)? = null,
        cornerRadius: Int = 0
    ) {
        val metrics = imageView.resources.displayMetrics
        // Before layout the view width is 0, so the screen width is used: a 0-wide view on a
        // 1080-pixel screen asks the resizer for width 1080.
        val width = imageView.width.takeIf { it > 0 } ?: metrics.widthPixels
        val resizer = source.resizer
        // Without a resizer, or when the resizer reports no image, the plain picUrl is loaded at
        // whatever size it has.
        val url = if (resizer != null && resizer.hasImage()) resizer.scaleToWidth(width) else source.picUrl
        imageView.load(url) {
            builder?.invoke(this)
            if (cornerRadius > 0) {
                // The radius is given in dp and converted to pixels: 8 at density 2.75 becomes 22
                // pixels.
                transformations(RoundedCornersTransformation(cornerRadius * metrics.density))
            }
        }
    }
}
