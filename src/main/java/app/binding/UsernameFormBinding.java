/*
 * Holds the views of the user-name step of sign-up: first-name and nickname fields, each paired
 * with its text-input layout, and two buttons, one to set the name and one to go on without it.
 * Everything hangs under a LinearLayout root, which getRoot returns.
 */
package app.binding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.pmc_email_signup_fragment (its user-name step, inside formContainer).
 */
public final class UsernameFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton dontSetUsernameBtn;
    public final MaterialButton setUserNameBtn;
    public final TextInputEditText userFirstNameET;
    public final TextInputLayout userFirstNameTIL;
    public final TextInputEditText userNicknameET;
    public final TextInputLayout userNicknameTIL;

    /**
     * Both buttons and both field pairs share types, so the parameter order alone decides which
     * view lands in which field, and a swapped argument still compiles.
     */
    public UsernameFormBinding(LinearLayout root, MaterialButton dontSetUsernameBtn, MaterialButton setUserNameBtn, TextInputEditText userFirstNameET, TextInputLayout userFirstNameTIL, TextInputEditText userNicknameET, TextInputLayout userNicknameTIL) {
        this.root = root;
        this.dontSetUsernameBtn = dontSetUsernameBtn;
        this.setUserNameBtn = setUserNameBtn;
        this.userFirstNameET = userFirstNameET;
        this.userFirstNameTIL = userFirstNameTIL;
        this.userNicknameET = userNicknameET;
        this.userNicknameTIL = userNicknameTIL;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
