/*
 * Keeps the graphics drawn over a camera preview and the scale from preview pixels to view pixels.
 * setCameraInfo, add, remove and clear change this state under one lock and then schedule a
 * redraw. onDraw recomputes the scale factors from the current view size and draws every graphic,
 * whose helpers read those factors back. Detections may change the state from another thread while
 * the UI thread draws.
 */
package com.telsanex.capital.ui.barcode

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.vision.CameraSource

/**
 * View drawn over the camera preview: holds the graphics of the detected items and maps the
 * camera preview's coordinates to the view's.
 */
class GraphicOverlay<T : GraphicOverlay.Graphic> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Guards graphics and the preview fields, and is also held during onDraw, so a graphic is
     * never added or removed while the set is being iterated.
     */
    private val lock = Any()
    private val graphics = HashSet<T>()
    private var previewWidth = 0
    private var previewHeight = 0
    private var facing = CameraSource.CAMERA_FACING_BACK
    var widthScaleFactor = 1.0f
        private set
    var heightScaleFactor = 1.0f
        private set

    /**
     * One item drawn on the overlay; the overlay's scale maps camera coordinates to the view.
     */
    abstract class Graphic(private val overlay: GraphicOverlay<*>) {
        abstract fun draw(canvas: Canvas)

        fun scaleX(horizontal: Float): Float = horizontal * overlay.widthScaleFactor

        fun scaleY(vertical: Float): Float = vertical * overlay.heightScaleFactor

        /**
         * With the front camera the image is mirrored, so x is flipped around the view's width. In
         * a 1080-wide view, a scaled x of 100 is drawn at 980.
         */
        fun translateX(x: Float): Float =
                if (overlay.facing == CameraSource.CAMERA_FACING_FRONT) overlay.width - scaleX(x) else scaleX(x)

        fun translateY(y: Float): Float = scaleY(y)

        fun postInvalidate() = overlay.postInvalidate()
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: T) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    fun remove(graphic: T) {
        synchronized(lock) { graphics.remove(graphic) }
        postInvalidate()
    }

    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        synchronized(lock) {
            this.previewWidth = previewWidth
            this.previewHeight = previewHeight
            this.facing = facing
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            // Before setCameraInfo both sizes are 0, so the factors stay at 1 instead of dividing
            // by zero.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = width.toFloat() / previewWidth.toFloat()
                heightScaleFactor = height.toFloat() / previewHeight.toFloat()
            }
            // graphics is a HashSet, so the draw order is not the add order, and a graphic added
            // twice is drawn once.
            for (graphic in graphics) graphic.draw(canvas)
        }
    }
}
