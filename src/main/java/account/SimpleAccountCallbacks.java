package account;

/**
 * AccountCallbacks that reacts to nothing; the app's configurator extends it and overrides only
 * the hooks it tracks (see AppPMCConfig.callbacks).
 */
public class SimpleAccountCallbacks implements AccountCallbacks {
}
