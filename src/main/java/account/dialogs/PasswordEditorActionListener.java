/*
 * Editor action listener for the confirm-password field: the keyboard's send action submits the
 * form through submitPassword and reports the event handled, while other actions return false so
 * default handling proceeds.
 */
package account.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
	public final ModifyPasswordDialog dialog;

	public PasswordEditorActionListener(ModifyPasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		final ModifyPasswordDialog this_onEditorAction = this.dialog;

		boolean handled = false;
		if(actionId == EditorInfo.IME_ACTION_SEND) {
			this_onEditorAction.submitPassword();
			handled = true;
		}

		return handled;
	}
}
