/*
 * Legal-terms dialog that shows two consent lines, each with a clickable span that opens a URL
 * through the given HrefLinkDispatcher. The constructor fills the inflated layout. buildDialog
 * wraps that layout in an AlertDialog whose accept and reject buttons go through
 * DialogClickListener to the LegalDialogListener, passing the stored userInfo. After release()
 * clears the dialog and the listener, those button clicks find no listener and do nothing.
 */
package account.dialogs;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import base.CguDialogBase;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.telsanex.capital.R;
import app.login.HrefLinkDispatcher;
import app.links.HrefClickSpan;
import text.LinkTouchMethod;

public final class LegalDialog extends CguDialogBase {

    /**
     * Set to true in the constructor, so the built dialog is never cancelable and always gets its
     * title and both buttons.
     */
    public final boolean mandatory;
    public final LegalUserInfo userInfo;
    public LegalDialogListener listener;

    public LegalDialog(
            final Context context,
            final HrefLinkDispatcher hrefLinkDispatcher,
            final LegalUserInfo userInfo,
            final LegalDialogListener listener
    ) {

        super(context, R.layout.pmc_dialog_legal);

        this.mandatory = true;
        this.userInfo = userInfo;
        this.listener = listener;

        // Both text views are set up the same way: the span string names the part of the full text
        // that becomes the link to the URL.
        View view = ((View) contentView)
                .findViewById(R.id.acceptCGUTV);
        TextView cguTV = (TextView) view;
        Context tmp = cguTV.getRootView().getContext();
        Spannable span = Spannable.Factory.getInstance().newSpannable(tmp.getString(R.string.pmc_accept_cgu));
        String url = tmp.getString(R.string.pmc_prisma_cgu_url);
        HrefClickSpan localT = new HrefClickSpan(hrefLinkDispatcher, url);
        String tmpSpan = tmp.getString(R.string.pmc_cgu_span);
        SpanHelper.setClickableSpan(span, localT, tmpSpan);
        cguTV.setMovementMethod(new LinkTouchMethod());
        // Setting the text as SPANNABLE keeps the click span attached, and LinkTouchMethod handles
        // touches on it.
        cguTV.setText((CharSequence) span, TextView.BufferType.SPANNABLE);
        view = ((View)contentView).findViewById(R.id.acceptCDDTV);
        cguTV = (TextView) ((TextView) view);
        tmp = cguTV.getRootView().getContext();
        span = Spannable.Factory.getInstance().newSpannable(tmp.getString(R.string.pmc_accept_cdd));
        url = tmp.getString(R.string.pmc_prisma_cdd_url);
        localT = new HrefClickSpan(hrefLinkDispatcher, url);
        tmpSpan = tmp.getString(R.string.pmc_accept_cdd_span);
        SpanHelper.setClickableSpan(span, localT, tmpSpan);
        cguTV.setMovementMethod(new LinkTouchMethod());
        cguTV.setText((CharSequence)span, TextView.BufferType.SPANNABLE);

    }

    @Override
    public final AlertDialog buildDialog(Context context) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setView((View)this.contentView);
        boolean tmp = this.mandatory;
        // Cancelable is the inverse of mandatory; with mandatory true, a back press or an outside
        // tap cannot close the dialog.
        b.setCancelable(tmp ^ true);
        if (tmp) {
            b.setTitle(R.string.pmc_legal_title);
            b.setPositiveButton(R.string.pmc_legal_accept, new DialogClickListener(this, 0));
            b.setNegativeButton(R.string.pmc_legal_reject, new DialogClickListener(this, 2));
        }
        return b.create();
    }

    @Override
    public final void release() {
        this.dialog = null;
        this.listener = null;
    }

    public interface LegalDialogListener {
        void onReject(LegalUserInfo userInfo);

        void onAccept(LegalUserInfo userInfo);
    }
}
