/*
 * A WebView that reports taps through its own click listener, detecting them from raw touch events
 * instead of the View click handling. A touch listener installed in the constructor times each
 * press and cancels the pending tap when the pointer moves. setOnClickListener only stores the
 * listener that this touch logic calls.
 */
package com.telsanex.bliss.baseui.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import android.util.Pair;

public final class ClickableWebView extends WebView {
    public View.OnClickListener clickListener;

    public ClickableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Treats a release within 300 ms of the press as a click, unless the pointer moved in between.
        final class TouchListener implements View.OnTouchListener {
            public Pair<Float, Float> lastTouchPoint;
            /**
             * -1 means no tap is pending: with it, now minus lastDownTime is far above 300, so a
             * release is ignored.
             */
            public long lastDownTime = -1L;

            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                Integer action;
                if (Intrinsics.areEqual(view, ClickableWebView.this)) {
                    if (event != null) {
                        action = event.getAction();
                    } else {
                        action = null;
                    }
                    // Action 0 is ACTION_DOWN: start timing and remember where the press began.
                    if (action != null && action.intValue() == 0) {
                        this.lastDownTime = System.currentTimeMillis();
                        this.lastTouchPoint = new Pair<>(event.getX(), event.getY());
                    } else {
                        // Action 2 is ACTION_MOVE. A move reported at exactly the press
                        // coordinates returns early and keeps the tap pending; any other position,
                        // or no recorded press, resets lastDownTime and cancels the tap.
                        if (action != null && action.intValue() == 2) {
                            float x = event.getX();
                            Pair<Float, Float> pair = this.lastTouchPoint;
                            Float downX = pair != null ? pair.first : null;
                            if (downX != null && x == downX.floatValue()) {
                                float y = event.getY();
                                Pair<Float, Float> pair2 = this.lastTouchPoint;
                                Float downY = pair2 != null ? pair2.second : null;
                                if (downY != null && y == downY.floatValue()) {
                                    return false;
                                }
                                this.lastDownTime = -1L;
                            } else {
                                this.lastDownTime = -1L;
                            }
                        } else if (action != null && action.intValue() == 1 && System.currentTimeMillis() - this.lastDownTime < 0x12cL) {
                            View.OnClickListener onClickListener = ClickableWebView.this.clickListener;
                            if (onClickListener != null) {
                                onClickListener.onClick(view);
                            }
                            // performClick does not reach clickListener, because
                            // setOnClickListener below never hands the listener to the superclass.
                            view.performClick();
                        }
                    }
                }
                // Returning false leaves every event to the WebView, so scrolling and link
                // handling keep working.
                return false;
            }
        }
        setOnTouchListener(new TouchListener());
    }

    /**
     * Stores the listener only; it runs from the touch logic above, not from View's own click
     * dispatch.
     */
    @Override // android.webkit.WebView, android.view.View
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
