/*
 * Drives the app from its launcher screen under Robolectric and checks the reader's library lists
 * against what earlier actions left behind. Each test starts from tab or signedIn, which boot the
 * launcher intent and wait. It then acts through helpers taken from the application's generated
 * component, reaches a screen by deep link through open, and asserts on the RecyclerView that
 * screen shows. Every wait goes through idle, which alternates running the main looper with real
 * sleeps so background network, database and file work can finish before views are read.
 * NewsHomeTest reuses idle.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.GeneratedApplication;
import app.issue3.Identifiable;
import app.login.PMCViewModel;

import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.telsanex.bliss.helpers.IssueHelper;
import com.telsanex.capital.R;

import java.io.File;
import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's lists from the app's start, filled by using the app: an issue's preview downloaded
 * through IssueHelper shows in the Downloaded list, opens its page and is deleted from there; an
 * issue the store reports bought shows in the Purchased list and opens, also after ten products
 * that have no issue; the signed-in account's devices come from the kiosk stand-in and one is removed from the list.
 */
@RunWith(BackendRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryListsTest {

    @Test
    public void aDownloadedPreviewShowsInDownloadedOpensAndIsDeletedWithItsPages() throws Exception {
        Activity main = tab(R.id.graph_kiosk, 3000);
        // Taken from the application's generated component, the graph the running app itself uses.
        IssueHelper issueHelper = graph().issueHelperProvider.get();
        issueHelper.downloadIssue(new Identifiable.IssueIdValue("geo512"));
        // idle(4000) is 40 rounds of 100 ms, the longest wait here, because the download writes
        // page files before the list can show the issue.
        idle(4000);

        // main is replaced by the activity the VIEW intent brings up, and later calls must use
        // that returned activity.
        main = open(main, "capital://user/mag/downloaded");
        assertTheOnlyIssueOpensItsPage(main);

        // Back returns from the issue page to the Downloaded list, whose single row holds the
        // delete action.
        main.onBackPressed();
        idle(1000);
        // Row 0 is the only row, as the helper asserted; its actionButton asks for confirmation
        // before deleting.
        list(main).getChildAt(0).findViewById(R.id.actionButton).performClick();
        confirm();
        idle(3000);
        // out of the list, and its page files (the cover page excepted) are gone
        assertEquals(0, list(main).getChildCount());
        // Page 2 is one of the pages the deletion removes; its file must be gone from disk, not
        // only its row from the list.
        assertFalse(new File(issueHelper.storageHelper.getHdPagePath("geo512", 2, false)).exists());
    }

    @Test
    public void anIssueBoughtInTheStoreShowsInPurchasedAndOpens() throws Exception {
        // Booting first gives the purchase pushed below a running app to reach.
        Activity main = tab(R.id.graph_kiosk, 3000);
        // the store reports the purchase of the issue's product (billing here answers unpaid)
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.2\",\"packageName\":\"" + main.getPackageName() + "\",\"productId\":\"com.telsanex.geo.512\","
                + "\"purchaseTime\":1765756800000,\"purchaseState\":0,\"purchaseToken\":\"gp-token-2\",\"acknowledged\":true}", "signature");
        ((MutableStateFlow<List<Purchase>>) graph().inAppHelperProvider.get().getPurchasesFlow()).setValue(List.of(purchase));

        // The list opens only after the flow holds the purchase, and the helper then expects
        // exactly that one issue.
        main = open(main, "capital://user/mag/purchased");
        assertTheOnlyIssueOpensItsPage(main);
    }

    /** The issues are looked up ten products at a time: products with no stored issue skip none of the others. */
    @Test
    public void anIssueBoughtAfterTenProductsWithNoIssueShowsInPurchased() throws Exception {
        Activity main = tab(R.id.graph_kiosk, 3000);
        // Builds ten quoted unknown product ids, each followed by a comma, so the issue's product
        // is appended as the eleventh and last entry of productIds.
        StringBuilder products = new StringBuilder();
        // With i from 1 to 10 the ids end in .1 to .10; in batches of ten, the issue's product
        // sits alone in the second batch, which is the case the test guards.
        for (int i = 1; i <= 10; i++) {
            products.append("\"com.telsanex.unknown.").append(i).append("\",");
        }
        // This purchase uses the productIds array where the previous test used a single productId
        // field; the billing library's Purchase parses both forms from the JSON.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.3\",\"packageName\":\"" + main.getPackageName() + "\",\"productIds\":[" + products
                + "\"com.telsanex.geo.512\"],\"purchaseTime\":1765756800000,\"purchaseState\":0,\"purchaseToken\":\"gp-token-3\",\"acknowledged\":true}", "signature");
        ((MutableStateFlow<List<Purchase>>) graph().inAppHelperProvider.get().getPurchasesFlow()).setValue(List.of(purchase));

        main = open(main, "capital://user/mag/purchased");
        // Only the eleventh product has an issue, so the list must show exactly one row.
        assertTheOnlyIssueOpensItsPage(main);
    }

    /** The list holds Geo n°512 alone, and a tap opens its issue page. */
    static void assertTheOnlyIssueOpensItsPage(Activity main) throws Exception {
        // Reads android.R.id.list, so both the Downloaded and Purchased screens must use that id
        // for this helper to work.
        RecyclerView list = list(main);
        assertEquals(1, list.getChildCount());
        assertEquals("Geo n°512", ((TextView) list.getChildAt(0).findViewById(R.id.titleTV)).getText().toString());
        // Tapping the row opens the issue page, and two seconds of idle let it load before
        // magTitle is read.
        list.getChildAt(0).performClick();
        idle(2000);
        // The page shows the magazine's title without the issue number that the row carried.
        assertEquals("Geo", ((TextView) main.findViewById(R.id.magTitle)).getText().toString());
    }

    @Test
    public void signedInTheDevicesScreenListsTheAccountsDevicesAndRemovesOne() throws Exception {
        // signedIn logs in through the view model, so the devices screen has an account to query.
        Activity main = signedIn();
        main = open(main, "capital://user/devices");
        RecyclerView list = main.findViewById(R.id.rvProfileDevices);
        // The account has two devices, listed by last seen with the most recent first.
        assertEquals(2, list.getChildCount());
        // the last seen first
        assertEquals("Pixel 7", name(list, 0));
        // The count header is built from the same string resource with 2 as its argument, so a
        // wording change does not break the check.
        assertEquals(main.getString(R.string.profile_title_devices, 2),
                ((TextView) main.findViewById(R.id.tvCountDevices)).getText().toString());

        // Removing row 0 and confirming the dialog leaves the other device as the only row.
        list.getChildAt(0).findViewById(R.id.btn_device_delete).performClick();
        confirm();
        idle(3000);
        assertEquals(1, list.getChildCount());
        assertEquals("Galaxy Tab S8", name(list, 0));
    }

    @Test
    public void theLibraryTabsShelvesOpenTheFavouritesWithTheirMagazinesTabAndTheDownloads() throws Exception {
        // The library tab lists its shelves by label, and shelf finds each one by its visible
        // text.
        Activity main = tab(R.id.userList, 1000);
        shelf(main, R.string.bookmarked_items).performClick();
        idle(1000);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle(1000);
        // the magazines tab shows its list (empty for a new user)
        assertTrue(AppStart.findText(main.getWindow().getDecorView(), main.getString(R.string.no_favorite_mag)).isShown());

        // Back returns to the library tab, so the second shelf can be found in the same container.
        main.onBackPressed();
        idle(1000);
        shelf(main, R.string.downloaded_mag).performClick();
        idle(1000);
        // A new user has downloaded nothing, so the empty text is expected.
        assertEquals(main.getString(R.string.no_downloaded_mag), ((TextView) main.findViewById(R.id.emptyText)).getText().toString());
    }

    @Test
    public void anIssueReadInTheReaderShowsOnTheLibraryTabsPreviouslyReadShelf() throws Exception {
        Activity main = tab(R.id.graph_kiosk, 3000);
        // findText returns the view holding the title text, which need not be the clickable cell.
        View cell = AppStart.findText(main.getWindow().getDecorView(), "Geo n°512");
        // Climbs through the parents until it reaches a clickable ancestor, because the click
        // listener sits on the cell and not on its title.
        while (!cell.isClickable()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        idle(2000);
        // Reading the extract starts the reader activity, which is booted to front and finished at
        // once; per the assertion below, that is enough to record the issue as read.
        main.findViewById(R.id.btnMagazineReadExtract).performClick();
        AppStart.bootToFront(main, shadowOf(main).getNextStartedActivity()).finish();

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.userList);
        // Back on the library tab, the shelf is read after the tab has had two seconds to load.
        idle(2000);
        RecyclerView shelf = main.findViewById(R.id.previouslyReadMagList);
        assertEquals(1, shelf.getChildCount());
        assertEquals("Geo n°512", ((TextView) shelf.getChildAt(0).findViewById(R.id.titleTV)).getText().toString());
    }

    static View shelf(Activity main, int label) {
        // Looks for the label only inside userEntryContainerLL, so the same text elsewhere on
        // screen is not matched.
        return AppStart.findText(main.findViewById(R.id.userEntryContainerLL), main.getString(label));
    }

    static Activity signedIn() throws Exception {
        Activity main = boot();
        // Logs in through a new PMCViewModel built on the application, then waits three seconds
        // for the request; the main screen booted before the login is the one returned.
        new PMCViewModel(RuntimeEnvironment.getApplication()).loginWithEmail("reader@mail.example", "demo-password", null);
        idle(3000);
        return main;
    }

    /** From the app's start (the launcher), the main screen. */
    static Activity boot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent is the one the package manager resolves for this package, as a
        // device's launcher would send it.
        return AppStart.bootToFront(context, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** From the app's start, the bottom navigation's tab, given time to load. */
    static Activity tab(int id, int ms) throws Exception {
        Activity main = boot();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(id);
        // ms goes to idle, so only whole 100 ms rounds count and any remainder is dropped.
        idle(ms);
        return main;
    }

    static AppComponent graph() {
        // Casts the Robolectric application to GeneratedApplication to reach its component, so the
        // running application must be that class.
        return (AppComponent) ((GeneratedApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Sends the link as a VIEW intent, as Android would; the main screen takes it. */
    static Activity open(Activity main, String link) throws Exception {
        // setPackage keeps the VIEW intent inside this app, so no other handler for the scheme is
        // chosen.
        Activity front = AppStart.bootToFront(main, new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(main.getPackageName()));
        idle(2000);
        return front;
    }

    static RecyclerView list(Activity main) {
        return main.findViewById(android.R.id.list);
    }

    static String name(RecyclerView list, int row) {
        // row is a child index among the laid-out rows, not an adapter position.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_device_name)).getText().toString();
    }

    /**
     * Confirms the most recent dialog with its positive button, so the caller must have just
     * opened that dialog.
     */
    static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Lets the main looper run while background work (network, database, files) runs in real time. */
    static void idle(int ms) throws InterruptedException {
        // Runs ms / 100 rounds: idle(2000) is 20 rounds, about 2 s of real waiting, and any value
        // under 100 runs none.
        for (int i = 0; i < ms / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep lets threads off the main looper make progress; idleFor alone only
            // advances the looper's clock.
            Thread.sleep(100);
        }
    }
}
