/*
 * Holds one menu entry: title and icon resources, a badge flag, a function that reports whether
 * the entry is available, and a click action that receives the clicked view.
 */
package nav.menu;

import android.view.View;

import androidx.annotation.NonNull;

import app.diagnostics.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class MenuItem2 {
    public final int titleResId;
    public final int iconResId;
    public final boolean badgeEnabled;
    public final Function0<Boolean> availability;
    public final Function1<View, Unit> onClick;

    public MenuItem2(int titleResId,
                     int iconResId,
                     boolean badgeEnabled,
                     @NonNull Function0<Boolean> availability,
                     @NonNull Function1<? super View, Unit> onClick) {
        AppUtils.checkParameterNotNull(availability, "isAvailable");
        AppUtils.checkParameterNotNull(onClick, "action");
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.badgeEnabled = badgeEnabled;
        this.availability = availability;
        // The cast narrows the declared parameter type. An action that accepts any supertype of
        // View also accepts a View, so calling it with a View matches its signature.
        this.onClick = (Function1<View, Unit>) onClick;
    }
}
