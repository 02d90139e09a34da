/*
 * Hosts one SurfaceView for a camera preview and starts the CameraSource only when both conditions
 * hold: start has been called with a source, and the surface has been created. Whichever of start
 * and surfaceCreated comes second does the actual start through startIfReady. That start passes
 * the preview size and facing to the overlay and clears its old graphics. stop and release act on
 * the held source, and release also drops it, so a later start needs a new source.
 */
package com.telsanex.capital.ui.barcode.camera

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.android.gms.vision.CameraSource
import com.telsanex.capital.ui.barcode.GraphicOverlay
import java.io.IOException

/**
 * Shows the camera preview of a CameraSource in a surface, and tells the overlay the preview size.
 */
class CameraSourcePreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay<*>? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: IOException) {
                    // the camera could not be opened
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
        })
        addView(surfaceView)
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?, overlay: GraphicOverlay<*>?) {
        // A null source stops the current one, then clears the held source and overlay, so nothing
        // starts later.
        if (cameraSource == null) stop()
        this.overlay = overlay
        this.cameraSource = cameraSource
        if (cameraSource != null) {
            startRequested = true
            startIfReady()
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    private fun startIfReady() {
        val source = cameraSource ?: return
        // startRequested is reset after a start, so a later surfaceCreated, for example after the
        // surface was destroyed, does not restart the source unless start is called again.
        if (startRequested && surfaceAvailable) {
            source.start(surfaceView.holder)
            overlay?.let { overlay ->
                val size = source.previewSize
                if (size != null) {
                    val min = Math.min(size.width, size.height)
                    val max = Math.max(size.width, size.height)
                    // The preview is shown in portrait, so its width is the smaller side.
                    overlay.setCameraInfo(min, max, source.cameraFacing)
                }
                overlay.clear()
            }
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Every child, here the surface view, fills the whole area of this group.
        for (i in 0 until childCount) getChildAt(i).layout(0, 0, right - left, bottom - top)
    }
}
