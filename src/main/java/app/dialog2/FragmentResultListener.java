package app.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.core.ResultInfo;

public final class FragmentResultListener implements ResultDialog.ResultListener {
    public final OneTapSignInHelper fragment;

    public FragmentResultListener(OneTapSignInHelper fragment) {
        this.fragment = fragment;
    }

    @Override  // app.dialog2.ResultDialog$ResultListener
    public void onResult(Bundle bundle, ResultInfo result) {
        // Does nothing when the fragment has no activity.
        Activity activity = this.fragment.getActivity();
        if(activity != null) {
            Intent intent = new Intent();
            // A null bundle becomes empty so the result intent always carries extras.
            if(bundle == null) {
                bundle = new Bundle();
            }
            intent.putExtras(bundle);
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
