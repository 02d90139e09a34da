/*
 * A mutable holder whose public fields start unset. iconResId and color are boxed, so either may
 * stay null.
 */
package push;

import android.app.Application;

/**
 * What the push SDK is started with for one application (ItemProvider.createSession): the API key,
 * and the small icon and accent color of the notifications.
 */
public final class SessionConfig {
    public Application application;
    public String apiKey;
    public Integer iconResId;
    public Integer color;
}
