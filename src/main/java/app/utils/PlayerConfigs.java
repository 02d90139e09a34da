package app.utils;

import android.content.Context;

import com.telsanex.capital.R;

import okhttp3.OkHttpClient;

/**
 * The Brightcove settings the video players use: the account and the policy key of the brand
 * (resources brightcove_account_id, brightcove_policy_key) and the HTTP client of the playback
 * API calls.
 */
public final class PlayerConfigs {
    private static volatile PlayerConfigs instance;

    private final OkHttpClient httpClient = new OkHttpClient();

    private PlayerConfigs() {
    }

    public static PlayerConfigs from(Context context) {
        PlayerConfigs configs = instance;
        if (configs == null) {
            synchronized (PlayerConfigs.class) {
                if (instance == null) {
                    instance = new PlayerConfigs();
                }
                configs = instance;
            }
        }
        return configs;
    }

    /** The same settings, as the Brightcove view model asks for them. */
    public static PlayerConfigs getConfig(Context context) {
        return from(context);
    }

    public String getAccountId(Context context) {
        return context.getString(R.string.brightcove_account_id);
    }

    public String getPolicyId(Context context) {
        return context.getString(R.string.brightcove_policy_key);
    }

    public OkHttpClient getHttpClient(Context context) {
        return httpClient;
    }
}
