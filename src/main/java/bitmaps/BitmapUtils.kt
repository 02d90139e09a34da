/*
 * Darkens a copy of a bitmap by painting translucent black over it; the source bitmap is left
 * untouched.
 */
package bitmaps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

/**
 * Bitmap helpers of the PMC login screens.
 */
object BitmapUtils {
    /** Share of black laid over a background photo so the white text on it stays readable. */
    private const val DIM_ALPHA = 0x66

    /**
     * Gives a darkened copy of a background photo (FacebookCodeTvActivity shows it behind the TV
     * login code). Null when no copy can be made.
     */
    @JvmStatic
    fun transform(bitmap: Bitmap): Bitmap? {
        // The true flag asks for a mutable copy, which a Canvas needs in order to draw into it.
        val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        Canvas(copy).drawColor(Color.argb(DIM_ALPHA, 0, 0, 0))
        return copy
    }
}
