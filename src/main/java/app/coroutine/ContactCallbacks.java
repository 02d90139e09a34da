package app.coroutine;

/**
 * Each action takes no arguments and returns nothing; the outcome is left to the implementer.
 */
public interface ContactCallbacks {

    public void onDismiss();

    public void onRetry();

    public void onPrimaryAction();

    public void onSecondaryAction();

    /** Runs before the contact screens are set up (AppComponent builds their RestInterface). */
    public void validate();

    /** Runs before the account SDK configuration is built (AppPMCConfig.obtainConfig). */
    public void refresh();

}
