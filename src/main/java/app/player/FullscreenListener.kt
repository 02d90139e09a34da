/*
 * Whatever insets the system dispatches, the container ends their dispatch here, so the player
 * never gets system bar padding.
 */
package app.player

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Window insets of the fullscreen player container (DailymotionPlayerFragment puts it on the
 * decor view): the player covers the hidden system bars edge to edge, so the insets are consumed
 * here and reach none of its views as padding.
 */
object FullscreenListener : OnApplyWindowInsetsListener {
    /**
     * Returning CONSUMED rather than the given insets stops them from being passed on to any child
     * view.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        WindowInsetsCompat.CONSUMED
}
