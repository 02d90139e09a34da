/*
 * Builds a placeholder avatar. It loads a fixed drawable resource, optionally tints it, and wraps
 * it in an AvatarDrawable with a fixed background color resource, half-scale content and no corner
 * radius. The constructor resolves the tint once. createPlaceholder reads the stored fields and
 * returns null when the drawable resource cannot be loaded.
 */
package app.avatar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.telsanex.capital.R;

import app.compat.ContextResources;
import app.diagnostics.AppUtils;

public final class AvatarPlaceholder {
    public final float scale;
    public final int placeholderRes;
    public final Context context;
    public final Integer tintColor;
    public final int backgroundColorRes;

    /**
     * tintColorRes is a color resource id; null leaves the drawable untinted.
     */
    public AvatarPlaceholder(Context context, Integer tintColorRes) {
        AppUtils.checkParameterNotNull(context, "context");
        this.context = context;
        this.backgroundColorRes = R.color.warm_grey_2;
        this.placeholderRes = R.drawable.ic_brand;
        this.scale = 0.5F;
        this.tintColor = tintColorRes != null ? ContextResources.Colors.getColor(context, tintColorRes.intValue()) : null;
    }

    /**
     * Returns null instead of throwing when no drawable is loaded, so callers must handle null.
     */
    public static Drawable createPlaceholder(AvatarPlaceholder placeholder) {
        float scale = placeholder.scale;
        Context context = placeholder.context;
        int placeholderRes = placeholder.placeholderRes;
        AvatarDrawable avatarDrawable = null;
        Drawable drawable = ContextResources.Drawables.getDrawable(context, placeholderRes);
        if (drawable != null) {
            Context context2 = placeholder.context;
            int backgroundColorRes = placeholder.backgroundColorRes;
            Integer tintColor = placeholder.tintColor;
            if (tintColor != null) {
                // Tint is applied before wrapping, so the image draws in the tint color inside the
                // avatar.
                drawable.setTint(tintColor.intValue());
            }
            // Corner radius 0, with isCircle false, makes AvatarDrawable.draw use the full-canvas
            // color fill.
            avatarDrawable = new AvatarDrawable(context2, backgroundColorRes, drawable, scale, 0.0F);
        }
        return avatarDrawable;
    }
}
