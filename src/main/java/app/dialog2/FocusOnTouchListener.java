/*
 * Shared touch listener that gives a view focus when it is touched without having it.
 */
package app.dialog2;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    public static final FocusOnTouchListener instance;

    static {
        instance = new FocusOnTouchListener();
    }

    @Override  // android.view.View$OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if(!view.hasFocus()) {
            view.requestFocus();
        }
        // Returning false leaves the touch unconsumed, so the view's normal click and text
        // handling still run.
        return false;
    }
}
