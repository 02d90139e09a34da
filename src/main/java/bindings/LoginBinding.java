/*
 * Holds the views of the user profile screen as the constructor receives them. These are the
 * picture, the name and mail labels, the editable name and nickname fields, the password field and
 * the account buttons. getRoot returns the ScrollView root as a plain View.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.pmc_screen_user_profile.
 */
public final class LoginBinding implements ViewBinding {
    public final ScrollView root;
    /**
     * There are four account buttons: delete, disconnect, modify password and show newsletters.
     * What each one does is wired by the screen that uses this binding.
     */
    public final MaterialButton deleteAccountBtn;
    public final MaterialButton disconnectBtn;
    public final View divider;
    public final MaterialButton modifyPasswordBtn;
    /**
     * Only the wrapper layout is held for the password, with no edit text field, so its edit text
     * is reached through the layout.
     */
    public final TextInputLayout passwordTIL;
    public final MaterialButton showNewslettersBtn;
    /**
     * First and last name share one field, while the nickname has its own.
     */
    public final TextInputEditText userFirstNameLastNameET;
    public final AppCompatTextView userMailTV;
    public final AppCompatTextView userNameTV;
    public final TextInputEditText userNicknameET;
    public final ImageView userPictureIV;

    public LoginBinding(ScrollView root, MaterialButton deleteAccountBtn, MaterialButton disconnectBtn, View divider, MaterialButton modifyPasswordBtn, TextInputLayout passwordTIL, MaterialButton showNewslettersBtn, TextInputEditText userFirstNameLastNameET, AppCompatTextView userMailTV, AppCompatTextView userNameTV, TextInputEditText userNicknameET, ImageView userPictureIV) {
        this.root = root;
        this.deleteAccountBtn = deleteAccountBtn;
        this.disconnectBtn = disconnectBtn;
        this.divider = divider;
        this.modifyPasswordBtn = modifyPasswordBtn;
        this.passwordTIL = passwordTIL;
        this.showNewslettersBtn = showNewslettersBtn;
        this.userFirstNameLastNameET = userFirstNameLastNameET;
        this.userMailTV = userMailTV;
        this.userNameTV = userNameTV;
        this.userNicknameET = userNicknameET;
        this.userPictureIV = userPictureIV;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
