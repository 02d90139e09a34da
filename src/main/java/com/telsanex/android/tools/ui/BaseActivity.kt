/*
 * The order in onCreate is the contract: the layout is set before afterSetContentView, so an
 * override can look up its views. autoTrackLaunch defaults to false, so only a subclass that
 * overrides it opts in.
 */
package com.telsanex.android.tools.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the in-house toolkit: sets the content view from getLayoutId(), then lets the
 * subclass set up its views in afterSetContentView().
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Whether this activity's start counts as an app launch for the analytics.
     */
    open val autoTrackLaunch: Boolean = false

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        afterSetContentView()
    }

    open fun afterSetContentView() {
    }
}
