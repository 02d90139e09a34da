/*
 * Boots the app from its launcher intent through AppStart.bootToFront and checks that the main
 * activity ends in front. The news destination must be selected in the bottom navigation, and the
 * first two tab titles must match the categories served by the local backend. The asserted titles
 * therefore change with that server's data.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.telsanex.avengers.ui.main.MainActivityImpl;
import com.telsanex.capital.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as the README's start command runs it: from the manifest's Application and
 * launcher activity, the splash hands over to the main screen, whose news home shows the
 * categories that the stand-in server serves for the app's brand (Capital) as tabs.
 */
@RunWith(BackendRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void theSplashHandsOverToTheNewsHomeWithTheServedCategoriesAsTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        Activity front = AppStart.bootToFront(context, launcher);

        assertEquals(MainActivityImpl.class, front.getClass());
        BottomNavigationView bottom = front.findViewById(R.id.nav_view);
        assertEquals(R.id.graph_news, bottom.getSelectedItemId());
        TabLayout tabs = front.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        // Titles are read in tab order. String.valueOf turns a null tab text into the string
        // "null" instead of failing.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // the brand's home first, then its categories; the other brand's categories are not shown
        assertEquals(List.of("Capital", "Économie"), titles.subList(0, 2));
        assertFalse(titles.contains("Voyage"));
    }
}
