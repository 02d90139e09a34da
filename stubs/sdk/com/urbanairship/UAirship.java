// Stand-in for the Urban Airship SDK, which no registry serves: no push registration (no network).
package com.urbanairship;

import com.urbanairship.push.PushManager;

public final class UAirship {
    private static final UAirship SHARED = new UAirship();
    private final PushManager pushManager = new PushManager();

    private UAirship() {
    }

    public static UAirship shared() {
        return SHARED;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
