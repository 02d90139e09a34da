/*
 * One DialogInterface.OnClickListener serves three dialogs: clickAction 0 treats target as a
 * UserProfileFragment and runs account deletion, 1 treats it as a UserInfoDialog and submits its
 * form, and any other value treats it as a ConsentHandler and processes its request. The
 * constructor stores both values and onClick casts target per branch, so the action code must
 * match the object passed in or the cast throws ClassCastException.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.credentials.Credential;
import com.torvito.android.api.LoginType;

import account.dialogs.UserInfoDialog;
import app.login2.LoginViewModel;
import app.pmc.auth.TorviToImpl;
import bindings.LoginBinding;
import binding.ProfileFormBinding;
import consent.ConsentHandler;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;

/**
 * Shared dialog click listener; clickAction selects which owner it acts for.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int clickAction;
   public final Object target;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int action = this.clickAction;
      Editable thirdText = null;
      switch (action) {
      case 0: {
         UserProfileFragment fragment = (UserProfileFragment) this.target;
         Context context = fragment.requireContext();
         LoginType type = TorviToImpl.Accessors.getInstance(context).getAuthType();
         LoginBinding binding = fragment.binding;
         AppCompatTextView emailText;
         CharSequence text;
         String email;
         // Any missing link in the binding, text view or text chain leaves the e-mail empty, which
         // later blocks saving a credential.
         if (binding == null || (emailText = binding.userMailTV) == null || (text = emailText.getText()) == null
               || (email = text.toString()) == null) {
            email = "";
         }

         // With an unknown login type nothing is saved and auto sign-in is left as is; the
         // deletion below still runs.
         if (type != LoginType.Unknown) {
            LoginViewModel viewModel = (LoginViewModel) fragment.viewModel5.getValue();
            // A credential is saved only with a non-null API client and a non-empty e-mail: e-mail
            // logins get a plain credential, Google logins one tagged with the Google account
            // type, and other types none.
            if (viewModel.apiClient != null && !TextUtils.isEmpty(email)) {
               Credential credential;
               if (type == LoginType.Email) {
                  credential = new Credential.Builder(email).build();
               } else if (type == LoginType.Google) {
                  credential = new Credential.Builder(email).setAccountType("https://accounts.google.com").build();
               } else {
                  credential = null;
               }

               if (credential != null) {
                  viewModel.saveCredential(credential);
               }
            }

            FragmentActivity activity = fragment.requireActivity();
            // Auto sign-in is turned off for every known login type, whether or not a credential
            // was saved, so the Credentials API will not sign the user back in automatically.
            Credentials.getClient(activity, CredentialsOptions.DEFAULT).disableAutoSignIn();
         }

         PMCViewModel pmcViewModel = fragment.getViewModel();
         // Launched in the PMCViewModel's scope with default start, so the deletion keeps going
         // after the dialog closes and is cancelled only when that view model is cleared.
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(pmcViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
               (scope, continuation) -> DeleteAccountContinuationKt.deleteAccount(pmcViewModel, continuation));
         return;
      }
      case 1: {
         UserInfoDialog userInfoDialog = (UserInfoDialog) this.target;
         Dialog alertDialog = (androidx.appcompat.app.AlertDialog) userInfoDialog.dialog;
         Context dialogContext;
         Object systemService;
         // The keyboard manager comes from the dialog's own context; without a dialog or context
         // no keyboard call is made.
         if (alertDialog != null && (dialogContext = alertDialog.getContext()) != null) {
            systemService = dialogContext.getSystemService("input_method");
         } else {
            systemService = null;
         }

         InputMethodManager manager = (InputMethodManager) systemService;
         if (manager != null) {
            // Toggles the soft keyboard with show flag 1, which is
            // InputMethodManager.SHOW_IMPLICIT, and no hide flags.
            manager.toggleSoftInput(1, 0);
         }

         // Each field is read through its own null checks on the binding; the three values go to
         // submitUserInfo in first-name, last-name, nickname order.
         ProfileFormBinding binding = userInfoDialog.binding;
         AppCompatEditText firstField;
         Editable firstText;
         if (binding != null && (firstField = binding.userFirstNameET) != null) {
            firstText = firstField.getText();
         } else {
            firstText = null;
         }
         String first = String.valueOf(firstText);

         ProfileFormBinding secondBinding = userInfoDialog.binding;
         AppCompatEditText secondField;
         Editable secondText;
         if (secondBinding != null && (secondField = secondBinding.userLastNameET) != null) {
            secondText = secondField.getText();
         } else {
            secondText = null;
         }
         String last = String.valueOf(secondText);

         ProfileFormBinding thirdBinding = userInfoDialog.binding;
         if (thirdBinding != null) {
            AppCompatEditText thirdField = thirdBinding.userNicknameET;
            if (thirdField != null) {
               thirdText = thirdField.getText();
            }
         }
         String birth = String.valueOf(thirdText);

         UserInfoDialog.UserInfoCallback callback = userInfoDialog.listener;
         // Without a registered callback the entered values are dropped.
         if (callback != null) {
            callback.submitUserInfo(first, last, birth);
         }
         return;
      }
      default: {
         ConsentHandler handler = (ConsentHandler) this.target;
         // The consent branch hands the handler's own request to its controller.
         handler.controller.process(handler.request);
         return;
      }
      }
   }

   public DialogClickListener(Object target, int clickAction) {
      this.clickAction = clickAction;
      this.target = target;
   }
}
