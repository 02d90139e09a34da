/*
 * Boots the app through the launcher intent or article deep links and checks the news screens
 * filled from the server's data. Each test builds its own activity with AppStart.bootToFront. When
 * a tap starts a new activity, the started intent is taken from the shadow and booted in turn.
 * Waits reuse LibraryListsTest.idle, except in the favourite check, which only advances the main
 * looper's clock.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import com.telsanex.avengers.news.detail.NewsDetailActivity;
import com.telsanex.capital.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The news side from the app's start, on the stand-in server's data: the home tab shows its
 * "À la une" selection, whose article opens with its author; the article's favourite asks a
 * logged-out reader to log in; the tag lists of a tag-type tab and of a category page's chip; a
 * Brightcove video article's player.
 */
@RunWith(BackendRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsHomeTest {

    @Test
    public void theHomeSelectionShowsInTheFirstTabAndOpensWithItsAuthor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity front = AppStart.bootToFront(context, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        // The selection card is read straight after boot, with no idle, so it must already be
        // filled when bootToFront returns.
        View card = front.findViewById(R.id.topEditoNews);
        assertNotNull("the home's selection shows", card);
        assertEquals("Taux immobiliers : la baisse continue", ((TextView) card.findViewById(R.id.titleTV)).getText().toString());
        card.performClick();
        // Under Robolectric the click only records the next started intent; booting that intent is
        // what creates the article activity.
        Activity article = AppStart.bootToFront(context, shadowOf(front).getNextStartedActivity());

        // The class check shows the card routes to NewsDetailActivity and not to another screen.
        assertEquals(NewsDetailActivity.class, article.getClass());
        assertEquals("By Léa Petit", ((TextView) article.findViewById(R.id.newsAuthorTV)).getText().toString());
    }

    @Test
    public void theFavouriteOfALoggedOutReaderAsksForTheLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Opened by deep link with no sign-in before it, so the reader is logged out.
        Activity article = article(context, "art-cap-1");

        article.findViewById(R.id.favoriteState).performClick();
        // Only 300 ms of looper time and no real sleep, since the prompt needs no background work
        // to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // findText searches the whole decor view, because the prompt is not reached through a
        // known view id.
        assertNotNull("the login prompt shows", AppStart.findText(article.getWindow().getDecorView(), context.getString(R.string.login_to_run_favorite)));
    }

    @Test
    public void theTagTabListsItsNewsAndACategoryChipOpensItsTagListUnderItsName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity main = AppStart.bootToFront(context, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        TabLayout tabs = main.findViewById(R.id.tab_layout);

        // Tab 2 is the tag-type tab, filled from the server, hence the two-second wait.
        tabs.getTabAt(2).select();
        LibraryListsTest.idle(2000);
        View decor = main.getWindow().getDecorView();
        assertNotNull(AppStart.findText(decor, "L'IA entre dans les entreprises"));
        // The empty-text view is present even when news is listed, so the check reads isShown
        // rather than testing for null.
        assertFalse("no empty text over the tag's news", AppStart.findText(decor, context.getString(R.string.no_news_for_hashtag)).isShown());

        // Tab 1 holds the category page, whose chip is found by its text.
        tabs.getTabAt(1).select();
        LibraryListsTest.idle(2000);
        AppStart.findText(decor, "Immobilier").performClick();
        LibraryListsTest.idle(2000);
        // The toolbar title carries the chip's name once its tag list has opened.
        assertEquals("Immobilier", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void aBrightcoveVideoArticlePlaysInTheBrightcovePlayer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity article = article(context, "art-cap-bc-video");

        // Tapping play starts the video lookup, and the two-second idle lets it answer before the
        // player is checked.
        article.findViewById(R.id.playVideoBtn).performClick();
        LibraryListsTest.idle(2000);

        View player = article.findViewById(R.id.brightcoveVideoView);
        // The player's grandparent must be videoContainerFL, which places it inside the article's
        // video container.
        assertEquals(R.id.videoContainerFL, ((View) player.getParent().getParent()).getId());
        assertTrue("its video came from the playback API", player.isShown());
    }

    /** The article of that id, opened by its deep link. */
    private static Activity article(Context context, String id) throws Exception {
        // The id goes straight into the article deep link's path, and setPackage keeps the intent
        // in this app.
        return AppStart.bootToFront(context, new Intent(Intent.ACTION_VIEW, Uri.parse("capital://article/" + id))
                .setPackage(context.getPackageName()));
    }
}
