/*
 * Checks what the application does with no screen open: what AvengersApplication.onCreate sets up,
 * the work it enqueues, the broadcasts and pushes it answers, and the main screen's update and
 * login prompts. Most tests read state straight from the running application, its shared
 * preferences, WorkManager or Robolectric's shadows. Tests that need a screen boot one through
 * AppStart.bootToFront. finished polls WorkManager by tag until the work reaches a final state,
 * keeping the host online and running the main looper between real sleeps.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.preference.PreferenceManager;

import app.common.AppStartupHelper;
import app.update.AppUpdateResultListener;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.batch.android.Batch;
import com.telsanex.avengers.components.AvengersApplication;
import com.telsanex.avengers.news.detail.NewsDetailActivity;
import com.telsanex.avengers.ui.RoutingActivity;
import com.telsanex.avengers.ui.main.MainActivityImpl;
import com.telsanex.capital.R;
import com.torvito.android.ui.TorviToActivity;
import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker;

import provider.state.Tracker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The jobs that run without a screen, from what starts them on a device: AvengersApplication.onCreate,
 * the work it enqueues and the install-referrer broadcast.
 */
@RunWith(BackendRunner.class)
public class StartJobsTest {

    @Test
    public void theAppsStartSetsTheAnalyticsPropertiesAndOpensNoScreen() {
        // AvengersApplication.onCreate has run (sync set-up, analytics, push, login watcher): the
        // login screen is the account tab's to open, not the app's start
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the properties every analytics hit carries: the device's and the push state
        assertEquals("false", Tracker.customProps.get(40).value);
        assertEquals("false", Tracker.customProps.get(41).value);
        // The key check pins the entry at index 40 to accessibility_enabled, so a reordering of
        // customProps fails here.
        assertEquals("accessibility_enabled", Tracker.customProps.get(40).key);
        // Indexes 8 and 11 are checked by value only; their keys are not asserted.
        assertEquals("true", Tracker.customProps.get(8).value);
        assertEquals("false", Tracker.customProps.get(11).value);
    }

    @Test
    public void theFavouritesSyncEnqueuedAtStartRunsThroughTheAppsWorkerFactory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the start's sync set-up enqueued it (FavoriteHelper.scheduleSyncWork); WorkManager's own
        // factory could not build it (it takes the app's services), and without the stand-in
        // server it would be retried
        WorkInfo info = finished(app, SyncFavoritesWorker.class.getName());
        // Expects SUCCEEDED and not just any finished state, since a failure or cancel would also
        // end the wait in finished.
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    }

    @Test
    public void theInstallReferrerReachesTheCampaignReceiverThroughTheManifestsReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // The action carries the app's package, so the receiver declared in the manifest gets the
        // referrer extra.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=store&utm_campaign=launch"));
        // idle runs the receiver on the main looper before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The referrer is stored unchanged under the key referrer in the gaInstallData
        // preferences.
        assertEquals("utm_source=store&utm_campaign=launch",
                app.getSharedPreferences("gaInstallData", Context.MODE_PRIVATE).getString("referrer", null));
    }

    @Test
    public void thePushSwitchStateIsKeptAndNeedsTheSystemsNotifications() {
        AvengersApplication app = (AvengersApplication) RuntimeEnvironment.getApplication();
        // The helper comes from the application's pushHelper field.
        AppStartupHelper push = app.pushHelper.get();
        // on at start, as on a new install
        assertTrue(push.isEnabled(app));
        // Off then on again: the kept state follows each setEnabled call.
        push.setEnabled(app, false);
        assertFalse(push.isEnabled(app));
        push.setEnabled(app, true);
        assertTrue(push.isEnabled(app));
        // with the app's notifications off in the system, push reads off and cannot be turned on
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The shadow NotificationManager turns off the app's notifications, as the system settings
        // would.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertFalse(push.isEnabled(app));
        push.setEnabled(app, true);
        shadowOf(notifications).setNotificationsEnabled(true);
        // Enabling while the system blocks notifications does not stick, so push still reads off
        // after the system allows them again.
        assertFalse(push.isEnabled(app));
    }

    @Test
    public void aPushsDeepLinkOpensItsScreenThroughTheRoutingActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the posted start-up work first, so the push library is set up before the
        // notification is displayed.
        shadowOf(Looper.getMainLooper()).idle();
        // a push as Batch's messaging service receives it, once the start has set Batch up
        Batch.Push.displayNotification(app, new Intent().putExtra("msg", "Taux immobiliers")
                .putExtra("com.batch", "{\"l\":\"capital://article/art-cap-1\"}"));
        // The first notification the shadow holds is the one just displayed, the only one posted
        // in this test.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // getSavedIntent reads the intent inside the notification's PendingIntent without firing
        // it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();

        // The tap resolves to RoutingActivity, and booting it ends on NewsDetailActivity, so the
        // routing forwards the article link.
        assertEquals(RoutingActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        assertEquals(NewsDetailActivity.class, AppStart.bootToFront(app, tap).getClass());
    }

    @Test
    public void theMainScreenAsksForAFlexibleUpdateAtMostOnceInThreeDays() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppStart.bootToFront(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // MainActivityImpl has set up the update check; Play (its testing manager) offers an update
        FakeAppUpdateManager play = new FakeAppUpdateManager(app);
        // setUpdateAvailable takes the available version code the testing manager then reports.
        play.setUpdateAvailable(2);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // The listener keeps its last-ask time in the default preferences passed here, which the
        // test backdates below.
        AppUpdateResultListener<AppUpdateInfo> check = new AppUpdateResultListener<>(play, preferences);

        check.onSuccess(play.getAppUpdateInfo().getResult());
        assertTrue(play.isConfirmationDialogVisible());
        // Rejecting closes the dialog, and the next success finds the last ask recent and shows
        // nothing.
        play.userRejectsUpdate();
        check.onSuccess(play.getAppUpdateInfo().getResult());
        assertFalse(play.isConfirmationDialogVisible());
        // three days later it asks again
        preferences.edit().putLong("update_in_app_flexible_last_ask", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).apply();
        check.onSuccess(play.getAppUpdateInfo().getResult());
        assertTrue(play.isConfirmationDialogVisible());
    }

    @Test
    public void theMainScreensProposeLoginDialogOpensTheLoginScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivityImpl main = (MainActivityImpl) AppStart.bootToFront(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // as after a signed-out purchase (SubscriptionListFragment)
        main.refresh();
        assertTrue(main.proposeLoginDialog.isShowing());
        // The dialog's loginBtn dismisses it and starts TorviToActivity, which is read from the
        // shadow's started intents.
        main.proposeLoginDialog.findViewById(R.id.loginBtn).performClick();
        assertFalse(main.proposeLoginDialog.isShowing());
        assertEquals(TorviToActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The work of the tag once it has finished (or its last state after 30 s), the host online. */
    private static WorkInfo finished(Context context, String tag) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        WorkInfo info = null;
        // Up to 300 rounds of 100 ms, about 30 s; the loop also stops once the work info is in a
        // final state.
        for (int i = 0; i < 300 && (info == null || !info.getState().isFinished()); i++) {
            // The host is set online on every round, before the looper runs.
            AppStart.online(context);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            // get blocks on the future; the tag's first work info is taken, and info stays null
            // while none is enqueued.
            List<WorkInfo> infos = workManager.getWorkInfosByTag(tag).get();
            info = infos.isEmpty() ? null : infos.get(0);
        }
        return info;
    }
}
