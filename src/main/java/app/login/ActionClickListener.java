/*
 * Turns one click into one of three actions, chosen by the int given to the constructor. The two
 * Object fields are cast to different types for each action. Kind 0 takes an EmailSignupFragment
 * and a UsernameFormBinding: it starts login through the account callbacks and sends the typed
 * names to the view model. Kind 1 passes the click, with the view holder's item, to an
 * IssueClickListener. Every other kind runs ReaderActivity.beforeClick and then the wrapped
 * listener.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import account.AccountCallbacks;
import app.binding.UsernameFormBinding;
import app.common.BoundViewHolder;
import magazines.IssueClickListener;
import app.issue3.IssueData;

import com.telsanex.bliss.ui.reader.ReaderActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches, so any other value, such as 2 or -1, takes the reader
     * branch.
     */
    public final int kind;

    /**
     * The types of primary and secondary depend on kind and are checked only by the casts in
     * onClick. A wrong pairing throws ClassCastException on the first click, not at construction.
     */
    public final Object primary;

    public final Object secondary;

    public ActionClickListener(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EmailSignupFragment this$0 = (EmailSignupFragment) this.primary;
                UsernameFormBinding this_apply = (UsernameFormBinding) this.secondary;
                EmailSignupFragment.Companion companion = EmailSignupFragment.Companion;
                AccountCallbacks accountCallbacks = this$0.getAccountCallbacks();
                // Without account callbacks the login launch is skipped, but the view model update
                // below still runs.
                if (accountCallbacks != null) {
                    FragmentActivity requireActivity = this$0.requireActivity();
                    accountCallbacks.launchLogin(requireActivity);
                }
                PMCViewModel viewModel = this$0.getViewModel();
                Editable firstName = this_apply.userFirstNameET.getText();
                // A missing Editable is passed on as null rather than as an empty string.
                String firstNameText = firstName != null ? firstName.toString() : null;
                Editable lastName = this_apply.userNicknameET.getText();
                // The middle argument is always null here, and the nickname field's text is passed
                // in the third position.
                viewModel.updateUserInfo(firstNameText, null, lastName != null ? lastName.toString() : null);
                return;
            case 1:
                BoundViewHolder boundViewHolder = (BoundViewHolder) this.primary;
                IssueClickListener onIssueClickListener = (IssueClickListener) this.secondary;
                int i10 = BoundViewHolder.VIEW_TYPE;
                IssueData issueData = (IssueData) boundViewHolder.item;
                // The click is dropped if the holder has no item or no listener was supplied.
                if (!(issueData == null || onIssueClickListener == null)) {
                    onIssueClickListener.onIssueClick(v, issueData);
                    return;
                }
                return;
            default:
                ReaderActivity this$02 = (ReaderActivity) this.primary;
                View.OnClickListener listener = (View.OnClickListener) this.secondary;
                ReaderActivity.Companion companion2 = ReaderActivity.Companion;
                // beforeClick runs first, so whatever it does is in place before the wrapped
                // listener handles the same view.
                this$02.beforeClick();
                listener.onClick(v);
                return;
        }
    }
}
