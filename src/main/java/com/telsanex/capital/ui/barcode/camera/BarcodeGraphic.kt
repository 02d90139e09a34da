/*
 * Draws one barcode's bounding box and raw value, mapped into overlay coordinates. updateItem may
 * be called from the detector thread while draw runs on the UI thread.
 */
package com.telsanex.capital.ui.barcode.camera

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.android.gms.vision.barcode.Barcode
import com.telsanex.capital.ui.barcode.GraphicOverlay

/**
 * Draws the frame and the value of one detected barcode on the overlay.
 */
class BarcodeGraphic(overlay: GraphicOverlay<*>) : GraphicOverlay.Graphic(overlay) {

    var id: Int = 0

    private val rectPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4.0f
    }

    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = 36.0f
    }

    /**
     * Volatile so that a barcode set from another thread is seen by the next draw.
     */
    @Volatile
    var barcode: Barcode? = null
        private set

    fun updateItem(barcode: Barcode) {
        this.barcode = barcode
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        // Read into a local once, so a concurrent updateItem cannot change the barcode between the
        // box and the text.
        val barcode = barcode ?: return
        val box = barcode.boundingBox
        val rect = RectF(translateX(box.left.toFloat()), translateY(box.top.toFloat()),
                translateX(box.right.toFloat()), translateY(box.bottom.toFloat()))
        canvas.drawRect(rect, rectPaint)
        canvas.drawText(barcode.rawValue ?: "", rect.left, rect.bottom, textPaint)
    }
}
