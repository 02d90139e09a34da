/*
 * A process-wide holder that InstanceProvider builds lazily: the first getOrCreate call builds it,
 * and later calls return the same object. It holds a state flow of the open settings session,
 * which starts at null, and an Accounts built over the application context.
 */
package app.auth;

import android.content.Context;

import app.account.Accounts;
import app.settings.SettingsSession;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The account client of the newsletters screen: the settings session open on the account (none
 * until one is opened) and the manager of the signed-in account, over the app's PMC account.
 * One client per process, built on first use.
 */
public final class AuthClient {
    public static final InstanceProvider instanceProvider = new InstanceProvider();

    public final MutableStateFlow<SettingsSession> settingsSession = StateFlowKt.MutableStateFlow(null);
    public final Accounts accountManager;

    private AuthClient(Context context) {
        this.accountManager = new Accounts(context);
    }

    public static final class InstanceProvider {
        private volatile AuthClient instance;

        public synchronized AuthClient getOrCreate(Context context) {
            if (instance == null) {
                // Uses the application context so the single instance never keeps an activity
                // alive. The Context passed on later calls is ignored.
                instance = new AuthClient(context.getApplicationContext());
            }
            return instance;
        }
    }
}
