/*
 * Android service that creates an AppAccountAuthenticator in onCreate and hands its binder to
 * clients in onBind. If the constructor throws NameNotFoundException, the error is logged and the
 * field stays null, so onBind then returns null instead of a binder.
 */
package com.torvito.android.account;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import timber.log.Timber;

import app.account2.AppAccountAuthenticator;

/**
 * An Android service which exposes the binder of the account authenticator.
 */
public final class TorviToAuthenticatorService extends Service {

    public AppAccountAuthenticator authenticator;

    @Override
    public final IBinder onBind(final Intent intent) {
        final AbstractAccountAuthenticator current = this.authenticator;
        return current != null ? current.getIBinder() : null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            this.authenticator = new AppAccountAuthenticator(this);
        } catch (final PackageManager.NameNotFoundException e) {
            Timber.e(e, "TorviToAuthenticatorService");
        }
    }

}
