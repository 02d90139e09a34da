// Stand-in for the Batch push SDK's entry point (com.batch.android.Batch, not served by any
// registry): only the members the app calls. It keeps the configuration, the opt-out state (in the
// app's SharedPreferences, as the SDK persists it), the user data and the tracked events on this
// device; it registers nothing and reaches no network, so no push is ever received.
package com.batch.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Batch {
    private static final String PREFS = "com.batch.android.standin";
    private static final String KEY_OPTED_OUT = "opted_out";

    static volatile Config config;

    private Batch() {
    }

    public static void setConfig(Config config) {
        Batch.config = config;
    }

    public static Config getConfig() {
        return config;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isOptedOut(Context context) {
        return prefs(context).getBoolean(KEY_OPTED_OUT, false);
    }

    public static void optIn(Context context) {
        prefs(context).edit().putBoolean(KEY_OPTED_OUT, false).apply();
    }

    public static void optOut(Context context) {
        prefs(context).edit().putBoolean(KEY_OPTED_OUT, true).apply();
    }

    public static final class User {
        static final Map<String, Object> attributes = new HashMap<>();
        static volatile String identifier;
        static final List<String[]> events = new ArrayList<>();

        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        public static String getIdentifier(Context context) {
            return identifier;
        }

        public static Map<String, Object> getAttributes() {
            synchronized (attributes) {
                return Collections.unmodifiableMap(new HashMap<>(attributes));
            }
        }

        public static void trackEvent(String event, String label) {
            synchronized (events) {
                events.add(new String[]{event, label});
            }
        }
    }

    public static final class Push {
        static volatile int smallIconResourceId;
        static volatile int notificationsColor;

        private Push() {
        }

        public static void setSmallIconResourceId(int resId) {
            smallIconResourceId = resId;
        }

        public static void setNotificationsColor(int argbColor) {
            notificationsColor = argbColor;
        }

        /** Kept in memory for the process; every type until the app sets them, as in the SDK. */
        static volatile EnumSet<PushNotificationType> notificationTypes =
                EnumSet.complementOf(EnumSet.of(PushNotificationType.NONE));

        public static EnumSet<PushNotificationType> getNotificationsType(Context context) {
            return EnumSet.copyOf(notificationTypes);
        }

        public static void setNotificationsType(EnumSet<PushNotificationType> types) {
            notificationTypes = EnumSet.copyOf(types);
        }
    }
}
