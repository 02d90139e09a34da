/*
 * ViewFlipper whose showPrevious briefly swaps in the platform's slide-in-left and slide-out-right
 * animations, then restores the caller's own animations right after.
 */
package com.torvito.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

/**
 * ViewFlipper of the sign-up steps. Going forward plays the animations set on it; going back
 * plays them the other way (the previous step comes in from the left), so the user sees the form
 * move back.
 */
public class ReversableViewFlipper extends ViewFlipper {

    public ReversableViewFlipper(Context context) {
        super(context);
    }

    public ReversableViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showPrevious() {
        Animation in = getInAnimation();
        Animation out = getOutAnimation();
        // Without forward animations there is nothing to reverse.
        if (in == null && out == null) {
            super.showPrevious();
            return;
        }
        // Swapped only for this one step. super.showPrevious starts the animations at once, so
        // they can be restored on the following lines, and a later showNext still plays the
        // forward animations.
        setInAnimation(getContext(), android.R.anim.slide_in_left);
        setOutAnimation(getContext(), android.R.anim.slide_out_right);
        super.showPrevious();
        setInAnimation(in);
        setOutAnimation(out);
    }
}
