package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.s;

import app.preferences.FloatPreference;
import app.ui.binding2.SliderControlsBinding;

import com.batch.android.click.g_2;
import com.batch.android.listeners.k_2;
import com.google.android.material.slider.Slider;
import com.telsanex.capital.R;

import mp.z1;

import flow.o1_2;

import x3.v_2;

/**
 * Text size picker: a slider between decrease and increase buttons, built once here and shown as
 * an alert dialog.
 */
public final class TextSizeDialog extends BaseDialog<TextSizeDialog> {

    public final int gravity;
    public final SliderControlsBinding binding;
    public final o1_2 textSize;
    public z1 job;

    public TextSizeDialog(s activity, int gravity) {
        super(activity);
        this.gravity = gravity;
        // Inflated without a parent because the view is later handed to the dialog builder in
        // createDialog.
        View inflate = activity.getLayoutInflater().inflate(R.layout.view_modify_text_size, null, false);
        // i2 tracks the lookup about to run, so the exception below names the view that came back
        // null.
        int i2 = R.id.decreaseBtn;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) v_2.c(inflate, R.id.decreaseBtn);
        if (appCompatImageButton != null) {
            i2 = R.id.increaseBtn;
            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) v_2.c(inflate, R.id.increaseBtn);
            if (appCompatImageButton2 != null) {
                i2 = R.id.textSizeSlider;
                Slider slider = (Slider) v_2.c(inflate, R.id.textSizeSlider);
                if (slider != null) {
                    SliderControlsBinding viewmodifytextsizeBinding = new SliderControlsBinding((LinearLayoutCompat) inflate, appCompatImageButton, appCompatImageButton2, slider);
                    this.binding = viewmodifytextsizeBinding;
                    // textSize starts at 0.0f. It is assigned before `this` is passed to the
                    // listeners and coroutine below, so they never see it unset.
                    this.textSize = (o1_2) l5.e_2.a(Float.valueOf(0.0f));
                    int i1 = 11;
                    appCompatImageButton2.setOnClickListener(new k_2(this, i1));
                    int i_3 = 12;
                    appCompatImageButton.setOnClickListener(new g_2(this, i_3));
                    ViewModelProvider viewModelProvider = (ViewModelProvider) oh.c_2.g(activity, ViewModelProvider.class);
                    FloatPreference preference = viewModelProvider.getViewModel();
                    // The job starts at construction, before show(). DismissListener reads this
                    // field whenever the dialog closes.
                    this.job = (z1) oh.c_2.i(f.b_2.e(activity), null, 0, new InitSliderCoroutine(viewmodifytextsizeBinding, preference, this, null), 3);
                    slider.l.add(new SliderChangeListener(this));
                    return;
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
        throw new NullPointerException(concat);
    }

    @Override
    public final androidx.appcompat.app.b_2 createDialog(Context context) {
        rd.c_2.l(context, "context");
        ra.b_2 builder = new ra.b_2(context);
        builder.o(this.binding.root);
        builder.a.o = new DismissListener(this);
        androidx.appcompat.app.b_2 alertDialog = builder.a();
        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // OR-ing 1 (Gravity.CENTER_HORIZONTAL) keeps the caller's vertical gravity and
                // centres horizontally; for example, BOTTOM 0x50 becomes 0x51.
                attributes.gravity = this.gravity | 1;
            }
        }
        return alertDialog;
    }

    public interface ViewModelProvider {
        FloatPreference getViewModel();
    }
}
