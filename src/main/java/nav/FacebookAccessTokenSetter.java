/*
 * Passes the broadcast's "referrer" string extra to AppEventsLogger.setInstallReferrer, but only
 * while the Facebook SDK reports itself initialized.
 */
package nav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

/**
 * The second install-referrer receiver that CommonInstallReferrer hands the INSTALL_REFERRER
 * broadcast to: it gives the install referrer (the "referrer" extra) to the Facebook SDK's app
 * events, once that SDK is initialized.
 */
public final class FacebookAccessTokenSetter extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Before initialization the broadcast is dropped, not queued: nothing here keeps the
        // referrer for later.
        if (FacebookSdk.isInitialized()) {
            AppEventsLogger.setInstallReferrer(intent.getStringExtra("referrer"));
        }
    }
}
