/*
 * Copies slider values into the owning TextSizeDialog's textSize flow; TextSizeDialog registers
 * one instance on its slider in its constructor.
 */
package app.dialog;

import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnChangeListener {

    public final TextSizeDialog owner;

    public SliderChangeListener(TextSizeDialog textSizeDialog) {
        this.owner = textSizeDialog;
    }

    @Override
    public final void onValueChange(Slider obj, float value, boolean fromUser) {
        Slider slider = (Slider) obj;
        TextSizeDialog textSizeDialog = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textSizeDialog, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // Values set from code arrive with fromUser false and are dropped, so only values the user
        // picks reach textSize.
        if (fromUser) {
            textSizeDialog.textSize.setValue(value);
        }
    }
}
