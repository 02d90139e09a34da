/*
 * Window-insets listener that passes each view, its insets and a stored InitialPadding to a
 * callback, then returns the same insets object it received.
 */
package insets;

import android.view.View;
import android.view.WindowInsets;

import functions.TernaryFunction;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    public final TernaryFunction callback;
    public final InitialPadding padding;

    public InsetsListener(
            TernaryFunction callback, InitialPadding padding) {
        this.callback = callback;
        this.padding = padding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        callback.apply2(
                v,
                insets,
                padding);
        return insets;
    }
}
