package com.telsanex.capital.component

import android.content.Context
import com.urbanairship.d_2

class CapitalReceiver : com.telsanex.android.tools.b.b_2() {
    private val TAG = "TAG-" + CapitalReceiver::class.java.simpleName

    /**
     * Called when the user opens a notification.
     *
     * @param context The context.
     * @param notificationInfo The notification information.
     *
     * @return always true.
     */
    override fun onNotificationOpened(context: Context, notificationInfo: d_2.b_2): Boolean {
        // Returns true for every notification and does nothing with context or notificationInfo.
        return true
    }
}
