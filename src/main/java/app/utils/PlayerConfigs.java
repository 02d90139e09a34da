/*
 * Holds one shared instance that hands out the player account id. Each getAccountId call builds a
 * fresh ConfigProvider and keeps nothing.
 */
package app.utils;

import android.content.Context;

import catalog.ConfigProvider;

/**
 * The Brightcove settings the web video player reads: the account of the brand (the same
 * settings BritemexConfig hands the Brightcove player, catalog.ConfigProvider).
 */
public final class PlayerConfigs {
    private static volatile PlayerConfigs instance;

    private PlayerConfigs() {
    }

    public static PlayerConfigs from(Context context) {
        // Reading the volatile field once into a local skips the lock after the first creation.
        // The second check under the lock stops two threads from each creating an instance.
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

    public String getAccountId(Context context) {
        return new ConfigProvider(context).getAppId();
    }
}
