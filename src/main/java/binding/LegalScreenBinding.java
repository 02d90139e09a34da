/*
 * Holds the legal screen's root frame and an inner frame, both as passed to the constructor.
 */
package binding;

import android.view.View;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.pmc_activity_legal.
 */
public final class LegalScreenBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * A second frame besides root; getRoot never returns it.
     */
    public final FrameLayout container;

    public LegalScreenBinding(FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
