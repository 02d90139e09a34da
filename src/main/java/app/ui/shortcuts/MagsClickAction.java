/*
 * Click handler that opens the PrismaShop target through Analytics2.openTarget, using the
 * NavController of the clicked view.
 */
package app.ui.shortcuts;

import android.content.Context;
import android.view.View;

import app.utils.Analytics2;
import androidx.navigation.Navigation;

import com.telsanex.bliss.ui.all.EvteRio$Target;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MagsClickAction extends Lambda implements Function1 {
    public static final MagsClickAction instance = new MagsClickAction();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        androidx.navigation.NavController navControllerOf = Navigation.findNavController(view);
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The title is the pms_mags string, resolved from the view's context; the last argument is
        // passed empty.
        Analytics2.openTarget(navControllerOf, EvteRio$Target.PrismaShop, context.getString(com.telsanex.capital.R.string.pms_mags), "");
        return Unit.INSTANCE;
    }

    public MagsClickAction() {
        super(1);
    }
}
