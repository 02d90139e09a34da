package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The jobs that run without a screen, from what starts them on a device: AvengersApplication.onCreate,
 * the work it enqueues and the install-referrer broadcast.
 */
@RunWith(BackendRunner.class)
public class StartJobsTest {

    @Test
    public void theAppsStartJobsOpenNoScreen() {
        // AvengersApplication.onCreate has run (sync set-up, analytics, push, login watcher): the
        // login screen is the account tab's to open, not the app's start
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theFavouritesSyncEnqueuedAtStartRunsThroughTheAppsWorkerFactory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        // the start's sync set-up enqueued it (FavoriteHelper.scheduleSyncWork); WorkManager's own
        // factory could not build it (it takes the app's services), and without the stand-in
        // server it would be retried
        WorkInfo info = finished(WorkManager.getInstance(app), SyncFavoritesWorker.class.getName());
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    }

    @Test
    public void theInstallReferrerReachesTheCampaignReceiverThroughTheManifestsReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=store&utm_campaign=launch"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=store&utm_campaign=launch",
                app.getSharedPreferences("gaInstallData", Context.MODE_PRIVATE).getString("referrer", null));
    }

    /** The host is on Wi-Fi (the local stand-in server is its internet). */
    private static void online(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** The work of the tag once it has finished (or its last state after 30 s). */
    private static WorkInfo finished(WorkManager workManager, String tag) throws Exception {
        WorkInfo info = null;
        for (int i = 0; i < 300 && (info == null || !info.getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            List<WorkInfo> infos = workManager.getWorkInfosByTag(tag).get();
            info = infos.isEmpty() ? null : infos.get(0);
        }
        return info;
    }
}
