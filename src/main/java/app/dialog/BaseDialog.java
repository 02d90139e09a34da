/*
 * Base for dialogs that build a new AlertDialog on each show(). Subclasses supply createDialog;
 * show() stores its result in dialog and displays it, and dismiss() and isShowing() act on
 * whatever was stored last. The self-typed T lets show() return the concrete subclass for
 * chaining.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;

public abstract class BaseDialog<T extends BaseDialog<T>> {

    public androidx.appcompat.app.AlertDialog dialog;
    public final Context context;

    public BaseDialog(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public abstract androidx.appcompat.app.AlertDialog createDialog(Context context);

    /**
     * Returns null when show() has never stored a dialog; otherwise it dismisses that dialog and
     * returns Unit, so callers can tell the two cases apart.
     */
    public final Unit dismiss() {
        AppCompatDialog current = this.dialog;
        if (current == null) {
            return null;
        }
        current.dismiss();
        return Unit.INSTANCE;
    }

    public final boolean isShowing() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public final T show() {
        androidx.appcompat.app.AlertDialog createDialog = createDialog(this.context);
        this.dialog = createDialog;
        if (createDialog != null) {
            createDialog.show();
        }
        T self = (T) this;
        return self;
    }
}
