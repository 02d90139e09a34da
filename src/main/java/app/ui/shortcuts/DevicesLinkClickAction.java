package app.ui.shortcuts;

import android.net.Uri;
import android.view.View;

import app.utils.Analytics2;
import app.utils.ViewTracker;

import functions.l_2;

import app.media.k_2;

import ro.n_2;

import t1.v_2;

/**
 * Click handler that navigates from the clicked view's navigation controller to the user devices
 * deep link.
 */
public final class DevicesLinkClickAction extends k_2 implements l_2 {
    public static final DevicesLinkClickAction instance = new DevicesLinkClickAction();

    @Override
    public Object invoke(Object o) {
        // A non-View argument fails here with ClassCastException before any navigation happens.
        View view = (View) o;
        rd.c_2.l(view, "view");
        t1.l_2 navControllerOf = ViewTracker.navControllerOf(view);
        Uri parse = Uri.parse("avengers://user/devices");
        rd.c_2.k(parse, "parse(\"avengers://user/devices\")");
        navControllerOf.n(new v_2(parse, null, null), Analytics2.NAV_OPTIONS);
        return n_2.a;
    }

    public DevicesLinkClickAction() {
        super(1);
    }
}
