/*
 * Decides whether the device's active network connection should be treated as slow. On API 23 and
 * later it uses the network's capabilities; on older versions it uses the network type and
 * subtype. Both paths get the ConnectivityManager through getConnectivityManager. A missing
 * manager counts as slow, and so does missing capability or network information, except where the
 * subtype branch notes otherwise.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkUtils {
    public static final boolean isConnectionSlow(Context appContext) {
        AppUtils.checkParameterNotNull(appContext, "appContext");
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager manager = getConnectivityManager(appContext);
            if (manager != null) {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // Slow means under 1000 kbps downstream; for example, 800 reports true and
                    // 5000 reports false.
                    return networkCapabilities.getLinkDownstreamBandwidthKbps() < 1000;
                }
            }
            // Reached when there is no manager or no capabilities for the active network, so an
            // unknown link counts as slow.
            return true;
        }
        ConnectivityManager manager = getConnectivityManager(appContext);
        if (manager == null) {
            return true;
        }
        NetworkInfo internetInfo = manager.getActiveNetworkInfo();
        // With no active network the type becomes -1, which is not in the fast list below, so the
        // result is slow.
        int networkType = internetInfo != null ? internetInfo.getType() : -1;
        if (networkType != 0) {
            // Wi-Fi, WiMAX, Bluetooth and Ethernet count as fast
            return !(networkType == 1 || networkType == 6 || networkType == 7 || networkType == 9);
        }
        // Only type 0 reaches here; if the network info is gone on this second query the subtype
        // becomes 0, which is not in the list, so the result is not slow.
        NetworkInfo internetInfo2 = manager.getActiveNetworkInfo();
        int networkSubType = internetInfo2 != null ? internetInfo2.getSubtype() : 0;
        // 2G mobile subtypes
        return (networkSubType == 1 || networkSubType == 2 || networkSubType == 4 || networkSubType == 7 || networkSubType == 11 || networkSubType == 16);
    }

    public static final ConnectivityManager getConnectivityManager(Context appContext) {
        AppUtils.checkParameterNotNull(appContext, "appContext");
        // A service of another type, or null, becomes null here, so callers get a null manager
        // instead of a ClassCastException.
        Object systemService = appContext.getSystemService("connectivity");
        if (!(systemService instanceof ConnectivityManager)) {
            systemService = null;
        }
        return (ConnectivityManager) systemService;
    }
}
