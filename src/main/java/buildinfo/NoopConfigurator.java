/*
 * The constructor is private, so the one shared instance is reachable only through INSTANCE and
 * can be passed wherever a ContactCallbacks is needed; every callback returns at once and changes
 * nothing.
 */
package buildinfo;

import app.coroutine.ContactCallbacks;

/**
 * The runtime configuration of the release build (AppComponent case 1): it overrides nothing, so
 * each of its hooks does nothing.
 */
public final class NoopConfigurator implements ContactCallbacks {
    public static final NoopConfigurator INSTANCE = new NoopConfigurator();

    private NoopConfigurator() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onPrimaryAction() {
    }

    @Override
    public void onSecondaryAction() {
    }

    @Override
    public void validate() {
    }

    @Override
    public void refresh() {
    }
}
