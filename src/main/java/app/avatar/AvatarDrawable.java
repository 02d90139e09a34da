/*
 * Draws a background shape in a resource color and, on top of it, one wrapped image scaled and
 * centred within the bounds. The wrapped image is a vector, a bitmap or a CustomDrawable. The
 * constructor resolves the color, stores the image in the field for its kind and records its
 * width-to-height ratio. onBoundsChange uses the new bounds, the scale and that ratio to size the
 * image, then hands the rectangle to whichever content field is set. draw fills the background
 * first and the image second, so the image overlays the fill.
 */
package app.avatar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.compat.ContextResources;
import app.drawable.CustomDrawable;

import app.diagnostics.AppUtils;

public final class AvatarDrawable extends Drawable {
    /**
     * Width divided by height of the wrapped image, or 1 for an unrecognised kind; a 200x100
     * bitmap gives 2.0.
     */
    public float aspectRatio;
    /**
     * Copy of the last bounds received; onBoundsChange centres the image in it and it feeds the
     * circle and rounded-rect geometry.
     */
    public final Rect bounds;
    public final int backgroundColor;
    public final float cornerRadius;
    /**
     * radius, centerX and centerY are computed in onBoundsChange only when isCircle is true, and
     * are read only by draw's circle branch.
     */
    public float radius;
    public float centerX;
    public float centerY;
    public final boolean isCircle;
    /**
     * At most one of these three content fields is non-null, chosen by the constructor's
     * instanceof chain, so onBoundsChange and draw null-check each one.
     */
    public final VectorDrawable vectorContent;
    public final BitmapDrawable bitmapContent;
    public final CustomDrawable customDrawable;
    public final Paint paint;
    /**
     * Multiplier applied to every edge of the bounds to get the image rectangle before it is
     * resized to the ratio and centred.
     */
    public final float scale;
    /**
     * Rectangle for drawRoundRect; it is re-copied from the bounds on each non-empty bounds change
     * when cornerRadius > 0.
     */
    public final RectF roundRect;

    /**
     * backgroundColorRes is a color resource id, resolved once here; drawable must be non-null,
     * because copyBounds is called on it for every kind.
     */
    public AvatarDrawable(Context context, int backgroundColorRes, Drawable drawable, float scale, float cornerRadius) {
        AppUtils.checkParameterNotNull(context, "context");
        this.isCircle = false;
        this.scale = scale;
        this.cornerRadius = cornerRadius;
        this.paint = new Paint();
        this.bounds = new Rect();
        this.roundRect = new RectF();
        // The one resolved color serves as both the Paint color for shaped backgrounds and the
        // drawColor argument for the plain fill.
        this.backgroundColor = ContextResources.Colors.getColor(context, backgroundColorRes);
        this.aspectRatio = 1.0F;
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.backgroundColor);
        float aspectRatio = 1.0F;
        if (drawable instanceof VectorDrawable) {
            this.customDrawable = null;
            this.bitmapContent = null;
            this.vectorContent = (VectorDrawable) drawable;
            // Vector and CustomDrawable ratios use intrinsic size, while bitmaps use pixel size; a
            // zero height gives Infinity or NaN from float division rather than an exception.
            float aspectringWidth = ((float) this.vectorContent.getIntrinsicWidth());
            float aspectringHeight = ((float) this.vectorContent.getIntrinsicHeight());
            this.aspectRatio = aspectringWidth / aspectringHeight;
        } else if (drawable instanceof BitmapDrawable) {
            this.vectorContent = null;
            this.bitmapContent = (BitmapDrawable) drawable;
            this.customDrawable = null;
            float aspectringWidth = ((float) this.bitmapContent.getBitmap().getWidth());
            float aspectringHeight = ((float) this.bitmapContent.getBitmap().getHeight());
            this.aspectRatio = aspectringWidth / aspectringHeight;
        } else if (drawable instanceof CustomDrawable) {
            this.vectorContent = null;
            this.bitmapContent = null;
            this.customDrawable = (CustomDrawable) drawable;
            float aspectringWidth = ((float) this.customDrawable.getIntrinsicWidth());
            float aspectringHeight = ((float) this.customDrawable.getIntrinsicHeight());
            this.aspectRatio = aspectringWidth / aspectringHeight;
        } else {
            this.vectorContent = null;
            this.customDrawable = null;
            this.bitmapContent = null;
            this.aspectRatio = aspectRatio;
        }
        // Seeds bounds and roundRect from the wrapped drawable, so both hold a value before the
        // first onBoundsChange.
        Rect imgBounds = drawable.copyBounds();
        this.bounds.set(imgBounds);
        this.roundRect.set(imgBounds);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        // Empty bounds are stored but skip layout and invalidation, so the image keeps the
        // rectangle from the previous call.
        AppUtils.checkParameterNotNull(bounds, "bounds");
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);
        if (!this.bounds.isEmpty()) {
            float f = 2.0F;
            // Each edge is scaled, then truncated: bounds (0,0,100,80) with scale 0.5 give
            // (0,0,50,40).
            Rect size = new Rect((int) (this.bounds.left * this.scale), (int) (this.bounds.top * this.scale), (int) (this.bounds.right * this.scale),
                    (int) (this.bounds.bottom * this.scale));
            // True when the box and the image disagree in orientation. Example: a 50x40 box with
            // ratio 0.5 goes here, so bottom becomes 50/0.5=100, then right becomes 100*0.5=50,
            // giving 50x100. With ratio 2.0 the else branch sets bottom to 50/2=25, giving 50x25.
            if (size.width() > size.height() ? !(this.aspectRatio > 1.0F) : this.aspectRatio > 1.0F) {
                size.bottom = (int) ((float) size.width() / this.aspectRatio);
                size.right = (int) (((float) size.height()) * this.aspectRatio);
            } else {
                size.bottom = (int) ((float) size.width() / this.aspectRatio);
            }
            // Centres the image with integer halves: a 100x80 box and a 50x25 image give left 25
            // and top (80-25)/2=27.
            size.offsetTo((this.bounds.width() - size.width()) / 2, (this.bounds.height() - size.height()) / 2);
            Drawable vectorDrawable = this.vectorContent;
            if (vectorDrawable != null) {
                vectorDrawable.setBounds(size);
            }
            Drawable bitmapDrawable = this.bitmapContent;
            if (bitmapDrawable != null) {
                bitmapDrawable.setBounds(size);
            }
            Drawable customDrawable = this.customDrawable;
            if (customDrawable != null) {
                customDrawable.setBounds(size);
            }
            if (this.isCircle) {
                // The circle's diameter is the shorter side: 100x80 bounds give radius 40, centred
                // on the exact centre of the bounds.
                int w = this.bounds.width();
                int h = this.bounds.height();
                if (w <= h) {
                    h = w;
                }
                this.radius = ((float) h) / f;
                this.centerX = this.bounds.exactCenterX();
                this.centerY = this.bounds.exactCenterY();
            }
            if (this.cornerRadius > 0.0F) {
                this.roundRect.set(this.bounds);
            }
            // Requests a redraw so the new geometry is used.
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        AppUtils.checkParameterNotNull(canvas, "canvas");
        if (this.isCircle) {
            canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
        } else if (this.cornerRadius > 0.0F) {
            canvas.drawRoundRect(this.roundRect, this.cornerRadius, this.cornerRadius, this.paint);
        } else {
            canvas.drawColor(this.backgroundColor);
        }
        CustomDrawable customDrawable = this.customDrawable;
        if (customDrawable != null) {
            customDrawable.draw(canvas);
        }
        BitmapDrawable bitmapDrawable = this.bitmapContent;
        if (bitmapDrawable != null) {
            bitmapDrawable.draw(canvas);
        }
        VectorDrawable vectorDrawable = this.vectorContent;
        if (vectorDrawable != null) {
            vectorDrawable.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        return this.paint.getAlpha();
    }

    @Override
    public final void setAlpha(int alpha) {
        // Affects only the background Paint; the wrapped image keeps its own alpha.
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // As with alpha, the filter reaches only the background Paint, not the wrapped image.
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
