/*
 * Holds the email sign-in form's views as given to the constructor. Each input comes as its
 * TextInputLayout wrapper and the TextInputEditText inside it, plus the login and reset buttons.
 */
package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.pmc_email_signin_fragment.
 */
public final class EmailSignInBindings implements ViewBinding {
    /**
     * root is typed as a plain View, so this binding fixes no layout class for it.
     */
    public final View root;
    /**
     * The ET fields carry the typed text; the TIL fields around them are where a field's hint or
     * error is shown.
     */
    public final TextInputEditText emailInputET;
    public final TextInputLayout emailInputTIL;
    public final MaterialButton loginBtn;
    public final TextInputEditText passwordInputET;
    public final TextInputLayout passwordInputTIL;
    public final MaterialButton resetPasswordBtn;

    public EmailSignInBindings(View root, TextInputEditText emailInputET, TextInputLayout emailInputTIL, MaterialButton loginBtn, TextInputEditText passwordInputET, TextInputLayout passwordInputTIL, MaterialButton resetPasswordBtn) {
        this.root = root;
        this.emailInputET = emailInputET;
        this.emailInputTIL = emailInputTIL;
        this.loginBtn = loginBtn;
        this.passwordInputET = passwordInputET;
        this.passwordInputTIL = passwordInputTIL;
        this.resetPasswordBtn = resetPasswordBtn;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
