/*
 * Completion listener for a web dialog that ends the hosting activity with RESULT_OK and the
 * dialog's values as intent extras.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.internal.FacebookDialogFragment;

import com.facebook.FacebookException;
import com.facebook.internal.WebDialog;

public final class FragmentResultListener implements WebDialog.OnCompleteListener {
    public final FacebookDialogFragment fragment;

    public FragmentResultListener(FacebookDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // com.facebook.internal.WebDialog$OnCompleteListener
    public void onComplete(Bundle bundle, FacebookException result) {
        // If the fragment is no longer attached to an activity, the result is dropped.
        Activity activity = this.fragment.getActivity();
        if(activity != null) {
            Intent intent = new Intent();
            // A null bundle becomes empty extras; the exception argument is not read, so errors
            // also finish with RESULT_OK.
            if(bundle == null) {
                bundle = new Bundle();
            }
            intent.putExtras(bundle);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
