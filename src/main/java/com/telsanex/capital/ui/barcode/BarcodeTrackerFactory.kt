/*
 * Connects a Mobile Vision MultiProcessor to the scan screen. The processor calls create for each
 * barcode it starts following, and the tracker it gets back owns one BarcodeGraphic for that
 * barcode's whole life. The tracker callbacks keep the overlay and the listener in step until
 * onDone.
 */
package com.telsanex.capital.ui.barcode

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.telsanex.capital.ui.barcode.camera.BarcodeGraphic

/**
 * Gives each detected barcode a tracker that draws it on the overlay and reports it to the
 * listener.
 */
class BarcodeTrackerFactory(private val graphicOverlay: GraphicOverlay<BarcodeGraphic>,
                            private val listener: OnBarCodeDetectListener) : MultiProcessor.Factory<Barcode> {

    interface OnBarCodeDetectListener {
        fun onBarCodeFinded(safeBarcode: Barcode)

        fun onBarCodeDone()
    }

    /**
     * The barcode passed in is not used; each tracker simply gets a fresh graphic.
     */
    override fun create(barcode: Barcode): Tracker<Barcode> = BarcodeGraphicTracker(graphicOverlay, BarcodeGraphic(graphicOverlay))

    private inner class BarcodeGraphicTracker(private val overlay: GraphicOverlay<BarcodeGraphic>,
                                              private val graphic: BarcodeGraphic) : Tracker<Barcode>() {

        override fun onNewItem(id: Int, item: Barcode) {
            // The id is set before the listener hears of the barcode.
            graphic.id = id
            listener.onBarCodeFinded(item)
        }

        override fun onUpdate(detectionResults: Detector.Detections<Barcode>, item: Barcode) {
            // Adding the graphic on every update puts it back after onMissing removed it.
            overlay.add(graphic)
            graphic.updateItem(item)
        }

        override fun onMissing(detectionResults: Detector.Detections<Barcode>) {
            overlay.remove(graphic)
        }

        override fun onDone() {
            overlay.remove(graphic)
            // Called once for each tracker that ends, so once for each barcode that leaves the
            // scene.
            listener.onBarCodeDone()
        }
    }
}
