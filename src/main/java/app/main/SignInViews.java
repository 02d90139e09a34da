/*
 * A view-binding holder for the sign-in screen's root and its login buttons. It only stores views
 * it is given and does not inflate or look anything up.
 */
package app.main;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of R.layout.pmc_signin_fragment.
 */
public final class SignInViews implements ViewBinding {
    /**
     * Returned by getRoot, as ViewBinding requires.
     */
    public final View root;
    /**
     * A plain View, the separator next to the account-provider login button.
     */
    public final View buttonPMSLoginSeparator;
    /**
     * The terms notice, the text view that CguLinks makes clickable.
     */
    public final MaterialTextView cguInfoTV;
    public final MaterialButton emailLoginBtn;
    public final MaterialButton facebookLoginBtn;
    public final MaterialButton googleLoginBtn;
    public final MaterialButton pmsLoginBtn;

    /**
     * All views are passed in from outside, and the constructor does not check them for null.
     */
    public SignInViews(View root, View buttonPMSLoginSeparator, MaterialTextView cguInfoTV, MaterialButton emailLoginBtn,
            MaterialButton facebookLoginBtn, MaterialButton googleLoginBtn, MaterialButton pmsLoginBtn) {
        this.root = root;
        this.buttonPMSLoginSeparator = buttonPMSLoginSeparator;
        this.cguInfoTV = cguInfoTV;
        this.emailLoginBtn = emailLoginBtn;
        this.facebookLoginBtn = facebookLoginBtn;
        this.googleLoginBtn = googleLoginBtn;
        this.pmsLoginBtn = pmsLoginBtn;
    }

    @Override
    public final View getRoot() {
        // Always the root given at construction.
        return this.root;
    }
}
