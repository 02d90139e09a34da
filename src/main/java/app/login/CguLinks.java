/*
 * Turns two phrases of a terms text into links. The view's text is copied into a Spannable, a
 * click span goes on each phrase, and a link-aware movement method lets the view receive the taps.
 */
package app.login;

import android.content.Context;
import android.text.Spannable;
import android.widget.TextView;

import com.telsanex.capital.R;

import account.dialogs.SpanHelper;
import app.links.HrefClickSpan;
import text.LinkTouchMethod;

/**
 * Makes the terms notice of the sign-in, sign-up and profile screens clickable: its CGU phrase
 * opens the CGU page and its privacy phrase the privacy page, through the screen's dispatcher
 * (same phrases and URLs as the terms dialog).
 */
public final class CguLinks {

    /**
     * Only the static setup is meant to be used, so no instance is made.
     */
    private CguLinks() {
    }

    public static void setup(TextView textView, HrefLinkDispatcher dispatcher) {
        Context context = textView.getContext();
        // The current text is copied into a Spannable so that spans can be attached; the view must
        // already hold the final text when setup runs.
        Spannable text = Spannable.Factory.getInstance().newSpannable(textView.getText());
        SpanHelper.setClickableSpan(text, new HrefClickSpan(dispatcher, context.getString(R.string.pmc_prisma_cgu_url)),
                context.getString(R.string.pmc_cgu_span));
        SpanHelper.setClickableSpan(text, new HrefClickSpan(dispatcher, context.getString(R.string.pmc_prisma_cdd_url)),
                context.getString(R.string.pmc_accept_cdd_span));
        // Without a movement method, ClickableSpans in a TextView do not react to taps.
        textView.setMovementMethod(new LinkTouchMethod());
        // SPANNABLE keeps the spans attached when the text is set back on the view.
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }
}
