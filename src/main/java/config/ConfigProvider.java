/*
 * Lazily creates and keeps the single player configuration of the process, initialized before any
 * caller receives it.
 */
package config;

import android.content.Context;

import britemex.BritemexConfigProvider;

import com.telsanex.avengers.news.config.BritemexConfig;

/**
 * Hands the video players the app's player settings: one BritemexConfig for the process.
 */
public final class ConfigProvider {
    private static BritemexConfigProvider config;

    private ConfigProvider() {
    }

    /**
     * Synchronized so concurrent first calls cannot build two configurations; initialize runs
     * once, with the first caller's context, and the contexts of later calls are not used.
     */
    public static synchronized BritemexConfigProvider getConfig(Context context) {
        if (config == null) {
            config = new BritemexConfig();
            config.initialize(context);
        }
        return config;
    }
}
