// Stand-in for the in-house ads SDK "tv.zenbetix.adsmanager" (AdsManager), which no registry
// serves. It keeps the ads configuration the app hands it and serves no ads (no network).
package tv.zenbetix.adsmanager;

import android.app.Activity;

import tv.zenbetix.adsmanager.model.targeting.PageTargeting;

/**
 * Keeps the ads configuration as static state shared by the whole process; getConfig is the only
 * reader here.
 */
public final class AdsManager {

    /**
     * volatile, so a configuration set on one thread is seen by readers on others. Each setConfig
     * call replaces it whole and never merges.
     */
    private static volatile String config;

    private AdsManager() {
    }

    /** Takes the ads configuration, as JSON text, from the remote app config. */
    public static void setConfig(String jsonConfig) {
        config = jsonConfig;
    }

    /** The last configuration handed over, or null before the first one. */
    public static String getConfig() {
        return config;
    }

    /** Asks for the interstitial of an alias on a page; the stand-in shows none. */
    public static void show(String alias, Activity activity, PageTargeting targeting) {
    }
}
