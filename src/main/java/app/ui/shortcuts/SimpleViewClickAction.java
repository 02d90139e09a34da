/*
 * Click handler that hands the clicked view's NavController to Analytics2.openDefault and returns
 * Unit.
 */
package app.ui.shortcuts;

import android.view.View;

import app.utils.Analytics2;
import androidx.navigation.Navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SimpleViewClickAction extends Lambda implements Function1 {
    public static final SimpleViewClickAction instance = new SimpleViewClickAction();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // findNavController throws IllegalStateException when the view has no NavController set on
        // it or any of its parents.
        Analytics2.openDefault(Navigation.findNavController(view));
        return Unit.INSTANCE;
    }

    public SimpleViewClickAction() {
        super(1);
    }
}
