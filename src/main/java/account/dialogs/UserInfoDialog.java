/*
 * Shows a form for editing the user's first name, last name and nickname, pre-filled from a
 * UserProfile. The constructor checks six views of the inflated layout, then keeps the root and
 * the three edit fields in a ProfileFormBinding. The positive button is handed to a
 * DialogClickListener built with this dialog and code 1, and release clears the dialog, binding
 * and listener references.
 */
package account.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.api.pojo.UserProfile;
import com.telsanex.capital.R;

import app.login.DialogClickListener;
import base.CguDialogBase;
import binding.ProfileFormBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoDialog extends CguDialogBase {
	public UserInfoCallback listener;
	public ProfileFormBinding binding;

	public UserInfoDialog(Context context, UserProfile profile, UserInfoCallback listener) {
		super(context, R.layout.pmc_dialog_update_userinfo);
		this.listener = listener;

		View view = (View)this.contentView;
		// Each edit field and its layout is looked up in turn; the first one missing throws a
		// NullPointerException naming its resource, so a partial layout never yields a dialog.
		View foundView = ViewBindings.findChildViewById(view, R.id.userFirstNameET);
		if (foundView == null) {
			String firstNameResourceName = view.getResources().getResourceName(R.id.userFirstNameET);
			throw new NullPointerException("Missing required view with ID: ".concat(firstNameResourceName));
		}

		TextInputEditText firstNameField = (TextInputEditText)foundView;
		int viewId = R.id.userFirstNameTIL;
		foundView = ViewBindings.findChildViewById(view, viewId);
		if (foundView == null) {
			String firstNameLayoutResourceName = view.getResources().getResourceName(viewId);
			throw new NullPointerException("Missing required view with ID: ".concat(firstNameLayoutResourceName));
		}

		TextInputLayout firstNameLayout = (TextInputLayout)foundView;
		viewId = R.id.userLastNameET;
		foundView = ViewBindings.findChildViewById(view, viewId);
		if (foundView == null) {
			String lastNameResourceName = view.getResources().getResourceName(viewId);
			throw new NullPointerException("Missing required view with ID: ".concat(lastNameResourceName));
		}

		TextInputEditText lastNameField = (TextInputEditText)foundView;
		viewId = R.id.userLastNameTIL;
		foundView = ViewBindings.findChildViewById(view, viewId);
		if (foundView == null) {
			String lastNameLayoutResourceName = view.getResources().getResourceName(viewId);
			throw new NullPointerException("Missing required view with ID: ".concat(lastNameLayoutResourceName));
		}

		TextInputLayout lastNameLayout = (TextInputLayout)foundView;
		viewId = R.id.userNicknameET;
		foundView = ViewBindings.findChildViewById(view, viewId);
		if (foundView == null) {
			String nicknameResourceName = view.getResources().getResourceName(viewId);
			throw new NullPointerException("Missing required view with ID: ".concat(nicknameResourceName));
		}

		TextInputEditText nicknameField = (TextInputEditText)foundView;
		viewId = R.id.userNicknameTIL;
		foundView = ViewBindings.findChildViewById(view, viewId);
		if (foundView == null) {
			String nicknameLayoutResourceName = view.getResources().getResourceName(viewId);
			throw new NullPointerException("Missing required view with ID: ".concat(nicknameLayoutResourceName));
		}

		TextInputLayout nicknameLayout = (TextInputLayout)foundView;

		// Casting the root to NestedScrollView throws if the layout's root is another type.
		this.binding = new ProfileFormBinding((NestedScrollView)view, firstNameField, lastNameField, nicknameField);
		// The first name goes through the local field, while last name and nickname go through the
		// binding with null checks; all three land in the same views.
		firstNameField.setText(profile.firstName);
		ProfileFormBinding binding = this.binding;
        if(binding != null) {
            TextView userLastNameET = binding.userLastNameET;
            if(userLastNameET != null) {
                userLastNameET.setText(profile.lastName);
            }
        }

		binding = this.binding;
        if(binding != null) {
        	TextView userNicknameET = binding.userNicknameET;
        	if (userNicknameET != null) {
        		userNicknameET.setText(profile.nickname);
        	}
        }
	}

	@Override
	public final AlertDialog buildDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		View view = (View) this.contentView;
		// custom content view of the dialog
		builder.setView(view);
		builder.setPositiveButton("Modifier", new DialogClickListener(this, 1));
		// The negative button has no listener, so it only closes the dialog.
		builder.setNegativeButton("Annuler", null);
		return builder.create();
	}

	@Override
	public final void release() {
		// After release the binding and listener are null, so later code finds no views or caller
		// left from a closed dialog.
		this.dialog = null;
		this.binding = null;
		this.listener = null;
	}

	/**
	 * Receives the three edited values as strings, in the order first name, last name, nickname.
	 */
	public interface UserInfoCallback {
		void submitUserInfo(String firstName, String lastName, String nickname);
	}
}
