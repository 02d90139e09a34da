/*
 * Navigates to a subscription screen by deep-link request, picking the plural URI in page mode and
 * the singular one otherwise, and always applies horizontal slide animations.
 */
package navigation;

import android.net.Uri;

import com.telsanex.capital.R;

import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
public final class SubscriptionNavigator {

    /**
     * No single-top, state restore or pop-up-to (-1) is set; the last four arguments give the
     * enter, exit, pop-enter and pop-exit slides.
     */
    public static final NavOptions options = new NavOptions(
            false, false, -1, false, false,
            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

    public static final void navigate(NavController navController, boolean isPage) {
        Uri parse = Uri.parse(isPage ? "avengers://subscriptions" : "avengers://subscription");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "parse\n                (\n\u2026bscription\"\n            )");
        navController.navigate(new NavDeepLinkRequest(parse, null, null), options);
    }

}
