// Stand-in for Google Analytics v4's CampaignTrackingReceiver (com.google.android.gms:play-services-analytics),
// which no registry serves: the INSTALL_REFERRER receiver. It keeps the install campaign (the
// "referrer" extra) in the "gaInstallData" preferences for the next hit, as the SDK keeps it, and
// sends nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction()) && referrer != null) {
            context.getSharedPreferences("gaInstallData", Context.MODE_PRIVATE).edit().putString("referrer", referrer).apply();
        }
    }
}
