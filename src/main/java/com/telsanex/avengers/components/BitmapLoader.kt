/*
 * Adapts Coil to the ImageLoader interface. load enqueues an asynchronous, circle-cropped request
 * that draws straight into an ImageView. getBitmap runs a plain request synchronously and returns
 * the raw bitmap.
 */
package com.telsanex.avengers.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.runBlocking
import text.ImageLoader

class BitmapLoader : ImageLoader {

    override fun load(url: String?, view: ImageView) {
        Coil.imageLoader(view.context).enqueue(ImageRequest.Builder(view.context).also {
            it.data(url)
            it.target(view)
            it.transformations(CircleCropTransformation())
        }.build())
    }

    // Blocks the calling thread until the image has been loaded
    override fun getBitmap(url: String?, context: Context): Bitmap? = runBlocking {
        // No transformation is applied here. The result is null for any drawable that is not a
        // BitmapDrawable, including a failed request that yields no drawable.
        ImageRequest.Builder(context).also { it.data(url) }
            .build().let { r ->
                (Coil.imageLoader(context).execute(r).drawable as? BitmapDrawable)?.bitmap
            }
    }
}
