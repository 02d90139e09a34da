/*
 * Moves a NavController to the kiosk destinations, all with one shared NavOptions. openIssue and
 * openTarget pack their arguments into a Bundle under the keys the destination reads, then
 * navigate by destination id. openDefault leaves the offers move to SubscriptionNavigator.
 */
package app.utils;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.telsanex.bliss.ui.all.EvteRio$Target;
import com.telsanex.capital.R;

import navigation.SubscriptionNavigator;

/**
 * Navigation of the kiosk screens from a list cell or a shortcut: an issue page
 * (navigation_mag), the issues of a brand or of the PrismaShop subscription (EvteRioFragment), and
 * the subscription offers. Every move slides in from the right.
 */
public final class Analytics2 {

    /**
     * Taken from SubscriptionNavigator, so these moves and the offers page share the same options.
     */
    public static final NavOptions NAV_OPTIONS = SubscriptionNavigator.options;

    private Analytics2() {
    }

    /** The issue page of one magazine issue (MagFragmentArgs: magazineId). */
    public static void openIssue(NavController navController, String issueId) {
        Bundle args = new Bundle();
        // The key must stay magazineId, the argument name the issue page reads.
        args.putString("magazineId", issueId);
        navController.navigate(R.id.navigation_mag, args, NAV_OPTIONS);
    }

    /** The issues of a target: a brand (by id) or the user's PrismaShop mags (EvteRioFragmentArgs). */
    public static void openTarget(NavController navController, EvteRio$Target target, String name, String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        // target goes in as a Serializable; id and name are plain strings and may be null.
        args.putSerializable("target", target);
        navController.navigate(R.id.evteRioFragment, args, NAV_OPTIONS);
    }

    /** The subscription offers page. */
    public static void openDefault(NavController navController) {
        SubscriptionNavigator.navigate(navController, true);
    }
}
