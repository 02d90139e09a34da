/*
 * Overrides applySplashTheme to fetch the activity's current theme and pass it, with a fresh
 * TypedValue, to the inherited applyPostSplashTheme.
 */
package splashscreen;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import app.startup.SplashScreenHelper;

/**
 * Splash handling from Android 12 (API 31): the system draws the splash screen itself from the
 * activity theme, so only the post-splash theme is applied here.
 */
public final class SplashScreenHelper31 extends SplashScreenHelper {

    public SplashScreenHelper31(Activity activity) {
        super(activity);
    }

    @Override
    public void applySplashTheme() {
        Resources.Theme theme = activity.getTheme();
        applyPostSplashTheme(theme, new TypedValue());
    }
}
