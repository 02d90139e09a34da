/*
 * Loads an image from a URL into an ImageView, or returns it as a Bitmap given a Context.
 */
package text;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoader {
    void load(String url, ImageView view);

    Bitmap getBitmap(String url, Context context);
}
