/*
 * Receives a service's bind requests and its start commands with their flags and start id.
 */
package app.service;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceCallbacks {
    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flags, int startId);
}
