/*
 * Informational dialog that tells the user to check their mailbox, with wording chosen by
 * checkType. The constructor binds the title and text views of the inflated layout and fills them.
 * For the password-reset kinds, the text carries a ResetPasswordSpan that reports to the Callback
 * and then dismisses the dialog. buildDialog adds only an OK button, and release() blanks both
 * views and drops the listener and the binding.
 */
package account.dialogs;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import base.CguDialogBase;
import binding.MailboxCheckBinding;
import com.telsanex.capital.R;
import androidx.viewbinding.ViewBindings;
import text.LinkTouchMethod;

public final class MailboxCheckDialog extends CguDialogBase {

    /**
     * Null after release(); every later use checks for null first.
     */
    public MailboxCheckBinding binding;
    public MailboxCheckDialog.Callback listener;
    /**
     * Kept as passed in; the constructor decrements only its parameter copy, so ResetPasswordSpan
     * still sees the original value.
     */
    public final int checkType;

    public interface Callback {
        void onResult(boolean pwdReset);
    }

    public MailboxCheckDialog(Context context, int checkType, MailboxCheckDialog.Callback listener) {
        super(context, R.layout.pmc_check_mailbox_dialog);
        int n;
        TextView textView;
        this.checkType = checkType;
        this.listener = listener;
        View view = (View)this.contentView;
        // id tracks the view being looked up, so the error below names whichever required view was
        // missing.
        int id = R.id.text;
        AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text);
        if (text != null) {
            id = R.id.title;
            final AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                this.binding = new MailboxCheckBinding((NestedScrollView) view, text, title);
                // checkType 0 is rejected by throwing a NullPointerException before any text is
                // set.
                if (checkType == 0) {
                    throw null;
                }
                // Decremented before the switch: checkType 1 and 2 give the reset-password
                // wording, 3 gives the magic-link wording, and any other value leaves the layout
                // text unchanged.
                switch (--checkType) {
                    default:
                        break;
                    case 0x2:
                        title.setText(R.string.pmc_check_mailbox_magic_link_title);
                        MailboxCheckBinding binding = this.binding;
                        if (binding != null) {
                            textView = binding.text;
                            if (textView != null) {
                                final TextView textView2 = textView;
                                n = R.string.pmc_check_mailbox_magic_link_text;
                                textView2.setText(n);
                            }
                        }
                        break;
                    case 0:
                    case 1:
                        title.setText(R.string.pmc_check_mailbox_reset_password_title);
                        // The span string marks the clickable part of the reset text. A click
                        // reports checkType == 1, so type 1 yields true and type 2 yields false.
                        final ResetPasswordSpan span = new ResetPasswordSpan(this);
                        final SpannableString spannableString = new SpannableString(context.getString(R.string.pmc_check_mailbox_reset_password_text));
                        String span2 = context.getString(R.string.pmc_check_mailbox_reset_password_link_action_span);
                        SpanHelper.setClickableSpan(spannableString, span, span2);
                        final MailboxCheckBinding binding2 = this.binding;
                        if (binding2 != null) {
                            textView = binding2.text;
                            if (textView != null) {
                                textView.setMovementMethod(new LinkTouchMethod());
                                final Spannable spannable = spannableString;
                                textView.setText(spannable, TextView.BufferType.SPANNABLE);
                            }
                        }
                        break;
                }
                return;
            }
        }
        // Reached only when the text or title view is absent from the layout.
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(id));
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final AlertDialog buildDialog(Context context) {
        final AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setView((View)this.contentView);
        // A null click listener leaves the button with AlertDialog's default behaviour of
        // dismissing the dialog.
        b.setPositiveButton(android.R.string.ok, null);
        return b.create();
    }

    @Override
    public final void release() {
        this.dialog = null;
        // The views are blanked before the binding is dropped; the null checks let release() run
        // again after the binding is cleared.
        final MailboxCheckBinding binding = this.binding;
        TextView textView;
        if (binding != null) {
            textView = binding.title;
        }
        else {
            textView = null;
        }
        if (textView != null) {
            final TextView textView2 = textView;
            textView2.setText((CharSequence)null);
        }
        final MailboxCheckBinding binding2 = this.binding;
        TextView textView3;
        if (binding2 != null) {
            textView3 = binding2.text;
        }
        else {
            textView3 = null;
        }
        if (textView3 != null) {
            final TextView textView4 = textView3;
            textView4.setText((CharSequence)null);
        }
        this.listener = null;
        this.binding = null;
    }
}
