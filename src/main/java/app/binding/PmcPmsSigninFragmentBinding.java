/*
 * Holds the views of the sign-in form so a screen can reach them without lookups: the email and
 * password fields, each paired with its text-input layout, and the login, help and reset-password
 * buttons. The constructor only stores what it is given, so the caller must find each view, and
 * nothing here checks for null.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.pmc_pms_signin_fragment.
 */
public final class PmcPmsSigninFragmentBinding implements ViewBinding {
    public final View root;
    public final AppCompatTextView bottom;
    public final TextInputEditText emailInputET;
    public final TextInputLayout emailInputTIL;
    public final MaterialButton helpBtn;
    public final MaterialButton loginBtn;
    public final TextInputEditText passwordInputET;
    public final TextInputLayout passwordInputTIL;
    public final MaterialButton resetPasswordBtn;

    public PmcPmsSigninFragmentBinding(View root, AppCompatTextView bottom, TextInputEditText emailInputET, TextInputLayout emailInputTIL, MaterialButton helpBtn, MaterialButton loginBtn, TextInputEditText passwordInputET, TextInputLayout passwordInputTIL, MaterialButton resetPasswordBtn) {
        this.root = root;
        this.bottom = bottom;
        this.emailInputET = emailInputET;
        this.emailInputTIL = emailInputTIL;
        this.helpBtn = helpBtn;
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
