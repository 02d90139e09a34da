/*
 * Shows the dialog_propose_login layout and binds the login button's click and the dialog's cancel
 * to handlers that are each given the dialog itself. The constructor sets the public, mutable
 * listener field before the content view and handlers are bound, so the listener is in place by
 * the first click.
 */
package login;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import account.dialogs.DialogCancelListener;

import app.login.ClickListenerWrapper;

import com.telsanex.capital.R;

/**
 * Proposes to log in (MainActivityImpl.refresh). The login button hands over to the listener and
 * closes the dialog; cancelling it drops the listener, so nothing is reported afterwards.
 */
public final class ProposeLoginDialog extends AppCompatDialog {

    /**
     * Companion has only a private constructor and no members, and this is its only instance.
     */
    public static final Companion Companion = new Companion();

    public ProposeLoginDialogListener listener;

    public ProposeLoginDialog(Context context, ProposeLoginDialogListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_propose_login);
        findViewById(R.id.loginBtn).setOnClickListener(new ClickListenerWrapper(this, 4));
        setOnCancelListener(new DialogCancelListener(this, 1));
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public interface ProposeLoginDialogListener {
        void requestLogin();
    }
}
