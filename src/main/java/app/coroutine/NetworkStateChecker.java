/*
 * Reports whether the device has an active network that NetworkUtils does not judge slow. It reads
 * the ConnectivityManager through the application Context held since construction. Each call
 * checks afresh, and the only stored state is that Context.
 */
package app.coroutine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import app.device.NetworkUtils;

public interface NetworkStateChecker {

    boolean isConnected();

    final class NetworkStateCheckerImpl implements NetworkStateChecker {

        public NetworkStateCheckerImpl(Context appContext) {
            this.appContext = appContext;
        }

        public final Context appContext;

        @Override
        public final boolean isConnected() {
            Context appContext = this.appContext;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "appContext");
            ConnectivityManager connectivityManager = NetworkUtils.getConnectivityManager(appContext);
            boolean hasActiveNetwork = false;

            // A null ConnectivityManager leaves hasActiveNetwork false, so the method returns
            // false without asking about speed.
            if (connectivityManager != null) {
                // From API 23, the presence of an active Network counts as a connection; older
                // releases use NetworkInfo and also require isConnected().
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        hasActiveNetwork = true;
                    }
                } else {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        hasActiveNetwork = networkInfo.isConnected();
                    }
                }
            }

            // Both conditions must hold; for example, an active but slow link yields false, and
            // the slowness check is skipped when there is no network.
            boolean hasGoodConnection = hasActiveNetwork && !NetworkUtils.isConnectionSlow(this.appContext);

            return hasGoodConnection;
        }

    }

}
