/*
 * Drives favourites end to end with helpers from LibraryListsTest: signedIn boots a signed-in main
 * screen, open sends a deep link from a given activity, idle lets the looper and background
 * threads run, and graph exposes the app's dependency graph. Each test acts on the UI, waits, and
 * then checks both the screen and the account's bookmarks as returned by the app's own bookmark
 * API. A check therefore fails whenever local state and the server disagree. cell climbs from a
 * text view to its clickable list row, and shown polls for text that arrives asynchronously.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.LibraryListsTest.graph;
import static start.LibraryListsTest.idle;
import static start.LibraryListsTest.open;
import static start.LibraryListsTest.signedIn;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.di2.PaymentHelperProvider;
import app.issue3.Identifiable;

import bliss.favorites.FavoriteHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telsanex.avengers.news.detail.NewsDetailActivity;
import com.telsanex.capital.R;
import com.torvito.android.api.pojo.Bookmark;
import com.torvito.android.api.pojo.UserBookmarks;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * Favourites from the app's start, signed in as the stand-in user: an article saved from its menu
 * and an issue made a favourite show in Library -> Favourites, open, and are removed there; the
 * bookmark workers and SyncFavoritesWorker keep the account's bookmarks (the account stand-in) in
 * step; logging out resets the local bookmarks.
 */
@RunWith(BackendRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesTest {

    /**
     * The title that the first test finds by text in the favourite news list, for the article it
     * saved.
     */
    private static final String ARTICLE = "Taux immobiliers : la baisse continue";

    @Test
    public void signedInAnArticleSavedFromItsMenuShowsInFavouriteNewsOpensAndIsRemovedWithTheAccount() throws Exception {
        Activity article = open(signedIn(), "capital://article/art-cap-1");
        article.findViewById(R.id.favoriteState).performClick();
        idle(4000);
        // isActivated reports the saved state. The 4 s wait covers both the local save and the
        // upload to the account.
        assertTrue(article.findViewById(R.id.favoriteState).isActivated());
        // ApplyLocalBookmarkStateWorker sent it to the account (by its public id)
        assertTrue(accountBookmarks("readitlater").contains("2001"));

        Activity main = open(article, "capital://favorites/news");
        cell(main, ARTICLE).performClick();
        // Only the recorded intent is checked: the tap starts the detail activity through the
        // shadow, which records the intent without launching it.
        assertEquals(NewsDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The remove button is looked up inside the clicked cell, so it belongs to the same row as
        // the article's title.
        cell(main, ARTICLE).findViewById(R.id.bookmarkActionBtn).performClick();
        idle(4000);
        assertNull(AppStart.findText(main.getWindow().getDecorView(), ARTICLE));
        assertFalse(accountBookmarks("readitlater").contains("2001"));
    }

    @Test
    public void signedInAFavouriteIssueShowsInFavouriteMagazinesOpensAndIsRemovedWithTheAccount() throws Exception {
        Activity main = signedIn();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.graph_kiosk);
        idle(3000);
        // as the issue page's favourite does (the kiosk's issue ids hold no "-": the favourites sync
        // reads such an id as issue-article)
        FavoriteHelper favorites = graph().favoriteHelperProvider.get();
        // runBlocking calls the suspend function from Java by passing on the continuation the
        // lambda receives, and it returns once the toggle has completed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> favorites.toggleIssueState(true, new Identifiable.IssueIdValue("geo511"), continuation));
        idle(3000);
        // SyncFavoritesWorker sent it to the account
        assertTrue(accountBookmarks("readitlater:magazine").contains("geo511"));

        main = open(main, "capital://favorites/mag");
        cell(main, "Geo n°511").performClick();
        idle(2000);
        assertEquals("Geo", ((TextView) main.findViewById(R.id.magTitle)).getText().toString());

        // Pressing back returns to the favourites list, so the same cell can be found again.
        main.onBackPressed();
        idle(1000);
        cell(main, "Geo n°511").findViewById(R.id.actionButton).performClick();
        idle(4000);
        assertNull(AppStart.findText(main.getWindow().getDecorView(), "Geo n°511"));
        assertFalse(accountBookmarks("readitlater:magazine").contains("geo511"));
    }

    @Test
    public void signingInBringsTheAccountsBookmarksAndLoggingOutResetsThem() throws Exception {
        // the stand-in account holds "L'IA entre dans les entreprises" (2002); SyncBookmarkWorker fetches it
        Activity main = open(signedIn(), "capital://favorites/news");
        // The text is polled rather than read once, because the bookmark fetch after sign-in runs
        // in the background at its own pace.
        assertNotNull(shown(main, "L'IA entre dans les entreprises"));

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.graph_account);
        idle(2000);
        main.findViewById(R.id.logoutBtn).performClick();
        idle(3000);
        // ResetLocalBookmarks cleared them from this device
        main = open(main, "capital://favorites/news");
        // Absence is checked after reopening the list, so a view left over from before the logout
        // cannot still hold the title.
        assertNull(AppStart.findText(main.getWindow().getDecorView(), "L'IA entre dans les entreprises"));
    }

    /** The view that shows the text once it shows (10 s at most), or null. */
    private static View shown(Activity main, String text) throws InterruptedException {
        View view = null;
        // Up to 50 rounds of 200 ms gives at most 10 s. The loop stops early as soon as findText
        // returns a view.
        for (int i = 0; i < 50 && (view = AppStart.findText(main.getWindow().getDecorView(), text)) == null; i++) {
            idle(200);
        }
        return view;
    }

    /** The list cell that shows the text. */
    private static View cell(Activity main, String text) {
        View view = AppStart.findText(main.getWindow().getDecorView(), text);
        // Climbs parents until it reaches a clickable view. If the text is not shown, view is null
        // and this throws NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The content ids of the account's bookmarks of the type, read through the app's bookmark API. */
    private static List<String> accountBookmarks(String type) throws Exception {
        // Asks for page 0 with a size of 100, using the same brand the app takes from its scope
        // config. execute runs the call synchronously on the test thread.
        GraphResponse<GraphData<UserBookmarks>> body = graph().bookmarkApiProvider.get()
                .fetchBookmarks(PaymentHelperProvider.get(graph().scopeConfig).brand, type, 0, 100).execute().body();
        List<String> ids = new ArrayList<>();
        // body() is null on a failed response, so a failed fetch surfaces here as a
        // NullPointerException.
        for (Bookmark bookmark : body.getData().getResponse().bookmarks) {
            ids.add(bookmark.contentId);
        }
        return ids;
    }
}
