/*
 * Holds direct references to the views of the password step, so code reads fields instead of
 * looking views up by id. Each input comes as a TextInputLayout with its TextInputEditText: the
 * layout shows the hint and the error, and the edit text holds the typed value.
 */
package app.binding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.pmc_email_signup_fragment (its password step, inside formContainer).
 */
public final class ConfirmPasswordFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText confirmPasswordInputET;
    public final TextInputLayout confirmPasswordInputTIL;
    public final MaterialButton createAccountBtn;
    public final AppCompatTextView passwordInfoTV;
    public final TextInputEditText passwordInputET;
    public final TextInputLayout passwordInputTIL;

    /**
     * Only stores the references it receives; it inflates nothing and checks nothing for null.
     */
    public ConfirmPasswordFormBinding(LinearLayout root, TextInputEditText confirmPasswordInputET, TextInputLayout confirmPasswordInputTIL, MaterialButton createAccountBtn, AppCompatTextView passwordInfoTV, TextInputEditText passwordInputET, TextInputLayout passwordInputTIL) {
        this.root = root;
        this.confirmPasswordInputET = confirmPasswordInputET;
        this.confirmPasswordInputTIL = confirmPasswordInputTIL;
        this.createAccountBtn = createAccountBtn;
        this.passwordInfoTV = passwordInfoTV;
        this.passwordInputET = passwordInputET;
        this.passwordInputTIL = passwordInputTIL;
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout root, the view that is attached to the screen.
        return this.root;
    }
}
