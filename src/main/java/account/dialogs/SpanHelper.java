/*
 * Makes the first match of a phrase in a Spannable clickable, and leaves the text unchanged when
 * the phrase is null or absent.
 */
package account.dialogs;

import android.text.Spannable;
import android.text.style.ClickableSpan;

/**
 * Puts a clickable span on the first occurrence of a phrase in a text.
 */
public final class SpanHelper {

    private SpanHelper() {
    }

    /** A phrase the text does not hold leaves the text as it is. */
    public static void setClickableSpan(Spannable text, ClickableSpan span, String phrase) {
        if (phrase == null) {
            return;
        }
        // The search runs on the plain string, so only the first occurrence gets the span. For
        // "Read the terms" and the phrase "terms", start is 9 and the span covers 9 to 14.
        int start = text.toString().indexOf(phrase);
        if (start >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
            text.setSpan(span, start, start + phrase.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
