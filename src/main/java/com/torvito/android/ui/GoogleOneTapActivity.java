/*
 * Login screen that starts Google one-tap sign-in as soon as it is created. onCreate inflates the
 * layout, checks that both progress views exist, stores the binding, then starts sign-in on the
 * LoginViewModel resolved through viewModel2 and observes its result event, along with the result
 * event of the base class's getViewModel(). Activity results are passed to that same
 * LoginViewModel. From onStart to onStop the activity is registered as an AccountCallback on the
 * TorviToImpl singleton, so a logout, like accepting or rejecting the legal dialog, finishes it.
 */
package com.torvito.android.ui;

import binding.OneTapScreenBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.torvito.android.api.pojo.UserProfile;
import com.telsanex.capital.R;

import app.login.BaseLoginActivity;
import app.login.ConnectionStateObserver;
import app.login.StateObserver2;

import account.dialogs.LegalDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.login2.LoginViewModel;

import app.pmc.auth.AccountCallback;
import app.pmc.auth.PmcAuthUi;
import app.pmc.auth.TorviToImpl;

public final class GoogleOneTapActivity extends BaseLoginActivity
    implements AccountCallback, LegalDialog.LegalDialogListener {
  /**
   * Stays null until onCreate has found both progress views; getContentContainer throws if it is
   * read earlier.
   */
  public OneTapScreenBinding binding;
  /** Static values the decompiled dispatchers read (R8 kept their class initialisation). */
  public static final int DEFAULT_VALUE = 0;
  public static final int REQUEST_CODE = 0;
  /**
   * The three provider lambdas supply the activity's ViewModelStore, default factory and default
   * creation extras, and the LoginViewModel is created or fetched from that store only on the
   * first getValue call.
   */
  public final ViewModelLazy viewModel2 = new ViewModelLazy(
      Reflection.getOrCreateKotlinClass(LoginViewModel.class),
      new ViewModelStoreProvider(this),
      new DefaultFactoryProvider(this),
      new CreationExtrasProvider(this));

  @Override
  public final ViewGroup getContentContainer() {
    OneTapScreenBinding binding = this.binding;
    if (binding != null) {
      CoordinatorLayout root = binding.root;
      Intrinsics.checkNotNullExpressionValue(root, "screenBinding.root");
      return root;
    } else {
      // That call always throws, so the following throw is never reached; it only gives this
      // branch the exit Java requires.
      Intrinsics.throwUninitializedPropertyAccessException("screenBinding");
      throw null;
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded whatever its request code, and the activity is passed so the
    // ViewModel can act on it.
    LoginViewModel viewModel = (LoginViewModel) this.viewModel2.getValue();
    viewModel.onActivityResult(requestCode, resultCode, data, this);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Inflated without a parent, so the root view gets attached only by setContentView below.
    View view = getLayoutInflater().inflate(R.layout.pmc_torvito_onetap_activity, null, false);
    // i always holds the id being checked, so the error below names the first missing view: if
    // progressBg is found but progressCircular is not, the message names progressCircular.
    int i = R.id.progressBg;
    if (ViewBindings.findChildViewById(view, i) != null) {
      i = R.id.progressCircular;
      if (((CircularProgressIndicator) ViewBindings.findChildViewById(view, i)) != null) {
        CoordinatorLayout layout = (CoordinatorLayout) view;
        OneTapScreenBinding binding = new OneTapScreenBinding(layout);
        this.binding = binding;
        setContentView(layout);

        // Sign-in is started only after the content view is set, so getContentContainer can
        // already return the root.
        LoginViewModel viewmodel = (LoginViewModel) this.viewModel2.getValue();
        viewmodel.signInWithGoogle(this, Boolean.TRUE);
        viewmodel.resultEvent.observe(this, new ConnectionStateObserver(this, 0));
        getViewModel().resultEvent.observe(this, new StateObserver2(this, 0));
        return;
      }
    }

    // Reached only when one of the two progress views is absent from the inflated layout.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStart() {
    super.onStart();
    final int dpi = PmcAuthUi.DEFAULT_FLAG;
    // Paired with the removal in onStop, so account callbacks arrive only while the activity is
    // started.
    TorviToImpl.Accessors.getInstance(this).addCallback(this);
  }

  @Override
  public final void onStop() {
    super.onStop();
    final int dpi = PmcAuthUi.DEFAULT_FLAG;
    TorviToImpl.Accessors.getInstance(this).removeListener(this);
  }

  @Override
  public final void onAccept(LegalUserInfo legalUser) {
    finish();
  }

  @Override
  public final void onLoggedIn(LoginType type) {
    // A login only checks the argument for null; the screen stays open.
    Intrinsics.checkNotNullParameter(type, "loginType");
  }

  @Override
  public final void onLogout() {
    finish();
  }

  @Override
  public final void onProfileUpdated(UserProfile profile, String token) {}

  @Override
  public final void onReject(LegalUserInfo legalUser) {
    finish();
  }
}
