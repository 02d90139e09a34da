package nav.menu;

import android.view.View;

import androidx.annotation.NonNull;

import app.diagnostics.AppUtils;

import functions.NullaryFunction;
import functions.UnaryFunction;

import lang.Unit;

/**
 * Menu entry whose availability is a function, so it is evaluated each time it is called rather
 * than fixed here.
 */
public final class MenuItem2 {
    public final int titleResId;
    public final int iconResId;
    public final boolean badgeEnabled;
    public final NullaryFunction<Boolean> availability;
    public final UnaryFunction<View, Unit> onClick;

    public MenuItem2(int titleResId,
                     int iconResId,
                     boolean badgeEnabled,
                     @NonNull NullaryFunction<Boolean> availability,
                     @NonNull UnaryFunction<? super View, Unit> onClick) {
        AppUtils.checkParameterNotNull(availability, "isAvailable");
        AppUtils.checkParameterNotNull(onClick, "action");
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.badgeEnabled = badgeEnabled;
        this.availability = availability;
        // A function that accepts any supertype of View also accepts View, so narrowing the type
        // keeps calls valid.
        this.onClick = (UnaryFunction<View, Unit>) onClick;
    }
}
