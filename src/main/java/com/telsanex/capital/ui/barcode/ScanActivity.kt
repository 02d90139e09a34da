/*
 * Runs a camera barcode scanner tied to the activity lifecycle. afterSetContentView builds the
 * detector and camera source, onResume starts the preview, onPause stops it and onDestroy releases
 * it. Detected barcodes reach a listener through a tracker factory: URL barcodes open in a custom
 * tab, and every other format shows a toast. The camera source lives in mCameraSource, which is
 * null until it is built and is set back to null if starting fails.
 */
package com.telsanex.capital.ui.barcode

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telsanex.android.tools.ui.a.BaseActivity
import com.telsanex.capital.R
import com.telsanex.capital.ui.NavigationDispatcher
import com.telsanex.capital.ui.barcode.camera.BarcodeGraphic
import com.telsanex.capital.ui.barcode.camera.CameraSourcePreview

import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.c.b.ScreenEvent

import java.io.IOException

class ScanActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun afterSetContentView() {
        super.afterSetContentView()
        // This must run before startCameraSource, which does nothing while mCameraSource is null.
        createCameraSource()
        Witness.track(ScreenEvent("scan", null, "/scan", 0))
    }

    override fun onResume() {
        super.onResume()
        startCameraSource()
    }

    override fun onPause() {
        super.onPause()
        findViewById<CameraSourcePreview?>(R.id.preview)?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<CameraSourcePreview?>(R.id.preview)?.release()
    }

    private var mCameraSource: CameraSource? = null

    private fun createCameraSource() {
        val ctx = this
        val barcodeDetector = BarcodeDetector.Builder(ctx).build()
        // This is an unchecked cast, so the graphicOverlay view in the layout must be a
        // GraphicOverlay or this line throws.
        val graphicOverlay = findViewById<View>(R.id.graphicOverlay) as GraphicOverlay<BarcodeGraphic>
        val barCodeFactory = BarcodeTrackerFactory(graphicOverlay, object : BarcodeTrackerFactory.OnBarCodeDetectListener {

            // Called for each detected barcode; valueFormat alone decides between opening the URL
            // and showing the toast.
            override fun onBarCodeFinded(safeBarcode: Barcode) {
                when (safeBarcode.valueFormat) {
                    Barcode.URL -> NavigationDispatcher.displayChromeTabs(this@ScanActivity, safeBarcode.rawValue)
                    else -> Toast.makeText(this@ScanActivity, "Impossible de scanner ce QrCode", Toast.LENGTH_LONG).show()
                }
            }

            override fun onBarCodeDone() {}
        })
        // MultiProcessor asks the factory for a separate tracker for each barcode it detects.
        barcodeDetector.setProcessor(MultiProcessor.Builder(barCodeFactory).build())
        if (!barcodeDetector.isOperational) {
        }
        val resources = resources
        val displayMetrics = resources.displayMetrics
        // The screen size in pixels is only a requested preview size, so the camera can choose a
        // different supported size.
        mCameraSource = CameraSource.Builder(ctx, barcodeDetector)
                .setRequestedPreviewSize(displayMetrics.widthPixels, displayMetrics.heightPixels).build()
    }

    /* Private methods */
    //region PrivateMethods

    private fun startCameraSource() {
        mCameraSource?.let {
            try {
                // On IOException the source is released and set to null, so later onResume calls
                // skip starting it.
                findViewById<CameraSourcePreview>(R.id.preview).start(mCameraSource, findViewById(R.id.graphicOverlay))
            } catch (e: IOException) {
                mCameraSource?.release()
                mCameraSource = null
            }
        }
    }

    //endregion
    companion object {

        fun create(from: Context) {
            from.startActivity(Intent(from, ScanActivity::class.java))
        }

    }

}
