// Stand-in for Google Analytics v4's Tracker (com.google.android.gms:play-services-analytics),
// which no registry serves: it keeps its settings and logs each hit instead of sending it.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setAnonymizeIp(boolean anonymize) {
        set("&aip", anonymize ? "1" : "0");
    }

    public void setUseSecure(boolean useSecure) {
        set("useSecure", useSecure ? "1" : "0");
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        set("&ate", enabled ? "1" : "0");
    }

    /** Screens are reported by the app; the stand-in registers no lifecycle callbacks either way. */
    public void enableAutoActivityTracking(boolean enabled) {
    }

    /** Sends a hit built with HitBuilders: here it only goes to the debug log, with the settings. */
    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(params);
        all.putAll(hit);
        Timber.d("analytics hit %s", all);
    }
}
