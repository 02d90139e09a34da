/*
 * Holds the mailbox check dialog's scrolling root, title and text views as given to the
 * constructor. getRoot returns the scroll view typed as a plain View.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.pmc_check_mailbox_dialog.
 */
public final class MailboxCheckBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView text;
    public final TextView title;

    public MailboxCheckBinding(NestedScrollView rootView, TextView text, TextView title) {
        this.rootView = rootView;
        this.text = text;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
