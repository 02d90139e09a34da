/*
 * Holds the views of an image viewer: a FrameLayout, which getRoot returns, and the
 * SubsamplingScaleImageView that shows the image. The constructor only stores the views it is
 * given.
 */
package app.content;

import android.view.View;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageViewerBinding implements ViewBinding {
    public final FrameLayout root;

    public final SubsamplingScaleImageView image;

    public ImageViewerBinding(FrameLayout rootView,
                          SubsamplingScaleImageView image) {
        this.image = image;
        this.root = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
