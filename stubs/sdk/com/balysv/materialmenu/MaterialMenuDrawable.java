// Stand-in for MaterialMenuDrawable of com.balysv:material-menu (the toolbar icon that morphs
// between burger, arrow, X and check), which no registry serves. It draws the current state's
// icon in the given color; a state change is shown at once, without the morph animation.
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws the icon as straight strokes inside the bounds, inset by a sixth of the width and a
 * quarter of the height, with the burger as the starting state and as the default branch of draw;
 * at a density of 2 the intrinsic size is 48 px and the strokes are 4 px wide.
 */
public class MaterialMenuDrawable extends Drawable {

    public enum IconState {
        BURGER, ARROW, X, CHECK
    }

    private static final int SIZE_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private IconState currentIconState = IconState.BURGER;

    public MaterialMenuDrawable(Context context, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        this.size = Math.round(SIZE_DP * density);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(2 * density);
    }

    public IconState getIconState() {
        return currentIconState;
    }

    public void setIconState(IconState iconState) {
        currentIconState = iconState;
        invalidateSelf();
    }

    /** The library animates the change; here the new state is shown at once. */
    public void animateIconState(IconState state) {
        setIconState(state);
    }

    @Override
    public void draw(Canvas canvas) {
        float w = getBounds().width();
        float h = getBounds().height();
        float l = getBounds().left + w / 6f;
        float r = getBounds().right - w / 6f;
        float t = getBounds().top + h / 4f;
        float b = getBounds().bottom - h / 4f;
        float cy = getBounds().exactCenterY();
        float cx = getBounds().exactCenterX();
        switch (currentIconState) {
            case ARROW:
                canvas.drawLine(l, cy, r, cy, paint);
                canvas.drawLine(l, cy, cx, t, paint);
                canvas.drawLine(l, cy, cx, b, paint);
                break;
            case X:
                canvas.drawLine(l, t, r, b, paint);
                canvas.drawLine(l, b, r, t, paint);
                break;
            case CHECK:
                canvas.drawLine(l, cy, cx - w / 12f, b, paint);
                canvas.drawLine(cx - w / 12f, b, r, t, paint);
                break;
            default:
                canvas.drawLine(l, t, r, t, paint);
                canvas.drawLine(l, cy, r, cy, paint);
                canvas.drawLine(l, b, r, b, paint);
                break;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
