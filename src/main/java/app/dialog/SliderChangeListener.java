package app.dialog;

import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements fb.a_2 {

    public final TextSizeDialog owner;

    public SliderChangeListener(TextSizeDialog textSizeDialog) {
        this.owner = textSizeDialog;
    }

    @Override
    public final void a(Object obj, float value, boolean fromUser) {
        Slider slider = (Slider) obj;
        TextSizeDialog textSizeDialog = this.owner;
        rd.c_2.l(textSizeDialog, "this$0");
        rd.c_2.l(slider, "<anonymous parameter 0>");
        // Only changes made by the user reach textSize. Values set on the slider from code are
        // ignored, so they cannot feed back.
        if (fromUser) {
            textSizeDialog.textSize.setValue(value);
        }
    }
}
