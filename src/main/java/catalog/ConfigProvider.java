/*
 * Reads the Brightcove account id and policy key from string resources on every call through the
 * held Context, so the values follow the current resource configuration rather than a copy taken
 * at construction.
 */
package catalog;

import android.content.Context;

import com.telsanex.capital.R;

/**
 * The brand's Brightcove settings (BritemexConfig.BritemexDependencies.getConfig): the account
 * and the policy key, from the resources brightcove_account_id and brightcove_policy_key.
 */
public final class ConfigProvider {
    private final Context context;

    public ConfigProvider(Context context) {
        this.context = context;
    }

    public String getAppId() {
        return context.getString(R.string.brightcove_account_id);
    }

    public String getPublicKey() {
        return context.getString(R.string.brightcove_policy_key);
    }
}
