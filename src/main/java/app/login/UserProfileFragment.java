/*
 * Drives a user profile screen. onViewCreated binds the layout, wires the buttons to confirmation
 * or edit dialogs, and subscribes to the view model's user profile and result event, so that
 * ProfileEventObserver can show errors, a deletion toast or the legal dialog. Whether each dialog
 * is showing is written to the saved-state bundle and read back in onViewStateRestored, which
 * reopens dialogs after recreation. Logout runs through logout2, which notifies account callbacks,
 * logs out the LoginViewModel, turns off credential auto sign-in and logs out the screen view
 * model. The fragment also listens to the legal dialog and to the user info dialog it opens.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.torvito.android.api.pojo.UserProfile;
import com.telsanex.capital.R;

import account.dialogs.LegalDialog;
import account.dialogs.UserInfoDialog;
import app.ui.AuthAction;
import app.login2.LoginViewModel;
import account.AccountCallbacks;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import bindings.LoginBinding;
import base.CguDialogBase;
import kotlin.jvm.internal.Reflection;

public final class UserProfileFragment
extends LegalFragment
implements LegalDialog.LegalDialogListener,
UserInfoDialog.UserInfoCallback {
    public static final int lastViewId = 0;
    /**
     * Set only at the end of a successful onViewCreated; ProfileEventObserver returns early while
     * it is null.
     */
    public LoginBinding binding;
    /**
     * These two hold the last dialogs shown so that onSaveInstanceState can record whether each is
     * still on screen. They stay set after dismissal, so the isShowing checks are needed.
     */
    public AlertDialog deleteAccountDialog;
    public AlertDialog disconnectDialog;
    /**
     * Lazy LoginViewModel built from the three providers given this fragment; it resolves on
     * getValue, which logout2 calls.
     */
    public final ViewModelLazy viewModel5 = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    public UserProfileFragment() {
        super(R.layout.pmc_screen_user_profile);
    }

    /**
     * Order of steps: the view model moves to the account action state first, callbacks get the
     * activity next, then the LoginViewModel logs out and auto sign-in is turned off if a
     * credentials client exists, and the screen view model logs out last.
     */
    public final void logout2() {
        this.getViewModel().setEmailCheckState(AuthAction.AccountAction.INSTANCE);
        AccountCallbacks callbacks = this.getAccountCallbacks();
        if (callbacks != null) {
            // requireActivity throws if the fragment is detached, so logout2 must run while
            // attached whenever callbacks exist.
            FragmentActivity activity = this.requireActivity();
            callbacks.onLogout(activity);
        }
        LoginViewModel loginViewModel = (LoginViewModel)this.viewModel5.getValue();
        loginViewModel.logOut();
        timber.log.Timber.d("logout() called");
        CredentialsClient credentialsClient = loginViewModel.apiClient;
        // With no credentials client only the auto sign-in step is skipped; both logouts still
        // run.
        if (credentialsClient != null) {
            credentialsClient.disableAutoSignIn();
        }
        this.getViewModel().logout();
    }

    /**
     * Acceptance from the legal dialog opened by ProfileEventObserver moves the view model to the
     * settings state; rejection does nothing here.
     */
    @Override
    public final void onAccept(LegalUserInfo legalUserInfo) {
        this.getViewModel().setEmailCheckState(AuthAction.Settings.INSTANCE);
    }

    @Override
    public final void onReject(LegalUserInfo legalUserInfo) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume reports the screen to the account callbacks, when they exist.
        AccountCallbacks callbacks = this.getAccountCallbacks();
        if (callbacks != null) {
            FragmentActivity activity = this.requireActivity();
            callbacks.onScreenResumed(activity);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Each flag is true only if its dialog exists and is showing; a dialog never created
        // yields false.
        AlertDialog dialog = this.deleteAccountDialog;
        boolean bl = false;
        boolean bl2 = dialog != null && dialog.isShowing();
        bundle.putBoolean("SAVE_STATE_SHOW_DELETE_ACCOUNT", bl2);
        dialog = this.disconnectDialog;
        bl2 = bl;
        if (dialog != null) {
            bl2 = dialog.isShowing();
        }
        bundle.putBoolean("SAVE_STATE_SHOW_DISCONNECT_ACCOUNT", bl2);
        // The user-names flag is always written false, so a bundle written by this method never
        // reopens that dialog.
        bundle.putBoolean("SAVE_STATE_SHOW_MODIFY_USER_NAMES", false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binds the profile screen views; a missing required view ends in the exception below.
        int id = R.id.cguInfoTV;
        // id is set before each lookup, so when control reaches the throw it names the first
        // missing view; e.g. if disconnectBtn is absent, the message reports R.id.disconnectBtn.
        if ((MaterialTextView)ViewBindings.findChildViewById(view, R.id.cguInfoTV) != null) {
            id = R.id.deleteAccountBtn;
            MaterialButton deleteAccountBtn = (MaterialButton)ViewBindings.findChildViewById(view, R.id.deleteAccountBtn);
            if (deleteAccountBtn != null) {
                id = R.id.disconnectBtn;
                MaterialButton disconnectBtn = (MaterialButton)ViewBindings.findChildViewById(view, R.id.disconnectBtn);
                if (disconnectBtn != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(view, R.id.divider);
                    if (divider != null) {
                        id = R.id.editUserNamesArea;
                        // Some views, such as this area, are only checked for presence and not
                        // passed to the binding.
                        if (ViewBindings.findChildViewById(view, R.id.editUserNamesArea) != null) {
                            id = R.id.modifyPasswordBtn;
                            MaterialButton modifyPasswordBtn = (MaterialButton)ViewBindings.findChildViewById(view, R.id.modifyPasswordBtn);
                            if (modifyPasswordBtn != null) {
                                id = R.id.passwordInputET;
                                if ((TextInputEditText)ViewBindings.findChildViewById(view, R.id.passwordInputET) != null) {
                                    id = R.id.passwordTIL;
                                    TextInputLayout passwordTIL = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.passwordTIL);
                                    if (passwordTIL != null) {
                                        id = R.id.showNewslettersBtn;
                                        MaterialButton showNewslettersBtn = (MaterialButton)ViewBindings.findChildViewById(view, R.id.showNewslettersBtn);
                                        if (showNewslettersBtn != null) {
                                            id = R.id.userFirstNameLastNameET;
                                            TextInputEditText userFirstNameLastNameET = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.userFirstNameLastNameET);
                                            if (userFirstNameLastNameET != null) {
                                                id = R.id.userFirstNameLastNameTIL;
                                                if ((TextInputLayout)ViewBindings.findChildViewById(view, R.id.userFirstNameLastNameTIL) != null) {
                                                    id = R.id.userMailTV;
                                                    AppCompatTextView userMailTV = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.userMailTV);
                                                    if (userMailTV != null) {
                                                        id = R.id.userNameTV;
                                                        AppCompatTextView userNameTV = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.userNameTV);
                                                        if (userNameTV != null) {
                                                            id = R.id.userNicknameET;
                                                            TextInputEditText userNicknameET = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.userNicknameET);
                                                            if (userNicknameET != null) {
                                                                id = R.id.userNicknameTIL;
                                                                if ((TextInputLayout)ViewBindings.findChildViewById(view, R.id.userNicknameTIL) != null) {
                                                                    id = R.id.userPictureIV;
                                                                    ImageView userPictureIV = (ImageView)ViewBindings.findChildViewById(view, R.id.userPictureIV);
                                                                    if (userPictureIV != null) {
                                                                        // The root view is cast to ScrollView, so the
                                                                        // layout's root must be one.
                                                                        LoginBinding loginBinding = new LoginBinding((ScrollView)view, deleteAccountBtn, disconnectBtn, divider, modifyPasswordBtn, passwordTIL, showNewslettersBtn, userFirstNameLastNameET, userMailTV, userNameTV, userNicknameET, userPictureIV);
                                                                        modifyPasswordBtn.setOnClickListener(v -> this.showUpdatePasswordDialog());
                                                                        // The newsletters button is wired only for a
                                                                        // signed-in account; otherwise both the button and
                                                                        // the divider are hidden.
                                                                        if (this.getViewModel().torviTo.getAccount().isSignedIn()) {
                                                                            showNewslettersBtn.setOnClickListener(new com.batch.android.listeners.NavigationClickDispatcher(this, 3));
                                                                        } else {
                                                                            extensions.ViewExtensionsKt.hide(showNewslettersBtn);
                                                                            extensions.ViewExtensionsKt.hide(divider);
                                                                        }
                                                                        disconnectBtn.setOnClickListener(v -> this.showDisconnectDialog());
                                                                        deleteAccountBtn.setOnClickListener(v -> this.showDeleteAccountDialog());
                                                                        // Both name fields open the same dialog, which is
                                                                        // skipped while no profile value is loaded.
                                                                        userFirstNameLastNameET.setOnClickListener(v -> this.showModifyUserNamesDialog());
                                                                        userNicknameET.setOnClickListener(v -> this.showModifyUserNamesDialog());
                                                                        // binding is assigned before the observers are
                                                                        // registered, so ProfileEventObserver does not hit
                                                                        // its null-binding return for results that arrive
                                                                        // after this point.
                                                                        this.binding = loginBinding;
                                                                        // Both observers use the view lifecycle owner, so
                                                                        // they stop when the view is destroyed even if the
                                                                        // fragment lives on.
                                                                        this.getViewModel().userProfile.observe(this.getViewLifecycleOwner(), new StateObserver2(this, 2));
                                                                        this.getViewModel().resultEvent.observe(this.getViewLifecycleOwner(), new ProfileEventObserver(this, 0));
                                                                        View cguInfoView = view.findViewById(R.id.cguInfoTV);
                                                                        // cguInfoTV is looked up again by findViewById,
                                                                        // having only been checked for presence above.
                                                                        CguLinks.setup((TextView)cguInfoView, this);
                                                                        // A null bundle means a fresh creation; account data
                                                                        // is refreshed only then, not after recreation.
                                                                        if (bundle == null) {
                                                                            this.getViewModel().refreshAccountDataIfNotAvailable(false);
                                                                        }
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id holds the resource whose name goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Each flag defaults to false when the bundle is null or lacks the key, so no dialog opens
        // on first creation. Dialogs reopen in a fixed order, and several may open if several
        // flags are set.
        boolean bl = bundle != null ? bundle.getBoolean("SAVE_STATE_SHOW_DELETE_ACCOUNT") : false;
        if (bl) {
            this.showDeleteAccountDialog();
        }
        // The update-password flag opens no dialog directly; showUpdatePasswordDialog only changes
        // the view model state.
        bl = bundle != null ? bundle.getBoolean("SAVE_STATE_SHOW_UPDATE_PASSWORD") : false;
        if (bl) {
            this.showUpdatePasswordDialog();
        }
        bl = bundle != null ? bundle.getBoolean("SAVE_STATE_SHOW_DISCONNECT_ACCOUNT") : false;
        if (bl) {
            this.showDisconnectDialog();
        }
        bl = bundle != null ? bundle.getBoolean("SAVE_STATE_SHOW_MODIFY_USER_NAMES") : false;
        if (bl) {
            this.showModifyUserNamesDialog();
        }
    }

    public final void showDeleteAccountDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(R.string.pmc_delete_account_dialog_title);
        builder.setMessage(R.string.pmc_delete_account_dialog_message);
        // The positive button delegates to DialogClickListener with this fragment; the negative
        // button only dismisses the dialog.
        builder.setPositiveButton(R.string.pmc_yes, new DialogClickListener(this, 0));
        builder.setNegativeButton(R.string.pmc_no, null);
        // show builds and displays the dialog, and the returned instance is kept for the
        // saved-state check.
        this.deleteAccountDialog = builder.show();
    }

    public final void showDisconnectDialog() {
        // A logged-out user skips confirmation and logout2 runs at once; otherwise logout2 runs
        // only from the positive button.
        if (this.getViewModel().torviTo.isLoggedIn()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
            builder.setTitle(R.string.pmc_disconnect_account_dialog_title);
            builder.setMessage(R.string.pmc_disconnect_account_dialog_message);
            builder.setPositiveButton(R.string.pmc_disconnect, (dialog, which) -> this.logout2());
            builder.setNegativeButton(R.string.pmc_cancel, null);
            this.disconnectDialog = builder.show();
            return;
        }
        this.logout2();
    }

    public final void showModifyUserNamesDialog() {
        UserProfile profile = this.getViewModel().userProfile.getValue();
        CguDialogBase dialog;
        // Without a loaded profile value no dialog is created and the tap does nothing.
        if (profile != null) {
            Context context = this.requireContext();
            // The fragment is the callback, so what the dialog submits reaches submitUserInfo.
            dialog = new UserInfoDialog(context, profile, this);
        } else {
            dialog = null;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void showUpdatePasswordDialog() {
        UserProfile profile = this.getViewModel().userProfile.getValue();
        // Puts the profile email, or null when no profile value is loaded, into an UpdatePassword
        // state; no dialog is built here.
        this.getViewModel().setEmailCheckState(new AuthAction.UpdatePassword(profile != null ? profile.email : null));
    }

    @Override
    public final void submitUserInfo(String string, String string2, String string3) {
        // The three strings go to the view model unchanged, in the order the dialog supplies them.
        this.getViewModel().updateUserInfo(string, string2, string3);
    }

}
