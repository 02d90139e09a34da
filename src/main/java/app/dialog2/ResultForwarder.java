/*
 * Dialog result listener that passes each bundle and result info unchanged to the sign-in helper's
 * onDialogComplete.
 */
package app.dialog2;

import android.os.Bundle;

import app.core.ResultInfo;

public final class ResultForwarder implements ResultDialog.ResultListener {
    public final OneTapSignInHelper fragment;

    public ResultForwarder(OneTapSignInHelper fragment) {
        this.fragment = fragment;
    }

    @Override  // app.dialog2.ResultDialog$ResultListener
    public final void onResult(Bundle bundle, ResultInfo result) {
        this.fragment.onDialogComplete(bundle, result);
    }
}
