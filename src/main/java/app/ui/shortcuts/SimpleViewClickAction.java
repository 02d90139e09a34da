package app.ui.shortcuts;

import android.view.View;

import app.utils.Analytics2;
import app.utils.ViewTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ro.n_2;

/**
 * Click handler that opens the default destination through the navigation controller found for the
 * clicked view.
 */
public final class SimpleViewClickAction extends Lambda implements Function1 {
    public static final SimpleViewClickAction instance = new SimpleViewClickAction();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Analytics2.openDefault(ViewTracker.navControllerOf(view));
        return n_2.a;
    }

    public SimpleViewClickAction() {
        super(1);
    }
}
