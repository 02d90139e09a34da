/*
 * Holds the views of the activity layout as the constructor receives them: the root, the fragment
 * container, the progress pair and the toolbar. getRoot returns root, never the inner
 * coordinatorLayout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of R.layout.pmc_torvito_activity.
 */
public final class PmcActivityBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final FrameLayout fragmentContainer;
    /**
     * progressBg and progressCircular are separate fields, so showing or hiding one leaves the
     * other as it is.
     */
    public final View progressBg;
    public final CircularProgressIndicator progressCircular;
    /**
     * A second CoordinatorLayout besides root; getRoot never returns it.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;

    public PmcActivityBinding(CoordinatorLayout root, FrameLayout fragmentContainer, View progressBg, CircularProgressIndicator progressCircular, CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.progressBg = progressBg;
        this.progressCircular = progressCircular;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
