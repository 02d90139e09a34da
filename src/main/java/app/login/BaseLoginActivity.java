/*
 * Base for the login activities: it holds an activity-scoped PMCViewModel and a lazily built
 * account callbacks object, shows messages as snackbars through the MessageHost defaults, and
 * opens links through HrefLinkDispatcher. The one legal dialog kept in cguDialog comes back after
 * recreation: onSaveInstanceState writes whether it is showing under SHOW_CGU, and
 * onRestoreInstanceState shows a new one when that flag is true. onDestroy ends the current
 * snackbar and toast so they do not outlive the activity.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.torvito.android.api.pojo.LegalUserInfo;

import java.lang.ref.WeakReference;

import account.AccountCallbacks;
import account.dialogs.LegalDialog;
import account.AccountRemovalProvider;
import app.pmc.auth.TorviToImpl;
import base.CguDialogBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public abstract class BaseLoginActivity extends AppCompatActivity implements HrefLinkDispatcher, MessageHost {
   /**
    * Built in the constructor but resolved only on the first getViewModel call, from the store,
    * factory and extras that the three Activity providers read off this activity.
    */
   public final ViewModelLazy viewModel;
   public final Lazy sessionManagerLazy;
   /**
    * Latest snackbar shown through MessageHostDefaults; each new message dismisses it and replaces
    * it.
    */
   public Snackbar snackbar;
   public Toast toast;
   /**
    * Only one dialog is tracked; showCguDialog overwrites it only when the previous one is no
    * longer showing.
    */
   public LegalDialog cguDialog;

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Either field is null when nothing was shown, so each is checked before being ended.
      BaseTransientBottomBar bar = this.getSnackbar();
      if (bar != null) {
         bar.dismiss();
      }

      Toast currentToast = this.getToast();
      if (currentToast != null) {
         currentToast.cancel();
      }
   }

   public final AccountCallbacks getSessionManager() {
      return (AccountCallbacks) this.sessionManagerLazy.getValue();
   }

   public final PMCViewModel getViewModel() {
      return (PMCViewModel) this.viewModel.getValue();
   }

   public abstract ViewGroup getContentContainer();

   @Override
   public void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      // The reopened dialog is built without the user info and listener the first one had, since
      // neither is saved in the bundle.
      if (savedInstanceState.getBoolean("SHOW_CGU")) {
         this.showCguDialog(this, null, null);
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      CguDialogBase dialog = this.cguDialog;
      // A null dialog counts as not showing, so the flag stays false until showCguDialog has run.
      outState.putBoolean("SHOW_CGU", dialog != null ? dialog.isShowing() : false);
   }

   @Override
   public final void showMessageRes(View view, int messageRes) {
      MessageHost.MessageHostDefaults.showSnackbarRes(this, view, messageRes);
   }

   @Override
   public final void showMessageText(View view, CharSequence text) {
      MessageHost.MessageHostDefaults.showSnackbarText(this, view, text);
   }

   /**
    * A second call while a dialog is on screen does nothing; otherwise a fresh dialog replaces the
    * stored one and is shown.
    */
   public final void showCguDialog(Context context, LegalUserInfo userInfo, LegalDialog.LegalDialogListener listener) {
      boolean isNotShowing = true;
      CguDialogBase currentDialog = this.cguDialog;
      if (currentDialog != null && currentDialog.isShowing()) {
         isNotShowing = false;
      }

      if (isNotShowing) {
         // The listener is held weakly, so the dialog's LegalsListener does not keep the caller's
         // listener from being garbage collected.
         WeakReference reference = new WeakReference<>(listener);
         LegalDialog dialog = HrefLinkDispatcher.HrefLinkFactory.createDispatcher(context, this, userInfo, new LegalsListener(this, reference));
         this.cguDialog = dialog;
         dialog.show();
      }
   }

   @Override
   public final Toast getToast() {
      return this.toast;
   }

   @Override
   public final Snackbar getSnackbar() {
      return this.snackbar;
   }

   @Override
   public final void setSnackbar(Snackbar snackbar) {
      this.snackbar = snackbar;
   }

   @Override
   public final void openHref(Context context, String href) {
      HrefLinkDispatcher.HrefLinkFactory.openExternalUrl(context, href);
   }

   /**
    * Nothing is looked up here; the view model store and the account callbacks are reached only on
    * first use of their lazies.
    */
   public BaseLoginActivity() {
      ActivityFactoryProvider factoryProvider = new ActivityFactoryProvider(this);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PMCViewModel.class),
            new ActivityStoreProvider(this), factoryProvider, new ActivityExtrasProvider(this));

      final class SessionManagerProvider extends Lambda implements Function0 {
         SessionManagerProvider() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // Taken from the account SDK's configurator for this activity and read once through the
            // lazy; null when the app configures none.
            AccountRemovalProvider config = TorviToImpl.Accessors.getInstance(BaseLoginActivity.this).getAccount().configurator;
            return config != null ? config.callbacks(BaseLoginActivity.this) : null;
         }
      }

      // LazyKt.lazy uses the synchronized mode, so concurrent first reads still run invoke at most
      // once.
      this.sessionManagerLazy = LazyKt.lazy(new SessionManagerProvider());
   }
}
