package app.ui.shortcuts;

import android.view.View;

import app.utils.Analytics2;
import app.utils.ViewTracker;

import functions.l_2;

import app.media.k_2;

import ro.n_2;

/**
 * Click handler that opens the default destination through the navigation controller found for the
 * clicked view.
 */
public final class SimpleViewClickAction extends k_2 implements l_2 {
    public static final SimpleViewClickAction instance = new SimpleViewClickAction();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        rd.c_2.l(view, "view");
        Analytics2.openDefault(ViewTracker.navControllerOf(view));
        return n_2.a;
    }

    public SimpleViewClickAction() {
        super(1);
    }
}
