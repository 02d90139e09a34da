/*
 * Reads the activity's splash-screen theme attributes, then switches the activity to the theme its
 * post-splash attribute names. One TypedValue is reused for every lookup, so each resolveAttribute
 * call overwrites the last result.
 */
package app.startup;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import com.telsanex.capital.R;

import app.diagnostics.AppUtils;

public class SplashScreenHelper {

    public final Activity activity;

    public SplashScreenHelper(Activity activity) {
        AppUtils.checkParameterNotNull(activity, "activity");
        this.activity = activity;
    }

    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);


        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);

        applyPostSplashTheme(theme, typedValue);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        int postSplashThemeId = R.attr.postSplashScreenTheme;
        // A resource id of 0 means the attribute points at no resource, so the current theme is
        // kept both when the lookup fails and when it resolves to nothing.
        if (theme.resolveAttribute(postSplashThemeId, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId);
        }
    }
}
