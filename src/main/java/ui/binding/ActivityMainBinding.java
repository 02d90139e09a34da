/*
 * Holds six views of the main screen as final fields, set once by the constructor, so callers
 * reach them by field instead of repeated lookups. It does no lookup, inflation or null checks
 * itself.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of R.layout.activity_main that MainActivityImpl keeps; MainActivityImpl.createBinding finds
 * them and builds this.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * getRoot returns this view; the other five views sit beneath it.
     */
    public final FrameLayout root;
    public final AppCompatImageView brandLogoIV;
    public final CoordinatorLayout container;
    public final FragmentContainerView navHostFragment;
    public final BottomNavigationView navView;
    public final MaterialToolbar toolbar;

    /**
     * Takes views already found and stores them as given, so a view missing from the layout would
     * only show up later as a null field.
     */
    public ActivityMainBinding(FrameLayout root, AppCompatImageView brandLogoIV,
            CoordinatorLayout container, FragmentContainerView navHostFragment,
            BottomNavigationView navView, MaterialToolbar toolbar) {
        this.root = root;
        this.brandLogoIV = brandLogoIV;
        this.container = container;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
