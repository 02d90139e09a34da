/*
 * Sends VIEW intents limited to the app's package through AppStart.bootToFront and checks which
 * activity ends in front. Each case therefore covers manifest resolution plus every activity that
 * the routing starts. The last case only asks the package manager to resolve the link, since
 * bootToFront would throw when nothing resolves.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telsanex.avengers.news.detail.NewsDetailActivity;
import com.telsanex.avengers.ui.main.MainActivityImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's deep links as Android hands them over (a VIEW intent to the manifest's filters,
 * RoutingActivity, DeeplinkRouter and its handlers): an article link opens the article, and so
 * does the website's link of its path; a link of the app's scheme that no handler knows opens the
 * main screen with the link passed on; another scheme is not the app's.
 */
@RunWith(BackendRunner.class)
public class DeepLinkRoutingTest {

    /**
     * setPackage keeps resolution to this app's filters, so a null result means none of the app's
     * filters takes the link.
     */
    private static Intent view(String link) {
        Context context = RuntimeEnvironment.getApplication();
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
    }

    @Test
    public void anArticleLinkOpensTheArticle() throws Exception {
        Activity front = AppStart.bootToFront(RuntimeEnvironment.getApplication(), view("capital://article/art-cap-1"));
        assertEquals(NewsDetailActivity.class, front.getClass());
    }

    @Test
    public void aWebsiteLinkOfAnArticlesPathOpensTheArticle() throws Exception {
        Activity front = AppStart.bootToFront(RuntimeEnvironment.getApplication(), view("https://www.capital.example/economie/ia-entreprises-2002"));
        assertEquals(NewsDetailActivity.class, front.getClass());
        // Finding the article's title in the view tree shows that the detail screen loaded the
        // article served for that path, not just that some detail screen opened.
        assertNotNull(AppStart.findText(front.getWindow().getDecorView(), "L'IA entre dans les entreprises"));
    }

    @Test
    public void anUnknownLinkOfTheAppsSchemeOpensTheMainScreenWithTheLink() throws Exception {
        Activity front = AppStart.bootToFront(RuntimeEnvironment.getApplication(), view("capital://unknown/42"));
        assertEquals(MainActivityImpl.class, front.getClass());
        // The main screen keeps the unmatched link as a Uri extra under "uri_deeplink". Uri
        // equality compares the two links' string forms.
        assertEquals(Uri.parse("capital://unknown/42"), front.getIntent().getParcelableExtra("uri_deeplink"));
    }

    @Test
    public void anotherSchemeIsNotTheApps() {
        Context context = RuntimeEnvironment.getApplication();
        // resolveActivity is called directly because bootToFront throws IllegalStateException on
        // an intent that resolves to nothing.
        assertNull(context.getPackageManager().resolveActivity(view("geo://article/1"), 0));
    }
}
