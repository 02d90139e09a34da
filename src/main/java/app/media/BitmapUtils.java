/*
 * Converts a Drawable into a software Bitmap sized for a requested ImageSize. A BitmapDrawable is
 * returned as-is when its bitmap already has the software form of the config and either an inexact
 * size is allowed or the computed multiplier is exactly 1. Otherwise the mutated drawable is drawn
 * onto a newly created bitmap scaled by that multiplier, and its previous bounds are put back
 * afterwards.
 */
package app.media;

import app.diagnostics.AppUtils;
import app.favorites2.CoroutineUtils;
import app.utils.DecodeUtils;
import bitmaps.BitmapConfigs;
import bitmaps.Dimensions;
import geometry.SizeChecks;
import sizing.ImageSize;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapUtils {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
    public static final BitmapUtils instance = new BitmapUtils();

    public static final Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, ImageSize size, int scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            boolean configMatches;
            boolean z = false;
            // The requested config is compared in its software form, because the new bitmap
            // created below also uses toSoftware(config).
            if (bitmap.getConfig() == BitmapConfigs.toSoftware(config)) {
                configMatches = true;
            } else {
                configMatches = false;
            }
            // Reuse the existing bitmap when its config matches and no rescaling is needed
            if (configMatches && (allowInexactSize || DecodeUtils.computeSizeMultiplier(bitmap.getWidth(), bitmap.getHeight(), SizeChecks.isOriginal(size)?bitmap.getWidth():Dimensions.toPx(size.width, scale), SizeChecks.isOriginal(size)?bitmap.getHeight():Dimensions.toPx(size.height, scale), scale) == 1.0d)) {
                z = true;
            }
            if (z) {
                return bitmap;
            }
        }
        Drawable drawableMutate = drawable.mutate();
        Bitmap.Config[] configArr = Dimensions.supportedConfigs;
        Bitmap bitmap2 = null;
        BitmapDrawable bitmapDrawable = drawableMutate instanceof BitmapDrawable?(BitmapDrawable) drawableMutate:null;
        // Width comes from the underlying bitmap when there is one, otherwise from the intrinsic
        // width; a drawable reporting no positive size falls back to 512.
        int intrinsicWidth = (bitmapDrawable == null || (bitmap2 = bitmapDrawable.getBitmap()) == null)?drawableMutate.getIntrinsicWidth():bitmap2.getWidth();
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 512;
        }
        BitmapDrawable bitmapDrawable2 = drawableMutate instanceof BitmapDrawable?(BitmapDrawable) drawableMutate:null;
        Bitmap bitmap3 = bitmapDrawable2 != null?bitmapDrawable2.getBitmap():null;
        // Height follows the same rule as width, with 512 used when the drawable reports zero or a
        // negative height.
        int intrinsicHeight = (bitmap3 == null)?drawableMutate.getIntrinsicHeight():bitmap3.getHeight();
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 512;
        }
        // For an original-size request the target equals the source size, so the multiplier
        // depends on the source alone; otherwise the requested width and height are first
        // converted with toPx using scale.
        double multiplier = DecodeUtils.computeSizeMultiplier(intrinsicWidth, intrinsicHeight, SizeChecks.isOriginal(size)?intrinsicWidth:Dimensions.toPx(size.width, scale), SizeChecks.isOriginal(size)?intrinsicHeight:Dimensions.toPx(size.height, scale), scale);
        // Example: a 200x100 source with multiplier 0.5 gives a 100x50 bitmap; roundToInt rounds
        // each product to the nearest whole pixel.
        int scaledWidth = CoroutineUtils.roundToInt(((double) intrinsicWidth) * multiplier);
        int scaledHeight = CoroutineUtils.roundToInt(multiplier * ((double) intrinsicHeight));
        Bitmap result = Bitmap.createBitmap(scaledWidth, scaledHeight, BitmapConfigs.toSoftware(config));
        AppUtils.checkNotNullNamed(result, "createBitmap(width, height, config)");
        // The current bounds are saved so that, after drawing over the new bitmap's full area, the
        // caller's drawable keeps its layout.
        Rect bounds = drawableMutate.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        drawableMutate.setBounds(0, 0, scaledWidth, scaledHeight);
        drawableMutate.draw(new Canvas(result));
        drawableMutate.setBounds(left, top, right, bottom);
        return result;
    }
}
