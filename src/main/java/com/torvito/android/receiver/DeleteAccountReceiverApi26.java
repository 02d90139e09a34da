/*
 * Handles the account-removed broadcast when its accountType extra matches the account type held
 * by the TorviToImpl singleton. In that case, and only when no user is logged in, it gets a
 * removal callback from the account's configurator and calls onUserLogout. A NameNotFoundException
 * on this path is logged rather than thrown.
 */
package com.torvito.android.receiver;

import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import timber.log.Timber;

import app.pmc.auth.PmcAuthUi;
import app.pmc.auth.PmcConstants;
import app.pmc.auth.TorviToImpl;

import account.AccountRemovalAction;
import account.AccountRemovalProvider;

/**
 * Catch action when account is deleted (api >= 26).
 */
public class DeleteAccountReceiverApi26 extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    final String action = intent.getAction();

    // Both checks are needed: broadcasts without an accountType extra are ignored, and because
    // hasExtra is true the extras bundle is non-null on the next line.
    if (AccountManager.ACTION_ACCOUNT_REMOVED.equals(action) && intent.hasExtra("accountType")) {
      String accountType = intent.getExtras().getString("accountType");
      try {
        // Lets the checked exception be caught below
        if (false) {
          throw (PackageManager.NameNotFoundException) null;
        }
        // TextUtils.equals is null-safe: two nulls count as a match, while a single null never
        // matches, so removals of other apps' account types are skipped.
        if (TextUtils.equals(TorviToImpl.Accessors.getInstance(context).getAccount().accountType, accountType)) {
          final int requestCode =
              PmcConstants.LOGIN_REQUEST_CODE;
          final int dpiLevelToKeepImage =
              PmcAuthUi.DEFAULT_FLAG;
          // A matching removal while a user is still logged in changes nothing.
          if (!TorviToImpl.Accessors.getInstance(context).isLoggedIn()) {
            TorviToImpl instance = TorviToImpl.Accessors.getInstance(context);
            AccountRemovalProvider provider = instance.getAccount().configurator;
            AccountRemovalAction removalAction;
            // A missing configurator or a null callback from it skips the logout call.
            if (provider != null) {
              removalAction = provider.obtainDeleteAccountCallback(context);
            } else {
              removalAction = null;
            }
            if (removalAction != null) {
              removalAction.onUserLogout(context);
            }
          }
        }
      } catch (PackageManager.NameNotFoundException exception) {
        // The log tag separates this path from the receiver used on older releases.
        Timber.e(exception, "delete account api >= 26");
      }
    }
  }
}
