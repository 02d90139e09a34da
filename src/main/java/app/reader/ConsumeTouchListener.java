/*
 * Shared touch listener that returns true for every event, so the view it is set on consumes all
 * touches.
 */
package app.reader;

import android.view.MotionEvent;
import android.view.View;

import com.telsanex.bliss.ui.reader.ReaderActivity;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ReaderActivity.Companion companion = ReaderActivity.Companion;
        return true;
    }
}
