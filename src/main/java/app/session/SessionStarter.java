/*
 * One static call configures the Batch push SDK from a SessionConfig; the private constructor
 * keeps the class from being instantiated.
 */
package app.session;

import com.batch.android.Batch;
import com.batch.android.BatchActivityLifecycleHelper;
import com.batch.android.Config;

import push.SessionConfig;

/**
 * Starts the push SDK (Batch) for the application with the session that
 * ItemProvider.createSession built: its API key, the notifications' small icon and accent color,
 * and the lifecycle helper that opens and closes Batch's session with the activities.
 */
public final class SessionStarter {
    private SessionStarter() {
    }

    /**
     * The configuration is set before the lifecycle helper is registered, and each call registers
     * another helper on the application.
     */
    public static void start(SessionConfig session) {
        Batch.setConfig(new Config(session.apiKey));
        Batch.Push.setSmallIconResourceId(session.iconResId);
        Batch.Push.setNotificationsColor(session.color);
        session.application.registerActivityLifecycleCallbacks(new BatchActivityLifecycleHelper());
    }
}
