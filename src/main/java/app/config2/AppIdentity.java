/*
 * Supplies the app's identity as a TitledItem: the label is the pmc_app_id string resource, read
 * once at construction, and the key is a fixed string.
 */
package app.config2;

import android.content.Context;

import app.catalog.TitledItem;
import app.coroutine.ContactCallbacks;
import app.diagnostics.AppUtils;

import com.telsanex.capital.R;

public final class AppIdentity implements TitledItem {
    public final ContactCallbacks runtimeConfig;
    public final String appId;

    public AppIdentity(ContactCallbacks runtimeConfig, Context context) {
        AppUtils.checkParameterNotNull(runtimeConfig, "runtimeConfig");
        this.runtimeConfig = runtimeConfig;
        String string = context.getString(R.string.pmc_app_id);
        AppUtils.checkNotNullNamed(string, "context.getString(R.string.pmc_app_id)");
        appId = string;
    }

    @Override
    public String getKey() {
        // Each key request first notifies runtimeConfig through onDismiss, so every call to getKey
        // triggers that side effect.
        runtimeConfig.onDismiss();
        return "API_KEY_PLACEHOLDER_1";
    }

    @Override
    public String getLabel() {
        return appId;
    }
}
