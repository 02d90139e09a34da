/*
 * Holds direct references to the views of the e-mail step. These are the e-mail, password and
 * confirmation inputs, each a TextInputLayout with its TextInputEditText, an information text, and
 * two buttons: one moves to the next step and the other creates the account.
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
 * View binding of R.layout.pmc_email_signup_fragment (its e-mail step, inside formContainer).
 */
public final class EmailFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText confirmPasswordInputET;
    public final TextInputLayout confirmPasswordInputTIL;
    public final MaterialButton createAccountBtn;
    public final TextInputEditText emailInputET;
    public final TextInputLayout emailInputTIL;
    /**
     * A text view only; unlike the inputs, it has no TextInputLayout partner.
     */
    public final AppCompatTextView formInfoText;
    public final MaterialButton goToNextStepBtn;
    public final TextInputEditText passwordInputET;
    public final TextInputLayout passwordInputTIL;

    /**
     * Only stores the ten references it receives, in the order of its parameters; nothing is
     * inflated or checked for null here.
     */
    public EmailFormBinding(LinearLayout root, TextInputEditText confirmPasswordInputET, TextInputLayout confirmPasswordInputTIL, MaterialButton createAccountBtn, TextInputEditText emailInputET, TextInputLayout emailInputTIL, AppCompatTextView formInfoText, MaterialButton goToNextStepBtn, TextInputEditText passwordInputET, TextInputLayout passwordInputTIL) {
        this.root = root;
        this.confirmPasswordInputET = confirmPasswordInputET;
        this.confirmPasswordInputTIL = confirmPasswordInputTIL;
        this.createAccountBtn = createAccountBtn;
        this.emailInputET = emailInputET;
        this.emailInputTIL = emailInputTIL;
        this.formInfoText = formInfoText;
        this.goToNextStepBtn = goToNextStepBtn;
        this.passwordInputET = passwordInputET;
        this.passwordInputTIL = passwordInputTIL;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
