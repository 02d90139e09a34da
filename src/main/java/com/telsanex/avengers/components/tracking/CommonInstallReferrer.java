package com.telsanex.avengers.components.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import app.diagnostics.AppUtils;

import nav.FacebookAccessTokenSetter;

/**
 * Class listening to install referrer, and forwarding the data to the GA campaign receiver and to a second receiver
 */
public final class CommonInstallReferrer extends BroadcastReceiver {

    /**
     * Both receivers get the same context and intent. A new instance of each is created for every
     * broadcast, so neither keeps state between installs.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(intent, "intent");
        // Runs first, so if it throws, the second receiver is never reached.
        new CampaignTrackingReceiver().onReceive(context, intent);
        new FacebookAccessTokenSetter().onReceive(context, intent);
    }
}
