/*
 * Walks the kiosk from the launcher: openKiosk selects the kiosk tab, and openIssuePage also taps
 * one issue's cover. The tests then press buttons, follow the intents these start with
 * AppStart.bootToFront, and check screen text, page files written by IssueHelper, and rows in the
 * app's stores. The app's suspend functions are called from Java through runBlocking. Timing rests
 * on idle and click, which run the main looper and real background threads together, so every
 * check after a tap follows a fixed wait rather than a condition.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.GeneratedApplication;
import app.issue3.Identifiable;
import app.issue3.IssueWithRight;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.telsanex.bliss.helpers.IssueHelper;
import com.telsanex.bliss.network.model.APIParutionElisa;
import com.telsanex.bliss.network.model.APIToken;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import com.telsanex.capital.R;

import java.io.File;
import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

/**
 * The kiosk from the app's start: the kiosk tab lists the served titles and issues, a title opens
 * its brand page (its issues by year), an issue opens its page, and a new user (no right) reads its extract: the reader fetches the preview token and
 * shows the preview's page images. A purchase that is not paid leaves the issue to buy, with no right.
 */
@RunWith(BackendRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KioskIssueTest {

    @Test
    public void aNewUserOpensAKioskIssueAndReadsItsPreviewPages() throws Exception {
        Activity main = openIssuePage();
        assertEquals("Geo", text(main, R.id.magTitle));
        // A new user holds no right to the issue, so the main action shows the buy label.
        assertEquals(main.getString(R.string.buy_magazine), text(main, R.id.btnMagazineAction));

        main.findViewById(R.id.btnMagazineReadExtract).performClick();
        // The extract button starts the reader through the shadow, which records the intent; its
        // id extra names the issue.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("geo512", started.getStringExtra("id"));
        // The recorded intent is launched as the host would launch it, so the reader and anything
        // it starts come to the front.
        ReaderActivity reader = (ReaderActivity) AppStart.bootToFront(RuntimeEnvironment.getApplication(), started);
        idle(3000);

        // the preview: 2 of the issue's 6 pages, the first one shown as a page image
        assertEquals(2, reader.getBinding().readerViewPager.getAdapter().getItemCount());
        SubsamplingScaleImageView page = reader.findViewById(R.id.readerImageView);
        assertTrue(page.hasImage());
    }

    @Test
    public void anIssueWithoutARightGetsThePreviewTokenAndDownloadsOnlyThePreviewPages() throws Exception {
        openIssuePage();
        AppComponent graph = (AppComponent) ((GeneratedApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        IssueHelper issueHelper = graph.issueHelperProvider.get();
        Identifiable issue = new Identifiable.IssueIdValue("geo512");

        // An issue without a right yields the right "preview", and the token fetch below relies on
        // that.
        assertEquals("preview", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> issueHelper.rightProvider(issue, continuation)));
        APIToken token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> issueHelper.getFetchIssueToken(issue, continuation));
        Response<APIParutionElisa> parution = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> graph.blissApiProvider.get().getParutionByToken(token.token, continuation));
        // The parution fetched with that token lists only the preview's 2 pages.
        assertEquals(2, parution.body().pages.size());

        // its download stores the preview pages only
        issueHelper.downloadIssue(issue);
        idle(3000);
        // getIssueFile(id, page) gives one page's path. Page 2 is present and page 3 was never
        // written, so the download stopped at the preview.
        assertTrue(new File(issueHelper.getIssueFile("geo512", 2)).isFile());
        assertFalse(new File(issueHelper.getIssueFile("geo512", 3)).exists());
    }

    @Test
    public void aSignedInUsersRightOpensTheIssueDownloadsAllItsPagesAndItsBookmarkReachesTheAccount() throws Exception {
        // the stand-in account holds a right to Geo n°511 (4 pages, 1 in the preview)
        Activity main = LibraryListsTest.signedIn();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.graph_kiosk);
        idle(3000);
        click(main, "Geo n°511");
        // The account's right turns the main action into the read label instead of the buy label.
        assertEquals(main.getString(R.string.read_magazine), text(main, R.id.btnMagazineAction));

        // its download gets the full token: all pages are stored
        main.findViewById(R.id.btnDownload).performClick();
        idle(3000);
        AppComponent graph = (AppComponent) ((GeneratedApplication) main.getApplication()).generatedComponent();
        IssueHelper issueHelper = graph.issueHelperProvider.get();
        // Page 4 is the last of the issue's 4 pages, so its file being present shows that the
        // whole issue was downloaded.
        assertTrue(new File(issueHelper.getIssueFile("geo511", 4)).isFile());
        assertEquals(main.getString(R.string.downloaded_magazine), text(main, R.id.downloadText));

        // its bookmark is stored, then synced to the account's bookmarks
        main.findViewById(R.id.btnBookmark).performClick();
        idle(2000);
        // A list of exactly one id shows that the bookmark was stored once and that no other
        // bookmark is stored.
        assertEquals(List.of("geo511"), graph.favoriteHelperProvider.get().getBookmarkHelper().getBookmarks(0));
    }

    @Test
    public void buyingAnIssueThatIsNotPaidLeavesItToBuy() throws Exception {
        Activity main = openIssuePage();
        main.findViewById(R.id.btnMagazineAction).performClick();
        idle(1000);
        // getLatestDialog returns the most recently shown dialog, here the purchase dialog opened
        // by the buy action.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Geo", ((TextView) dialog.findViewById(R.id.brandTitleTV)).getText().toString());

        dialog.findViewById(R.id.purchaseBtn).performClick();
        idle(2000);

        // no purchase: the issue stays to buy, with no right stored
        assertEquals(main.getString(R.string.buy_magazine), text(main, R.id.btnMagazineAction));
        AppComponent graph = (AppComponent) ((GeneratedApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        IssueWithRight item = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> graph.dataRepositoryProvider.get().articleStore.getItemWithRight("geo512", continuation));
        // A null rightProvider on the stored item means that no right was recorded for the issue.
        assertNull(item.rightProvider);
    }

    @Test
    public void aTitleOpensItsBrandPageWithItsIssuesByYear() throws Exception {
        Activity main = openKiosk();
        click(main, "Geo");

        TabLayout years = main.findViewById(R.id.tabs);
        // One year tab and two issues in the list: all of this title's served issues fall in the
        // same year.
        assertEquals(1, years.getTabCount());
        assertEquals("2026", String.valueOf(years.getTabAt(0).getText()));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_all)).getAdapter().getItemCount());

        // back in the kiosk, its issues keep their title
        main.onBackPressed();
        idle(2000);
        // Finding the issue's title again after going back shows that returning does not drop the
        // kiosk's labels.
        assertNotNull(AppStart.findText(main.getWindow().getDecorView(), "Geo n°512"));
    }

    @Test
    public void aPrismaShopLoginListsItsShopIssueInTheProfilesMagsAndReadsAllItsPagesAndContents() throws Exception {
        // the PrismaShop form of the login screen, with the stand-in's shop account (its right: Capital n°410)
        Activity login = AppStart.bootToFront(RuntimeEnvironment.getApplication(), SignInTest.loginLink());
        login.findViewById(R.id.goToLoginBtn).performClick();
        // Each tap is followed by a 1 s wait, so the next form's views exist before they are
        // looked up.
        idle(1000);
        login.findViewById(R.id.pmsLoginBtn).performClick();
        idle(1000);
        ((TextView) login.findViewById(R.id.emailInputET)).setText("shop-reader@mail.example");
        ((TextView) login.findViewById(R.id.passwordInputET)).setText("demo-password");
        login.findViewById(R.id.loginBtn).performClick();
        idle(3000);

        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent is sent again after the login, so the main screen starts with the
        // new session.
        Activity main = AppStart.bootToFront(context, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.graph_account);
        idle(2000);
        click(main, main.getString(R.string.pms_mags));
        // An issue that the shop account holds no right to must not appear in its list.
        assertNull(AppStart.findText(main.getWindow().getDecorView(), "Geo n°511"));

        // the shop right gets the full token: the reader opens on the issue's 4 page images
        click(main, "Capital n°410");
        main.findViewById(R.id.btnDownload).performClick();
        idle(3000);
        main.findViewById(R.id.btnMagazineAction).performClick();
        // The action button starts the reader, and the recorded intent is launched as the host
        // would launch it.
        ReaderActivity reader = (ReaderActivity) AppStart.bootToFront(context, shadowOf(main).getNextStartedActivity());
        idle(3000);
        assertEquals(4, reader.getBinding().readerViewPager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, reader.getBinding().readerViewPager.getVisibility());
        // its table of contents lists the issue's two articles
        reader.findViewById(R.id.showTableOfContentBtn).performClick();
        idle(1000);
        // getChildCount counts the RecyclerView's laid-out children, so it equals the number of
        // entries only while all of them fit on screen.
        assertEquals(2, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.tocList)).getChildCount());
    }

    /** From the app's start: the kiosk tab. */
    private static Activity openKiosk() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity main = AppStart.bootToFront(context, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.graph_kiosk);
        idle(3000);
        return main;
    }

    /** The kiosk, then the cover of Geo n°512. */
    private static Activity openIssuePage() throws Exception {
        Activity main = openKiosk();
        click(main, "Geo n°512");
        return main;
    }

    /** Taps the view showing the text (or the cell that holds it). */
    private static void click(Activity activity, String text) throws InterruptedException {
        // Climbs from the matched text to its first clickable ancestor, so tapping a title inside
        // a row taps the row. Text that is not shown gives a NullPointerException.
        View view = AppStart.findText(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Every tap is followed by a 3 s wait, so a screen it opens has loaded before the caller
        // looks at it.
        idle(3000);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the main looper run while background work (network, database) runs in real time. */
    private static void idle(int ms) throws InterruptedException {
        // Runs ms / 100 rounds, so idle(3000) runs 30 rounds and advances the looper by 3 s. The
        // division rounds down: 250 waits 200 ms, and anything under 100 waits not at all.
        for (int i = 0; i < ms / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
