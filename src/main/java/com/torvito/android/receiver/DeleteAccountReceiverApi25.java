/*
 * On every login-accounts-changed broadcast, checks through the TorviToImpl singleton whether a
 * user is still logged in. If no one is, it asks the account's configurator for a removal callback
 * and calls its onUserLogout with the receiving context. A NameNotFoundException thrown on this
 * path is logged with Timber instead of propagating out of onReceive.
 */
package com.torvito.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import app.pmc.auth.PmcAuthUi;
import app.pmc.auth.PmcConstants;
import app.pmc.auth.TorviToImpl;

import account.AccountRemovalAction;
import account.AccountRemovalProvider;

/**
 * Catch action when account is deleted.
 * Only used < Android 8 (api 26)
 */
public class DeleteAccountReceiverApi25 extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    final String action = intent.getAction();

    // This broadcast says nothing about which account changed, so any account change on the device
    // leads to the logged-in check below; all other actions are ignored.
    if (android.accounts.AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION.equals(action)) {
      try {
        // Lets the checked exception be caught below
        if (false) {
          throw (PackageManager.NameNotFoundException) null;
        }
        final int requestCode =
            PmcConstants.LOGIN_REQUEST_CODE;
        final int dpiLevelToKeepImage =
            PmcAuthUi.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(context, "context");
        // Only acts once the session is gone; while a user is still logged in nothing is done.
        if (!TorviToImpl.Accessors.getInstance(context).isLoggedIn()) {
          TorviToImpl instance = TorviToImpl.Accessors.getInstance(context);
          AccountRemovalProvider provider = instance.getAccount().configurator;
          AccountRemovalAction removalAction;
          // Either a null configurator or a null callback from it means no logout callback runs.
          if (provider != null) {
            removalAction = provider.obtainDeleteAccountCallback(context);
          } else {
            removalAction = null;
          }
          if (removalAction != null) {
            removalAction.onUserLogout(context);
          }
        }
      } catch (PackageManager.NameNotFoundException exception) {
        Timber.e(exception, "delete account api < 26");
      }
    }
  }
}
