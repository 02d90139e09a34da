/*
 * Shows the Facebook device-code login screen for TV. It paints a solid blue window, fetches a
 * decorative background image on the IO dispatcher and starts the code request in the view model.
 * The code response reaches FacebookCodeObserver through LiveData, and the observer is handed the
 * progress bar, content container and text views. The activity reports RESULT_CANCELED unless a
 * later call replaces that result.
 */
package com.torvito.android.ui.social

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import bitmaps.BitmapUtils
import com.telsanex.capital.R
import app.pmc.auth.TorviToImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.login2.FacebookCodeObserver
import app.login2.FacebookViewModel
import app.login2.obtainTvCodeCoroutine
import login.ShowBackgroundRunnable

class FacebookCodeTvActivity : AppCompatActivity() {

    val viewModel: FacebookViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up front so that leaving the screen before any other result is set reports
        // cancellation to the caller.
        setResult(Activity.RESULT_CANCELED)
        setContentView(R.layout.pmc_activity_facebook_login_with_code)
        val backgroundDrawable = ColorDrawable(Color.parseColor("#1877F2"))
        window.setBackgroundDrawable(backgroundDrawable)
        val pbLoading = findViewById<View>(R.id.progress_bar)
        val contentContainer = findViewById<ViewGroup>(R.id.pmc_login_code_content)
        val tvLoginWithCode = contentContainer.findViewById<TextView>(R.id.pmc_login_tv_nextstep)
        val tvLoginCode = contentContainer.findViewById<TextView>(R.id.pmc_login_tv_code)
        val ivBackground = findViewById<ImageView>(R.id.pmc_login_tv_background)
        // The timestamp query makes the URL differ on each launch, so a cache keyed by URL cannot
        // return the previous image.
        val url = "https://source.unsplash.com/collection/3694365/1920x1280/?t=" + System.currentTimeMillis()
        lifecycleScope.launchWhenCreated {
            // The background image is downloaded off the main thread
            withContext(Dispatchers.IO) {
                try {
                    val imageLoader = TorviToImpl.getInstance(this@FacebookCodeTvActivity).account.sessionInfo
                    // Any null along the chain (no loader, no bitmap, or a transform returning
                    // null) leaves the solid colour background in place and logs nothing.
                    if (imageLoader != null) {
                        imageLoader.getBitmap(url, this@FacebookCodeTvActivity)?.let { bitmap ->
                            BitmapUtils.transform(bitmap)?.let {
                                // Views may only be touched on the main thread, so the result is
                                // posted back there from the IO context.
                                runOnUiThread(
                                    ShowBackgroundRunnable(backgroundDrawable, this@FacebookCodeTvActivity, it, ivBackground, 0)
                                )
                            }
                        }
                    }
                } catch (e: Throwable) {
                    ErrorLogger.log(e, "FacebookCodeTvActivity error")
                }
            }
        }
        // Launched in viewModelScope rather than lifecycleScope, so the request survives a
        // configuration change of the activity.
        viewModel.viewModelScope.launch { obtainTvCodeCoroutine(viewModel) }
        // With the activity as lifecycle owner, updates arrive only while it is active, and the
        // observer is removed when the activity is destroyed.
        viewModel.codeResponse.observe(this, FacebookCodeObserver(pbLoading, contentContainer, tvLoginWithCode, this, tvLoginCode))
    }

    companion object {
        /** Read by the decompiled observer StateObserver2 (R8 kept the class initialisation). */
        const val resultCode = 0
    }
}
