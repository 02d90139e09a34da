// Stand-in for the Urban Airship SDK, which no registry serves: keeps the user's notification
// choice; no push registration (no network).
package com.urbanairship.push;

public class PushManager {
    private volatile boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }
}
