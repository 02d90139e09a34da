// Stand-in for the Urban Airship SDK, which no registry serves: the receiver of push events. No
// push arrives without the SDK, so its callbacks are only reached through onReceive's extras.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AirshipReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";

    /** A notification the user acted on. */
    public static class NotificationInfo {
        private final Bundle extras;
        private final int notificationId;

        public NotificationInfo(Bundle extras, int notificationId) {
            this.extras = extras != null ? extras : new Bundle();
            this.notificationId = notificationId;
        }

        public Bundle getExtras() {
            return extras;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotificationOpened(context, new NotificationInfo(intent.getExtras(), intent.getIntExtra("notification_id", 0)));
        }
    }

    /** Returns true when the app handled the opening itself. */
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }
}
