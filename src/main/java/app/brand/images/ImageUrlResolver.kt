package app.brand.images

import coil.map.Mapper
import coil.request.Options
import coil.size.Dimension
import news.PicSource

/**
 * Uses the resizer for an exact-size url when the requested size is known in pixels,
 * else falls back to the plain picture url.
 */
internal object ImageUrlResolver : Mapper<PicSource, String> {
    override fun map(data: PicSource, options: Options): String? {
        val (actualWidth, actualHeight) = options.size
        // Only pixel dimensions give a concrete size; any other dimension falls back to the plain
        // url.
        return if (actualHeight is Dimension.Pixels && actualWidth is Dimension.Pixels) {
            // Without a resizer the plain picture url is used, even when the size is known.
            data.resizer?.exactSize(
                actualWidth.px,
                actualHeight.px,
                "from_top",
                quality = 80
            ) ?: data.picUrl
        }
        else data.picUrl
    }
}
