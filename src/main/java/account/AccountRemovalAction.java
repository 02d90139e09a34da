/*
 * A single-method callback that takes only a Context and runs after the system removes the
 * account.
 */
package account;

import android.content.Context;

/**
 * What the app does once the system has removed the account (its configurator's
 * obtainDeleteAccountCallback gives it; the DeleteAccountReceiver runs it).
 */
public interface AccountRemovalAction {
    void onUserLogout(Context context);
}
