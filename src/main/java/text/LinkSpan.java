/*
 * Clickable span that draws a link-colored background at alpha 128 while pressed is set, and no
 * background otherwise.
 */
package text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.graphics.ColorUtils;

public abstract class LinkSpan extends ClickableSpan {

    public boolean pressed;

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.bgColor = this.pressed ? ColorUtils.setAlphaComponent(ds.linkColor, 128) : 0;
    }
}
