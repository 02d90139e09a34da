/*
 * Hosts the sign-in and account screens in one activity: onCreate builds the layout, then shows
 * the user profile fragment or the connection-choice home fragment depending on the view model's
 * session state, and handles any magic link or reset password action carried by the launching
 * intent. Screens are swapped by tag in the single fragmentContainer, and each switch animates the
 * toolbar's MaterialMenuDrawable between an X for top-level screens and an arrow for sub-screens.
 * The magic link, mailbox check and password dialogs are kept in fields so onSaveInstanceState can
 * record which ones are showing and onRestoreInstanceState can reopen them. Between onStart and
 * onStop the activity is registered with TorviToImpl to receive account callbacks.
 */
package com.torvito.android.ui;

import android.annotation.SuppressLint;

import com.balysv.materialmenu.MaterialMenuDrawable;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.login2.LoginViewModel;

import binding.PmcActivityBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.UserProfile;
import com.telsanex.capital.R;

import app.pmc.auth.AccountCallback;
import app.pmc.auth.PmcAuthUi;
import app.pmc.auth.TorviToImpl;

import account.dialogs.MagicLinkDialog;
import account.dialogs.MailboxCheckDialog;
import account.dialogs.ModifyPasswordDialog;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;

import app.login.BaseLoginActivity;
import app.login.ConnectionStateObserver;
import app.login.LoginFormController;
import app.login.LoginWithActionTokenContinuationKt;
import app.login.MagicLinkFragment;
import app.login.PMCViewModel;
import app.login.RequestResetPasswordTokenLambda;
import app.login.ResetPasswordFragment;
import app.login.SelectConnectionFragment;
import app.login.StateObserver;
import app.login.StateObserver2;
import app.login.UserProfileFragment;

import account.AccountCallbacks;

import app.parcel.AppServiceKey;

import app.ui.AuthAction;
import app.ui.SessionState;

/**
 * Implements the dialog and account callback interfaces itself, so this same instance is handed to
 * the dialog constructors and to TorviToImpl.addCallback.
 */
public final class TorviToActivity extends BaseLoginActivity implements
      MailboxCheckDialog.Callback,
      ModifyPasswordDialog.PasswordChangeListener,
      AccountCallback {
   /**
    * Configured in the constructor but resolved lazily: LoginViewModel is only looked up or built
    * on the first getValue(), using this activity's view model store, default factory and creation
    * extras.
    */
   public final ViewModelLazy viewModel$delegate;
   /**
    * Set once in onCreate; getContentContainer reads it without a null check, so it must not be
    * called before onCreate.
    */
   public PmcActivityBinding screenBinding;
   /**
    * updateNavigationIcon dereferences this drawable, so every fragment switch relies on onCreate
    * having created it.
    */
   public MaterialMenuDrawable menuIcon;
   public boolean fastConnect;
   /**
    * Each dialog field is replaced on every show call and is kept so onSaveInstanceState can check
    * whether that dialog is still showing.
    */
   public ModifyPasswordDialog modifyPassword;
   /** Read by the decompiled observers (R8 kept the class initialisation). */
   public static final int NONE = 0;
   public MagicLinkDialog loginWithMagicLink;
   public MailboxCheckDialog checkMailbox;
   /**
    * Read from the SIGNUP_SERVICE extra and passed to both token coroutines in handleIntent; it is
    * null when the extra is absent.
    */
   public AppServiceKey signupService;
   public String flowResult;

   public TorviToActivity() {
      ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
      viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
   }

   @Override
   public final ViewGroup getContentContainer() {
      PmcActivityBinding pmcActivityBinding = screenBinding;
      return (CoordinatorLayout) pmcActivityBinding.root;
   }

   @Override
   @SuppressLint("Recycle")
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Intent receiver$0 = getIntent();
      fastConnect = receiver$0.getBooleanExtra("FAST_CONNECT", false);
      signupService = (AppServiceKey) getIntent().getParcelableExtra("SIGNUP_SERVICE");
      flowResult = getIntent().getStringExtra("FLOW_RESULT");
      // Inflated without a parent and not attached, because setContentView attaches the root
      // afterwards.
      View inflatedView = getLayoutInflater().inflate(R.layout.pmc_torvito_activity, null, false);
      // missingViewId is advanced just before each lookup, so when a lookup returns null the throw
      // below names that view; for example, a layout without progressBg ends here with
      // missingViewId equal to R.id.progressBg.
      int missingViewId = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(inflatedView, R.id.fragmentContainer);
      if (fragmentContainer != null) {
         missingViewId = R.id.progressBg;
         View progressBg = ViewBindings.findChildViewById(inflatedView, R.id.progressBg);
         if (progressBg != null) {
            missingViewId = R.id.progressCircular;
            CircularProgressIndicator progressCircular = (CircularProgressIndicator) ViewBindings.findChildViewById(inflatedView,
                  R.id.progressCircular);
            if (progressCircular != null) {
               // The inflated root is itself the coordinator layout, which is why it appears twice
               // in the binding constructor.
               CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflatedView;
               MaterialToolbar toolbarM = (MaterialToolbar) ViewBindings.findChildViewById(inflatedView, R.id.toolbar);
               if (toolbarM != null) {
                  screenBinding = new PmcActivityBinding(coordinatorLayout, fragmentContainer, progressBg, progressCircular, coordinatorLayout, toolbarM);
                  setContentView(coordinatorLayout);
                  PmcActivityBinding pmcActivityBinding = screenBinding;
                  // The toolbar must become the support action bar before the getSupportActionBar
                  // calls below, otherwise they return null and the up button is never enabled.
                  setSupportActionBar((MaterialToolbar) pmcActivityBinding.toolbar);
                  ActionBar supportActionBar = getSupportActionBar();
                  if (supportActionBar != null) {
                     supportActionBar.show();
                  }
                  ActionBar supportActionBar2 = getSupportActionBar();
                  if (supportActionBar2 != null) {
                     // Enables the home button whose clicks onOptionsItemSelected receives as
                     // android.R.id.home.
                     supportActionBar2.setDisplayHomeAsUpEnabled(true);
                  }
                  // Tint of the navigation icon, taken from the action bar theme when available
                  int color = Color.BLACK;
                  TypedValue outValue = new TypedValue();
                  ActionBar supportActionBar3 = getSupportActionBar();
                  if (supportActionBar3 != null) {
                     Context themedContext = supportActionBar3.getThemedContext();
                     if (themedContext != null) {
                        Resources.Theme theme = themedContext.getTheme();
                        if (theme != null) {
                           theme.resolveAttribute(android.R.attr.colorControlNormal, outValue, true);
                           color = outValue.data;
                        }
                     }
                  }
                  // Starting in the X state matches what updateNavigationIcon(false) keeps for
                  // top-level screens, so the showHome or showUserProfile call just below does not
                  // animate.
                  menuIcon = new MaterialMenuDrawable(this, color);
                  menuIcon.setIconState(MaterialMenuDrawable.IconState.X);
                  PmcActivityBinding pmcActivityBinding3 = screenBinding;
                  MaterialToolbar toolbar = (MaterialToolbar) pmcActivityBinding3.toolbar;
                  MaterialMenuDrawable materialMenuDrawable = menuIcon;
                  toolbar.setNavigationIcon(materialMenuDrawable);
                  // Observers registered with this activity as owner follow its lifecycle and stop
                  // receiving updates once it is destroyed.
                  getViewModel().resultEvent.observe(this, new StateObserver(this, 2));
                  // Only on a fresh start: after recreation the fragment manager restores the
                  // current fragment and onRestoreInstanceState reopens the dialogs, so neither
                  // the initial screen nor the intent is processed again.
                  if (bundle == null) {
                     SessionState it = getViewModel().sessionState.getValue();
                     if (it != null && it.isLoggedIn()) {
                        showUserProfile();
                     } else {
                        showHome();
                     }
                     Intent intent = getIntent();
                     handleIntent(intent);
                  }
                  getViewModel().emailCheckState.observe(this, new ConnectionStateObserver(this, 1));
                  getViewModel().legalState.observe(this, new StateObserver2(this, 1));
                  return;
               }
               missingViewId = R.id.toolbar;
            }
         }
      }
      // Reached only when a required view is missing; the exception carries the resource name of
      // the first view that was not found.
      String resourceName = inflatedView.getResources().getResourceName(missingViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int homeId = item.getItemId();
      boolean z;
      if (homeId == android.R.id.home && getSupportFragmentManager().findFragmentByTag("home") == null
            && getSupportFragmentManager().findFragmentByTag("UserProfile") == null) {
         int defaultFlag = PmcAuthUi.DEFAULT_FLAG;
         // The connection state here comes from the shared TorviToImpl instance, not from
         // the view model's sessionState.
         if (TorviToImpl.Accessors.getInstance(this).isLoggedIn()) {
            showUserProfile();
         } else {
            showHome();
         }
         z = true;
      } else {
         z = false;
      }
      if (!z) {
         if (getSupportParentActivityIntent() == null) {
            androidx.core.app.ActivityCompat.finishAffinity(this);
            z = true;
         } else {
            z = super.onOptionsItemSelected(item);
         }
      }
      // Returns true when a branch above consumed the item or, failing that, when the superclass
      // handles it.
      return !z && !super.onOptionsItemSelected(item) ? false : true;
   }

   @Override
   public final void onNewIntent(Intent intent) {
      // Deep links delivered to a running instance go through the same handleIntent as the launch
      // intent, while getIntent() keeps returning the original intent.
      super.onNewIntent(intent);
      if (intent != null) {
         handleIntent(intent);
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      ((LoginViewModel) viewModel$delegate.getValue()).onActivityResult(requestCode, resultCode, data, this);
   }

   @Override
   public final void onStart() {
      super.onStart();
      int defaultFlag = PmcAuthUi.DEFAULT_FLAG;
      // Paired with the removal in onStop, so the callback registration lasts only while the
      // activity is started.
      TorviToImpl.Accessors.getInstance(this).addCallback(this);
   }

   @Override
   public final void onStop() {
      super.onStop();
      int defaultFlag = PmcAuthUi.DEFAULT_FLAG;
      TorviToImpl.Accessors.getInstance(this).removeListener(this);
   }

   @Override
   public final void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      // Keys must match onSaveInstanceState. The check type (1 to 3) is stored as its ordinal
      // (0 to 2).
      if (savedInstanceState.getBoolean("SHOW_CHECK_MAILBOX")) {
         // The check type is saved as an ordinal
         showCheckMailbox(savedInstanceState.getInt("SHOW_CHECK_MAILBOX_TYPE") + 1);
      }
      // The email typed into the magic link dialog is handed back as saved, and may be null if the
      // form views were unavailable at save time.
      if (savedInstanceState.getBoolean("SHOW_LOGIN_WITH_MAGIC_LINK")) {
         showLoginWithMagicLink(savedInstanceState.getCharSequence("EXTRA_EMAIL"));
      }
      // Without a saved token the password dialog is not reopened, since ModifyPasswordDialog is
      // built from that token.
      if (savedInstanceState.getBoolean("SHOW_MODIFY_PASSWORD")) {
         String token = savedInstanceState.getString("SHOW_MODIFY_PASSWORD_ACTION_TOKEN");
         if (token != null) {
            showModifyPassword(token);
         }
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Each dialog is recorded only if its field is set and it is still showing, so dismissed
      // dialogs are not reopened on restore.
      MagicLinkDialog magicLinkDialog = loginWithMagicLink;
      if (magicLinkDialog != null && magicLinkDialog.isShowing()) {
         outState.putBoolean("SHOW_LOGIN_WITH_MAGIC_LINK", true);
         // Reads the email text from the dialog's form views; when the views or the field are
         // null, null is stored under EXTRA_EMAIL.
         LoginFormController.FormViews views = magicLinkDialog.presenter.views;
         AppCompatEditText emailField;
         Editable editable;
         if (views != null && (emailField = views.emailField) != null) {
            editable = emailField.getText();
         } else {
            editable = null;
         }
         outState.putCharSequence("EXTRA_EMAIL", editable);
      }
      MailboxCheckDialog mailboxCheckDialog = checkMailbox;
      if (mailboxCheckDialog != null && mailboxCheckDialog.isShowing()) {
         outState.putBoolean("SHOW_CHECK_MAILBOX", true);
         outState.putInt("SHOW_CHECK_MAILBOX_TYPE", mailboxCheckDialog.checkType - 1);
      }
      ModifyPasswordDialog modifyPasswordDialog = modifyPassword;
      if (modifyPasswordDialog != null && modifyPasswordDialog.isShowing()) {
         outState.putBoolean("SHOW_MODIFY_PASSWORD", true);
         outState.putString("SHOW_MODIFY_PASSWORD_ACTION_TOKEN", modifyPasswordDialog.token);
      }
   }

   /**
    * Neither a profile update nor a login reported through these callbacks changes the screen; of
    * this group only onLogout does.
    */
   @Override
   public final void onProfileUpdated(UserProfile profile, String accessToken) {
   }

   @Override
   public final void onLogout() {
      showHome();
   }

   @Override
   public final void onResult(boolean checked) {
      PMCViewModel viewModel3;
      AuthAction state;
      if (checked) {
         viewModel3 = getViewModel();
         state = AuthAction.Enabled.INSTANCE;
      } else {
         viewModel3 = getViewModel();
         state = AuthAction.Disabled.INSTANCE;
      }
      viewModel3.setEmailCheckState(state);
   }

   @Override
   public final void onLoggedIn(LoginType loginType) {
   }

   /**
    * The ACTION and ACTION_TOKEN extras are used only when both are non-empty. Otherwise the URI
    * is used if its host equals one of the two deep link host strings, with the last path segment
    * as the token; such a URI with no path segments yields a null token and nothing happens.
    */
   public final void handleIntent(Intent intent) {
      String str = getString(R.string.pmc_deeplink_host_magic_link);
      String str2 = getString(R.string.pmc_deeplink_host_reset_password);
      String action = intent.getStringExtra("ACTION");
      String actionToken = intent.getStringExtra("ACTION_TOKEN");
      Object obj = actionToken;
      if (TextUtils.isEmpty(action) || TextUtils.isEmpty(actionToken)) {
         // Without extras, the action is the deep link host and the token comes from its path
         Uri data = intent.getData();
         if (data != null) {
            String host = data.getHost();
            if (Objects.equals(host, str) || Objects.equals(host, str2)) {
               List<String> pathSegments = data.getPathSegments();
               // For a URI whose host is the reset password host and whose path is /t/abc, the
               // token becomes abc and the action becomes that host.
               obj = kotlin.collections.CollectionsKt.lastOrNull(pathSegments);
               action = host;
            }
         }
      }
      String str3 = (String) obj;
      // A null token ends handling here and leaves the intent as it was.
      if (str3 != null) {
         // Clearing the URI keeps this intent from yielding the token again from its data if it is
         // handled once more.
         intent.setData(null);
         if (Objects.equals(action, str)) {
            // The session manager, if any, is told a magic link login has started before the
            // coroutine is launched.
            AccountCallbacks sessionManager = getSessionManager();
            if (sessionManager != null) {
               sessionManager.onLoginStarted(this, LoginType.MagicLink);
            }
            PMCViewModel viewModel2 = getViewModel();
            AppServiceKey segmentedIdSource = signupService;
            // Launched in the view model's scope, so the login outlives activity recreation and is
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                  (scope, continuation) -> LoginWithActionTokenContinuationKt.loginWithActionToken(viewModel2, str3, segmentedIdSource, continuation));
         } else if (Objects.equals(action, str2)) {
            PMCViewModel viewModel = getViewModel();
            AppServiceKey service = signupService;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                  (scope, continuation) -> new RequestResetPasswordTokenLambda(viewModel, str3, service).invoke(continuation));
         }
      }
   }

   public final void showEmailWithMagicLink(CharSequence email, String title, boolean comeFromSignup) {
      // Sub-screen, so the icon becomes an arrow; the fragment is added only when none tagged
      // EmailWithMagicLink exists, so repeated calls keep the existing instance.
      updateNavigationIcon(true);
      if (getSupportFragmentManager().findFragmentByTag("EmailWithMagicLink") == null) {
         FragmentManager fm = getSupportFragmentManager();
         FragmentTransaction beginTransaction = fm.beginTransaction();
         // Every fragment switch method here sets the same fade transition and allows reordering.
         beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
         beginTransaction.setReorderingAllowed(true);
         MagicLinkFragment.Companion companion = MagicLinkFragment.Companion;
         Fragment fragment4 = new MagicLinkFragment();
         fragment4.setArguments(BundleKt.bundleOf(new Pair<>("Title", title), new Pair<>("email", email),
               new Pair<>("comeFromSignup", comeFromSignup)));
         beginTransaction.replace(R.id.fragmentContainer, fragment4, "EmailWithMagicLink");
         beginTransaction.commit();
      }
   }

   public final void showHome() {
      // Top-level screen, so the icon returns to X; the welcome texts and illustration are copied
      // from the launching intent only when present, so the fragment finds those keys absent
      // rather than set to defaults.
      updateNavigationIcon(false);
      if (getSupportFragmentManager().findFragmentByTag("home") == null) {
         Fragment fragment3 = new SelectConnectionFragment();
         // Capacity 3 matches the three optional welcome keys.
         Bundle bundle = new Bundle(3);
         if (getIntent().hasExtra("WELCOME_TITLE")) {
            bundle.putCharSequence("WELCOME_TITLE", getIntent().getCharSequenceExtra("WELCOME_TITLE"));
         }
         if (getIntent().hasExtra("WELCOME_SUBTITLE")) {
            bundle.putCharSequence("WELCOME_SUBTITLE", getIntent().getCharSequenceExtra("WELCOME_SUBTITLE"));
         }
         if (getIntent().hasExtra("WELCOME_ILLUSTRATION")) {
            bundle.putInt("WELCOME_ILLUSTRATION", getIntent().getIntExtra("WELCOME_ILLUSTRATION", 0));
         }
         fragment3.setArguments(bundle);
         FragmentManager supportFragmentManager3 = getSupportFragmentManager();
         FragmentTransaction beginTransaction = supportFragmentManager3.beginTransaction();
         beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
         beginTransaction.setReorderingAllowed(true);
         beginTransaction.replace(R.id.fragmentContainer, fragment3, "home");
         beginTransaction.commit();
      }
   }

   public final void showResetPassword(CharSequence email, boolean error, boolean update) {
      // The error flag is stored under the isRetry key and update under Update.
      updateNavigationIcon(true);
      if (getSupportFragmentManager().findFragmentByTag("ResetPassword") == null) {
         FragmentManager fm = getSupportFragmentManager();
         FragmentTransaction beginTransaction = fm.beginTransaction();
         beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
         beginTransaction.setReorderingAllowed(true);
         ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
         Fragment fragment4 = new ResetPasswordFragment();
         fragment4.setArguments(BundleKt.bundleOf(new Pair<>("Email", email), new Pair<>("isRetry", error),
               new Pair<>("Update", update)));
         beginTransaction.replace(R.id.fragmentContainer, fragment4, "ResetPassword");
         beginTransaction.commit();
      }
   }

   public final void showUserProfile() {
      // Top-level screen like home; UserProfileFragment is created without arguments.
      updateNavigationIcon(false);
      if (getSupportFragmentManager().findFragmentByTag("UserProfile") == null) {
         FragmentManager fm = getSupportFragmentManager();
         FragmentTransaction beginTransaction = fm.beginTransaction();
         beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
         beginTransaction.setReorderingAllowed(true);
         beginTransaction.replace(R.id.fragmentContainer, new UserProfileFragment(), "UserProfile");
         beginTransaction.commit();
      }
   }

   /**
    * type is the 1-based check type that onSaveInstanceState shifts to 0-based; the dialog is
    * stored in its field before showing so a save during display finds it.
    */
   public final void showCheckMailbox(int type) {
      MailboxCheckDialog mailboxCheckDialog = new MailboxCheckDialog(this, type, this);
      this.checkMailbox = mailboxCheckDialog;
      mailboxCheckDialog.show();
   }

   public final void showLoginWithMagicLink(CharSequence email) {
      // The field is assigned only after show(); the session manager passed here comes from
      // getSessionManager() unchecked.
      MagicLinkDialog magicLinkDialog = new MagicLinkDialog(this, this, this, getSessionManager(), getViewModel(),
            getString(R.string.pmc_login_with_email_that_already_exist), email);
      magicLinkDialog.show();
      this.loginWithMagicLink = magicLinkDialog;
   }

   public final void showModifyPassword(String token) {
      // The session manager, when present, is notified before the dialog is built with the token
      // that onSaveInstanceState later saves.
      AccountCallbacks sessionManager = getSessionManager();
      if (sessionManager != null) {
         sessionManager.onModifyPasswordShown(this);
      }
      ModifyPasswordDialog modifyPasswordDialog = new ModifyPasswordDialog(this, token, this);
      this.modifyPassword = modifyPasswordDialog;
      modifyPasswordDialog.show();
   }

   /**
    * true animates to ARROW and false to X, each only when the icon is in the other state; for
    * example, true while already ARROW fails the first check and the second block is skipped
    * because isBack is true, so nothing animates.
    */
   public final void updateNavigationIcon(boolean isBack) {
      if (isBack) {
         MaterialMenuDrawable materialMenuDrawable = menuIcon;
         MaterialMenuDrawable.IconState state = materialMenuDrawable.getIconState();
         MaterialMenuDrawable.IconState state3 = MaterialMenuDrawable.IconState.ARROW;
         if (state != state3) {
            materialMenuDrawable.animateIconState(state3);
            return;
         }
      }
      if (!isBack) {
         MaterialMenuDrawable materialMenuDrawable3 = menuIcon;
         MaterialMenuDrawable.IconState state = materialMenuDrawable3.getIconState();
         MaterialMenuDrawable.IconState state2 = MaterialMenuDrawable.IconState.X;
         if (state != state2) {
            materialMenuDrawable3.animateIconState(state2);
         }
      }
   }
}
