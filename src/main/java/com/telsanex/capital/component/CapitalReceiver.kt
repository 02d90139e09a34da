package com.telsanex.capital.component

import android.content.Context
import com.telsanex.android.tools.push.BasePushReceiver
import com.urbanairship.AirshipReceiver

class CapitalReceiver : BasePushReceiver() {
    private val TAG = "TAG-" + CapitalReceiver::class.java.simpleName

    /**
     * Called when the user opens a notification.
     *
     * @param context The context.
     * @param notificationInfo The notification information.
     *
     * @return always true.
     */
    override fun onNotificationOpened(context: Context, notificationInfo: AirshipReceiver.NotificationInfo): Boolean {
        // Returns true for every notification and does nothing with context or notificationInfo.
        return true
    }
}
