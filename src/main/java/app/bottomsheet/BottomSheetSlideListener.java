/*
 * Mirrors a running ValueAnimator onto a bottom sheet's shape: the animated float from each frame
 * becomes the interpolation of the behavior's MaterialShapeDrawable.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.telsanex.bliss.baseui.components.view.HackBottomSheetBehavior;

// Reporte la valeur animée sur l'interpolation de la forme du bottom sheet
public final class BottomSheetSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final HackBottomSheetBehavior behavior;

    public BottomSheetSlideListener(HackBottomSheetBehavior hackBottomSheetBehavior) {
        this.behavior = hackBottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes a float animator such as ValueAnimator.ofFloat; any other value type
        // throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable materialShapeDrawable = this.behavior.materialShapeDrawable;
        // The drawable is read from the behavior on every frame and may be null, in which case
        // that frame is skipped.
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setInterpolation(floatValue);
        }
    }
}
