/*
 * Holds the frame of the multi-step sign-up form: a scrolling root, the flipper that holds the
 * form steps, the linear container of the form and a progress bar for the steps. The root is typed
 * as NestedScrollView, and getRoot hands that same scroll view to whoever attaches the binding.
 */
package app.binding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.torvito.android.ui.view.ReversableViewFlipper;

/**
 * View binding of R.layout.pmc_email_signup_fragment.
 */
public final class StepperBinding implements ViewBinding {
    public final NestedScrollView root;
    public final ReversableViewFlipper createAccountFormStepper;
    public final LinearLayout formContainer;
    public final ContentLoadingProgressBar progressStepper;

    public StepperBinding(NestedScrollView root, ReversableViewFlipper createAccountFormStepper, LinearLayout formContainer, ContentLoadingProgressBar progressStepper) {
        this.root = root;
        this.createAccountFormStepper = createAccountFormStepper;
        this.formContainer = formContainer;
        this.progressStepper = progressStepper;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
