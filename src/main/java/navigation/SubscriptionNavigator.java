package navigation;

import android.net.Uri;

import com.telsanex.capital.R;

import t1.d0;
import t1.l_2;
import t1.v_2;

public final class SubscriptionNavigator {

    /**
     * Options carrying the four slide animations, right-in and left-out forward, the reverse pair
     * on return.
     */
    public static final d0 options = new d0(
            false, false, -1, false, false,
            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

    public static final void navigate(l_2 navController, boolean isPage) {
        // isPage selects the plural subscriptions route, otherwise the singular subscription
        // route.
        Uri parse = Uri.parse(isPage ? "avengers://subscriptions" : "avengers://subscription");
        rd.c_2.k(parse, "parse\n                (\n\u2026bscription\"\n            )");
        navController.n(new v_2(parse, null, null), options);
    }

}
