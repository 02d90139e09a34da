/*
 * Kotlin extension shortcuts for view visibility, debug logging, toasts and Coil image loading;
 * each one wraps a single call.
 */
package com.telsanex.capital.extensions

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import coil.load

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * INVISIBLE hides the view but keeps its layout space, unlike GONE.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Logs this text at debug level under the given tag.
 */
fun String.logd(tag: String) {
    Log.d(tag, this)
}

/**
 * Defaults to a short toast unless a duration is given.
 */
fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Loads the image at this address into the view; an empty address leaves the view as it is.
 */
fun ImageView.loadImage(url: String) {
    if (url.isNotEmpty()) load(url)
}
