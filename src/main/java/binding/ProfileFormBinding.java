/*
 * Holds the user info dialog's scrolling root and its three text fields, first name, last name and
 * nickname, as given to the constructor.
 */
package binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of R.layout.pmc_dialog_update_userinfo.
 */
public final class ProfileFormBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * Each field is set once in the constructor and never replaced.
     */
    public final TextInputEditText userFirstNameET;
    public final TextInputEditText userLastNameET;
    public final TextInputEditText userNicknameET;

    public ProfileFormBinding(NestedScrollView rootView, TextInputEditText userFirstNameET,
            TextInputEditText userLastNameET, TextInputEditText userNicknameET) {
        this.rootView = rootView;
        this.userFirstNameET = userFirstNameET;
        this.userLastNameET = userLastNameET;
        this.userNicknameET = userNicknameET;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
