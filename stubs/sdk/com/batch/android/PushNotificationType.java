// Stand-in for the Batch push SDK's notification types (com.batch.android.PushNotificationType,
// not served by any registry).
package com.batch.android;

public enum PushNotificationType {
    NONE,
    SOUND,
    VIBRATE,
    LIGHTS,
    ALERT
}
