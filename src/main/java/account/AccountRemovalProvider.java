/*
 * Collects the three things the account SDK takes from the app in one object: a removal action,
 * screen hooks and a configuration. Each is built from a Context, and the two that may return null
 * let the app opt out.
 */
package account;

import android.content.Context;

/**
 * The app's configurator of the account SDK (the class named by the "PMCConfigurator" meta-data,
 * built by PmcAccount): it gives the SDK the app's callbacks and what to do once the account is
 * removed, and the SDK configuration (AccountDetails).
 */
public interface AccountRemovalProvider {

    /** Called once, when the configurator is built. */
    void init(Context context);

    /**
     * Takes the same Context as init; the interface sets no order between the two calls.
     */
    void onInit(Context context);

    /** What to do once the system has removed the account; null for nothing. */
    AccountRemovalAction obtainDeleteAccountCallback(Context context);

    /** The hooks the SDK screens call; null for none. */
    AccountCallbacks callbacks(Context context);

    /** The SDK configuration (PmcAccount's delegate), read once, on first use. */
    AccountDetails obtainConfig(Context context);
}
