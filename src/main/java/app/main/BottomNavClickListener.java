/*
 * Menu item click handler for the main screen that reports the selection to the activity's
 * bottomNavTracking listener and lets normal menu handling continue.
 */
package app.main;

import android.view.MenuItem;

import com.telsanex.avengers.ui.main.MainActivityImpl;

import org.jetbrains.annotations.NotNull;

import app.diagnostics.AppUtils;
import app.menu.listener.MenuItemListener;

public final class BottomNavClickListener implements MenuItem.OnMenuItemClickListener {

    public final MainActivityImpl activity;
    public final MenuItem item;

    public BottomNavClickListener(MainActivityImpl activity, MenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(@NotNull MenuItem it) {
        MainActivityImpl activity = this.activity;
        MenuItem item = this.item;
        AppUtils.checkParameterNotNull(activity, "this$0");
        AppUtils.checkParameterNotNull(item, "$item");
        AppUtils.checkParameterNotNull(it, "it");
        // bottomNavTracking is assigned on the activity after construction, so it is read at click
        // time.
        MenuItemListener menuItemListener = activity.bottomNavTracking;
        if (menuItemListener != null) {
            menuItemListener.onMenuItemSelected(item);
            // Returning false leaves the click unconsumed, so default handling such as navigation
            // still happens after tracking.
            return false;
        } else {
            // A click before bottomNavTracking is set throws here rather than being ignored.
            AppUtils.throwUninitialized("bottomNavTracking");
            throw null;
        }
    }
}
