/*
 * Text-size dialog built from a slider and two buttons. The constructor inflates the layout, binds
 * its three views, wires the buttons and slider, and launches InitSliderCoroutine on the
 * activity's lifecycle scope with the binding, a FloatPreference obtained through Hilt, and this
 * dialog. Slider moves made by the user flow into textSize. createDialog wraps the already built
 * view in a Material dialog, and dismissing that dialog cancels job.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import app.preferences.FloatPreference;
import app.ui.binding2.SliderControlsBinding;

import com.batch.android.click.ClickDispatcher;
import com.batch.android.listeners.NavigationClickDispatcher;
import com.google.android.material.slider.Slider;
import com.telsanex.capital.R;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.viewbinding.ViewBindings;

public final class TextSizeDialog extends BaseDialog<TextSizeDialog> {

    /**
     * Window gravity from the caller; createDialog always adds horizontal centring on top of it.
     */
    public final int gravity;
    public final SliderControlsBinding binding;
    /**
     * Starts at 0f and then holds the latest value the user picked on the slider.
     */
    public final MutableStateFlow<Float> textSize;
    /**
     * Coroutine started once per TextSizeDialog in the constructor, not once per show(), and
     * cancelled by DismissListener when the dialog closes.
     */
    public Job job;

    public TextSizeDialog(FragmentActivity activity, int gravity) {
        super(activity);
        this.gravity = gravity;
        View inflate = activity.getLayoutInflater().inflate(R.layout.view_modify_text_size, null, false);
        // i2 always holds the ID about to be looked up, so the exception below names the first
        // missing view; for example, a layout without increaseBtn fails with that ID's name.
        int i2 = R.id.decreaseBtn;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.decreaseBtn);
        if (appCompatImageButton != null) {
            i2 = R.id.increaseBtn;
            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.increaseBtn);
            if (appCompatImageButton2 != null) {
                i2 = R.id.textSizeSlider;
                Slider slider = (Slider) ViewBindings.findChildViewById(inflate, R.id.textSizeSlider);
                if (slider != null) {
                    SliderControlsBinding viewmodifytextsizeBinding = new SliderControlsBinding((LinearLayoutCompat) inflate, appCompatImageButton, appCompatImageButton2, slider);
                    this.binding = viewmodifytextsizeBinding;
                    this.textSize = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
                    int i1 = 11;
                    // The increase button gets a NavigationClickDispatcher and the decrease button
                    // a g_2; each is given this dialog and an integer.
                    appCompatImageButton2.setOnClickListener(new NavigationClickDispatcher(this, i1));
                    int i_3 = 12;
                    appCompatImageButton.setOnClickListener(new com.batch.android.g0.g_2(this, i_3));
                    // Reads the ViewModelProvider Hilt entry point from the activity to reach the
                    // FloatPreference handed to the coroutine.
                    ViewModelProvider viewModelProvider = (ViewModelProvider) dagger.hilt.EntryPoints.get(activity, ViewModelProvider.class);
                    FloatPreference preference = viewModelProvider.getViewModel();
                    this.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new InitSliderCoroutine(viewmodifytextsizeBinding, preference, this).run(continuation));
                    slider.addOnChangeListener(new SliderChangeListener(this));
                    return;
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
        throw new NullPointerException(concat);
    }

    @Override
    public final androidx.appcompat.app.AlertDialog createDialog(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
        builder.setView(this.binding.root);
        builder.setOnDismissListener(new DismissListener(this));
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // OR-ing 1 adds Gravity.CENTER_HORIZONTAL; for example, Gravity.BOTTOM (80)
                // becomes 81, which means bottom and horizontally centred.
                attributes.gravity = this.gravity | 1;
            }
        }
        return alertDialog;
    }

    /**
     * Hilt entry-point interface that the constructor queries for the FloatPreference.
     */
    public interface ViewModelProvider {
        FloatPreference getViewModel();
    }
}
