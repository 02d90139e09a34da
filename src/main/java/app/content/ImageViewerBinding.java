package app.content;

import android.view.View;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import binding.BindingHolder;

/**
 * A FrameLayout root with one SubsamplingScaleImageView. getRoot returns the frame, not the image.
 */
public final class ImageViewerBinding implements BindingHolder {
    public final FrameLayout root;

    public final SubsamplingScaleImageView image;

    public ImageViewerBinding(FrameLayout rootView,
                          SubsamplingScaleImageView image) {
        this.image = image;
        this.root = rootView;
    }

    @Override // binding.BindingHolder
    public View getRoot() {
        return this.root;
    }
}
