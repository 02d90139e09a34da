/*
 * Holds the views of the reset-password form: a title and an explanatory text, one email field
 * with its text-input layout, and the button that sends the request. The constructor stores each
 * view as given, without lookups or checks.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.pmc_reset_password_fragment.
 */
public final class ResetPasswordBinding implements ViewBinding {
    public final View root;
    public final AppCompatTextView formInfoText;
    public final AppCompatTextView formInfoTitle;
    public final MaterialButton resetPasswordBtn;
    public final TextInputEditText resetPasswordET;
    public final TextInputLayout resetPasswordTIL;

    /**
     * Argument order matters here: both texts are AppCompatTextView, so swapping formInfoText and
     * formInfoTitle would still compile and would bind the wrong views.
     */
    public ResetPasswordBinding(View root, AppCompatTextView formInfoText, AppCompatTextView formInfoTitle, MaterialButton resetPasswordBtn, TextInputEditText resetPasswordET, TextInputLayout resetPasswordTIL) {
        this.root = root;
        this.formInfoText = formInfoText;
        this.formInfoTitle = formInfoTitle;
        this.resetPasswordBtn = resetPasswordBtn;
        this.resetPasswordET = resetPasswordET;
        this.resetPasswordTIL = resetPasswordTIL;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
