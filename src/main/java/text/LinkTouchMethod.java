/*
 * Tracks which LinkSpan is under the finger. A press marks that span pressed and selects its text,
 * and moving off the span cancels the press. Any other action unpresses the span and passes the
 * event to LinkMovementMethod while a span is still pressed. pressedSpan carries this state from
 * one touch event to the next.
 */
package text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class LinkTouchMethod extends LinkMovementMethod {

    public LinkSpan pressedSpan;

    public final LinkSpan findClickableSpan(TextView widget, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Touch coordinates are moved from view space into layout space: padding is removed and
        // scroll is added, so the offset lookup matches the text under the finger.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        if (spannable != null && spannable.length() > 0 && off >= 0) {
            LinkSpan[] link = spannable.getSpans(off, off, LinkSpan.class);
            // Only the first span at that offset is used, and only when the offset lies within its
            // start and end, inclusive.
            return link.length != 0
                    && off >= spannable.getSpanStart(link[0])
                    && off <= spannable.getSpanEnd(link[0])
                    ? link[0] : null;
        } else {
            return null;
        }
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        LinkSpan touchedSpan;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchedSpan = findClickableSpan(textView, spannable, event);
            if (touchedSpan != null) {
                touchedSpan.pressed = true;
                if (spannable != null && spannable.length() > 0) {
                    Selection.setSelection(
                            spannable, spannable.getSpanStart(touchedSpan), spannable.getSpanEnd(touchedSpan)
                    );
                }
            }
            // Stored even when null, so a press outside every link leaves nothing pressed.
            pressedSpan = touchedSpan;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            touchedSpan = findClickableSpan(textView, spannable, event);
            // With no span pressed, or while still on the pressed span, a move changes nothing.
            // Moving onto other text unpresses the span and clears the selection.
            if (pressedSpan == null || touchedSpan == pressedSpan) {
                return true;
            }

            if (pressedSpan != null) {
                pressedSpan.pressed = false;
            }
            pressedSpan = null;
            Selection.removeSelection(spannable);
        } else {
            if (pressedSpan != null) {
                pressedSpan.pressed = false;
                // The base method sees the event only while a span is still pressed. A finger that
                // slid off a link therefore triggers no click.
                super.onTouchEvent(textView, spannable, event);
            }
            pressedSpan = null;
            Selection.removeSelection(spannable);
        }
        // Every touch event is reported as consumed.
        return true;
    }
}
