/*
 * Wraps only the root coordinator layout of the one-tap screen, which getRoot returns unchanged.
 */
package binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.pmc_torvito_onetap_activity.
 */
public final class OneTapScreenBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public OneTapScreenBinding(CoordinatorLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
