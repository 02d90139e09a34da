/*
 * Shows a downloaded image result in an ImageView, choosing a bitmap or an animated GIF drawable
 * by the result's runtime type and logging any other type. The nested interface pairs a load step
 * that returns a Result for a URL with a notification that receives that Result.
 */
package com.batch.android.image;

import android.widget.ImageView;

import com.batch.android.download.AsyncImageDownloadTask;
import com.batch.android.gif.GifDrawables;
import com.batch.android.logging.Logger;

/**
 * Helper class to factorize image loading.
 */
public
class ImageDisplayHelper {

    public static
    void setImage(ImageView imageView, AsyncImageDownloadTask.Result result) {
        if (result instanceof AsyncImageDownloadTask.BitmapResult) {
            AsyncImageDownloadTask.BitmapResult bitmapResult = (AsyncImageDownloadTask.BitmapResult) result;
            imageView.setImageBitmap(bitmapResult.getBitmap());
        } else if (result instanceof AsyncImageDownloadTask.GifResult) {
            // If GIF decoding throws, the error is logged and setImageDrawable is never called, so
            // the view keeps whatever it showed before.
            try {
                AsyncImageDownloadTask.GifResult gifResult = (AsyncImageDownloadTask.GifResult) result;
                imageView.setImageDrawable(
                    GifDrawables.create(imageView.getContext(), gifResult.getBytes(), true));
            } catch (Exception e) {
                Logger.error( "Messaging", "Could not start GIF", e);
            }
        } else {
            // A null result also ends here, because instanceof is false for null.
            Logger.error( "Messaging", "Could not display AsyncImageDownloadTask.Result: unknown type");
        }
    }

    public interface ImageLoadCallback {

        AsyncImageDownloadTask.Result load(String url);

        void onLoaded(AsyncImageDownloadTask.Result result);

    }
}
