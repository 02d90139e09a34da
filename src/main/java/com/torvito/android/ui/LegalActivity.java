/*
 * Shows the legal dialog for the LegalUserInfo passed in the "legal" intent extra and finishes at
 * once when that extra is absent. The base class's session manager, when present, gets this
 * activity as its callbacks in onCreate and as its resume callback on every onResume. Accepting
 * only closes the screen, while rejecting first logs out through the ViewModel.
 */
package com.torvito.android.ui;

import binding.LegalScreenBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torvito.android.api.pojo.LegalUserInfo;
import com.telsanex.capital.R;

import app.login.BaseLoginActivity;

import account.dialogs.LegalDialog;

import java.util.Objects;

import account.AccountCallbacks;

public final class LegalActivity extends BaseLoginActivity implements LegalDialog.LegalDialogListener {
  public LegalScreenBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    View view = layoutInflater.inflate(R.layout.pmc_activity_legal, null, false);
    // Fails with a NullPointerException naming rootView before the cast if inflation returned
    // null.
    Objects.requireNonNull(view, "rootView");
    FrameLayout layout = (FrameLayout) view;
    // The root FrameLayout is passed as both root and container, so getContentContainer returns
    // the root itself.
    LegalScreenBinding screenBinding = new LegalScreenBinding(layout, layout);
    setContentView(screenBinding.getRoot());
    // Assigned only after setContentView, so getContentContainer returns null rather than throwing
    // before this point.
    this.binding = screenBinding;

    AccountCallbacks sessionManager = getSessionManager();
    if (sessionManager != null) {
      sessionManager.setCallbacks(this);
    }

    Intent intent = this.getIntent();
    // A missing extra yields null, which closes the activity without showing any dialog.
    LegalUserInfo legalUser = (LegalUserInfo) intent.getParcelableExtra("legal");
    if (legalUser != null) {
      showCguDialog(this, legalUser, this);
    } else {
      this.finish();
    }
  }

  @Override
  public final ViewGroup getContentContainer() {
    LegalScreenBinding binding = this.binding;
    return binding != null ? binding.container : null;
  }

  @Override
  public final void onAccept(LegalUserInfo legalUser) {
    this.finish();
  }

  @Override
  public final void onReject(LegalUserInfo legalUser) {
    // Only a rejection reaches the ViewModel here (it closes the session); acceptance just finishes.
    getViewModel().logout();
    this.finish();
  }

  @Override
  public final void onResume() {
    super.onResume();
    AccountCallbacks sessionManager = getSessionManager();
    if (sessionManager != null) {
      // Set again on every resume, not just once in onCreate.
      sessionManager.setResumeCallback(this);
    }
  }
}
