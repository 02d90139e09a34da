/*
 * Holds the subscription screen's root and toolbar views, already looked up, for the activity to
 * use.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of R.layout.activity_subscription (subscription offers: toolbar over the fragment
 * container). SubscriptionActivity keeps only the root and the toolbar.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;

    /**
     * Only stores the two views, with no lookup or null check, so the caller must pass views from
     * the inflated layout.
     */
    public ActivitySubscriptionBinding(CoordinatorLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout type instead of View, so callers get the root without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
