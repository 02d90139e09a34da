package app.config;

import app.catalog.ItemMeta;
import app.coroutine.ContactCallbacks;
import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.network.EnvironmentConfig;

/**
 * Environment config whose app name is taken from the given ItemMeta instead of a fixed string.
 */
public final class AppEnvironment extends EnvironmentConfig {
    public final ItemMeta blissSetup;

    @Override
    public final String getAppName() {
        // Staging and development builds show the item name. Every other environment name, null
        // included, shows the description.
        String environmentName = this.environmentName;
        if (AppUtils.equalsNullSafe(environmentName, "staging")) {
            return this.blissSetup.getName();
        } else if (AppUtils.equalsNullSafe(environmentName, "development")) {
            return this.blissSetup.getName();
        } else {
            return this.blissSetup.getDescription();
        }
    }

    public AppEnvironment(ContactCallbacks runtimeConfig, ItemMeta blissSetup) {
        super("release");
        Intrinsics.checkNotNullParameter(runtimeConfig, "runtimeConfig");
        Intrinsics.checkNotNullParameter(blissSetup, "blissSetup");
        // The runtime config's environment read; each user of ContactCallbacks (the runtime
        // config) reads its own entry: AppIdentity onDismiss, ApiRepository onPrimaryAction,
        // GraphQlApiRepository onSecondaryAction, the environment onRetry.
        runtimeConfig.onRetry();
        this.blissSetup = blissSetup;
    }
}
