// Stand-in for the Batch push SDK's entry point (com.batch.android.Batch, not served by any
// registry): only the members the app calls. It keeps the configuration, the opt-out state (in the
// app's SharedPreferences, as the SDK persists it), the user data and the tracked events on this
// device; it registers nothing and reaches no network, so no push is ever received: a test hands it
// one as the SDK's messaging service would (Push.displayNotification).
package com.batch.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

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

        /**
         * The context is ignored, and the identifier that save() set is held only in memory, so it
         * is gone after a process restart; the SDK keeps it in the installation's storage.
         */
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

        /**
         * A push received, as the SDK shows it: its extras are the push data ("title", "msg", and
         * the Batch part "com.batch", whose "l" is the deep link). Once Batch is started and unless
         * push is opted out, it is posted on the SDK's default channel; a tap opens the deep link as
         * a VIEW intent of this app (the app's launcher without one).
         */
        public static void displayNotification(Context context, Intent push) {
            // The types set through setNotificationsType are never read here, so a push shows even
            // when the app chose NONE, which turns display off in the SDK.
            if (config == null || isOptedOut(context)) {
                return;
            }
            String link = null;
            try {
                link = new JSONObject(String.valueOf(push.getStringExtra("com.batch"))).optString("l", null);
            } catch (JSONException e) {
                // no Batch part: the notification opens the app
            }
            Intent open = link != null
                    ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName())
                    : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            manager.createNotificationChannel(new NotificationChannelCompat.Builder("_BATCHSDK_DEFAULT",
                    NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Notifications").build());
            int id = (int) System.nanoTime();
            manager.notify(id, new NotificationCompat.Builder(context, "_BATCHSDK_DEFAULT")
                    .setSmallIcon(smallIconResourceId)
                    .setColor(notificationsColor)
                    .setContentTitle(push.getStringExtra("title"))
                    .setContentText(push.getStringExtra("msg"))
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, id, open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                    .build());
        }
    }
}
