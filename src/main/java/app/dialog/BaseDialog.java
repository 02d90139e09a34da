package app.dialog;

import android.app.Dialog;
import android.content.Context;

import g.l_2;
import ro.n_2;

/**
 * T is the concrete subclass itself, so show() can return it for chaining.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> {

    public androidx.appcompat.app.b_2 dialog;
    public final Context context;

    public BaseDialog(Context context) {
        rd.c_2.l(context, "context");
        this.context = context;
    }

    public abstract androidx.appcompat.app.b_2 createDialog(Context context);

    /**
     * Returns null when show() never ran; otherwise dismisses and returns n_2.a.
     */
    public final n_2 dismiss() {
        l_2 current = this.dialog;
        if (current == null) {
            return null;
        }
        current.dismiss();
        return n_2.a;
    }

    public final boolean isShowing() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Each call builds a fresh dialog and replaces the field, so dismiss() and isShowing() see
     * only the newest one.
     */
    public final T show() {
        androidx.appcompat.app.b_2 createDialog = createDialog(this.context);
        this.dialog = createDialog;
        if (createDialog != null) {
            createDialog.show();
        }
        T self = (T) this;
        return self;
    }
}
