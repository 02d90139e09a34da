// Stand-in for the Adjust SDK's deferred deep link callback
// (com.adjust.sdk.OnDeeplinkResponseListener; the Adjust SDK is not served by any registry).
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
