/*
 * Shows an information screen before scanning. It sets up the toolbar with no title and an up
 * button, and reports a screen event. startScan then opens the scanner and closes this screen.
 */
package com.telsanex.capital.ui.barcode

import android.content.Context
import android.content.Intent
import android.support.v7.widget.Toolbar
import android.view.View

import com.telsanex.android.tools.ui.a.BaseActivity
import com.telsanex.capital.R

import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.c.b.ScreenEvent

class BarcodeInfoActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_barcode_info

    override fun afterSetContentView() {
        super.afterSetContentView()
        findViewById<Toolbar>(R.id.toolbar).apply {
            // An empty title keeps the toolbar from showing any text.
            title = ""
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Witness.track(ScreenEvent("scan-info", null, "/scan-info", 0))
    }

    /**
     * The View parameter is not read.
     */
    fun startScan(v: View) {
        ScanActivity.create(this)
        // Finishing here means pressing back from the scanner does not return to this screen.
        finish()
    }


    companion object {

        fun create(from: Context) {
            from.startActivity(Intent(from, BarcodeInfoActivity::class.java))
        }

    }

}
