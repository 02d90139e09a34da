/*
 * Click handler that navigates to the devices screen by deep link, using the NavController that
 * owns the clicked view.
 */
package app.ui.shortcuts;

import android.net.Uri;
import android.view.View;

import app.utils.Analytics2;
import androidx.navigation.Navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.navigation.NavDeepLinkRequest;
public final class DevicesLinkClickAction extends Lambda implements Function1 {
    public static final DevicesLinkClickAction instance = new DevicesLinkClickAction();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        androidx.navigation.NavController navControllerOf = Navigation.findNavController(view);
        Uri parse = Uri.parse("avengers://user/devices");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "parse(\"avengers://user/devices\")");
        // The request carries only the URI, with null action and MIME type, and uses the shared
        // Analytics2.NAV_OPTIONS; Unit is returned because the click has no result.
        navControllerOf.navigate(new NavDeepLinkRequest(parse, null, null), Analytics2.NAV_OPTIONS);
        return Unit.INSTANCE;
    }

    public DevicesLinkClickAction() {
        super(1);
    }
}
