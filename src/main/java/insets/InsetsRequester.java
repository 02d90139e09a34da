package insets;

import android.view.View;

/**
 * Requests insets dispatch once the view is attached,
 * then unregisters itself.
 */
public final class InsetsRequester implements View.OnAttachStateChangeListener {

    @Override
    public void onViewAttachedToWindow(View v) {
        // Removed before requesting, so the request fires on the first attach only.
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
