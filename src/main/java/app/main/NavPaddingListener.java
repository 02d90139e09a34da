/*
 * Keeps the main screen's content clear of the bottom navigation bar. On each layout change it
 * sets the nav host's bottom padding to the nav bar's current height.
 */
package app.main;

import android.view.View;

import com.telsanex.avengers.ui.main.MainActivityImpl;

import app.ui.base.BaseBindingActivity;
import ui.binding.ActivityMainBinding;
import app.diagnostics.AppUtils;

public final class NavPaddingListener implements View.OnLayoutChangeListener {
    public final MainActivityImpl activity;

    public NavPaddingListener(MainActivityImpl activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(
            View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BaseBindingActivity activity = this.activity;
        AppUtils.checkParameterNotNull(activity, "this$0");
        View view2 = ((ActivityMainBinding) activity.getBinding()).navHostFragment;
        AppUtils.checkNotNullNamed(view2, "binding.navHostFragment");
        // The height is read at layout time, so a bar that changes size or is hidden updates the
        // padding on the next pass.
        int height = ((ActivityMainBinding) activity.getBinding()).navView.getHeight();
        // Only the bottom padding changes; for example a 168-pixel bar gives a 168-pixel bottom
        // padding, and left, top and right stay as they were.
        view2.setPadding(
                view2.getPaddingLeft(),
                view2.getPaddingTop(),
                view2.getPaddingRight(),
                height);
    }
}
