/*
 * Receives the consent library's callbacks and turns them into one Boolean result on consentFlow.
 * resetConsent disposes the library held in the shared consentLib reference, then resumes
 * consentFlow. onConsentReady and onError resume it with false, while onUIReady resumes it with
 * true and then opens the consent screen through a coroutine on the activity's lifecycle scope, if
 * the weakly held activity is still alive. onUIFinished only detaches the shown view, and the
 * remaining callbacks only log or do nothing.
 */
package app.cmp;

import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.diagnostics.AppUtils;

import com.sourcepoint.cmplibrary.NativeMessageController;
import com.sourcepoint.cmplibrary.SpClient;
import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Ref;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class CmpClient implements SpClient {

    /**
     * Shared mutable holder for the library instance; it may still be null when a callback
     * arrives, so both places that read it check for null first.
     */
    public final Ref.ObjectRef<SpConsentLib> consentLib ;
    /**
     * Receives true when a new consent message is ready to show, and false when consent already
     * exists or an error occurred.
     */
    public final Continuation<Boolean> consentFlow;
    public final ConsentHelper helper;
    /**
     * Held weakly so this client does not keep a destroyed activity alive; onUIReady skips the
     * launch when the reference has been cleared.
     */
    public final WeakReference<FragmentActivity> activityRef;
    public final ActivityResultLauncher<ConsentHelper.ConsentInput> launcher;
    public final int requestCode;


    public CmpClient(
            Ref.ObjectRef<SpConsentLib> consentLib,
            Continuation<Boolean> consentFlow,
            ConsentHelper helper,
            WeakReference<FragmentActivity> activityRef,
            ActivityResultLauncher<ConsentHelper.ConsentInput> launcher
    ) {
        this.consentLib = consentLib;
        this.consentFlow = consentFlow;
        this.helper = helper;
        this.activityRef = activityRef;
        this.launcher = launcher;
        // Always 0, so the startActivityForResult path in ConsentLaunchCoroutine uses request code
        // 0.
        this.requestCode = 0 ;
    }

    @Override
    public ConsentAction onAction(View view, ConsentAction consentAction) {
        AppUtils.checkParameterNotNull(view, "view");
        AppUtils.checkParameterNotNull(consentAction, "consentAction");
        Log.d(helper.logTag, "onAction() called with: view = " + view + ", consentAction = " + consentAction);
        // Returns the action unchanged, so the library proceeds with the user's choice as made.
        return consentAction;
    }

    @Override
    public void onConsentReady(SPConsents consent) {
        AppUtils.checkParameterNotNull(consent,  "consent");
        Log.i(helper.logTag, "onConsentReady() already accepted");
        this.resetConsent(false);
    }

    @Override
    public void onError(Throwable t) {
        AppUtils.checkParameterNotNull(t, "error");
        Log.e(helper.logTag, "error", t);
        try {
            // An IllegalStateException raised while disposing or resuming is dropped here, so the
            // error callback itself does not throw it.
            this.resetConsent(false);
        } catch (IllegalStateException ignored) {}
    }

    @Override
    public void onMessageReady(JSONObject message) {
        AppUtils.checkParameterNotNull(message, "message");
    }

    @Override
    public void onNativeMessageReady(MessageStructure message, NativeMessageController messageController) {
        AppUtils.checkParameterNotNull(message, "message");
        AppUtils.checkParameterNotNull(messageController, "messageController");
        Log.d(helper.logTag, "onNativeMessageReady() called with: message = " + message + ", messageController = " + messageController);
    }

    @Override
    public void onNoIntentActivitiesFound(String url) {
        AppUtils.checkParameterNotNull(url, "url");
        Log.d(helper.logTag, "onNoIntentActivitiesFound() called with: url = " + url);
    }

    @Override
    public void onSpFinished(SPConsents sPConsents) {
        AppUtils.checkParameterNotNull(sPConsents, "sPConsents");
        Log.d(helper.logTag, "onSpFinished() called with: sPConsents = " + sPConsents);
    }

    @Override
    public void onUIFinished(View view) {
        AppUtils.checkParameterNotNull(view, "view");
        Log.d(helper.logTag, "onUIFinished() called with: view = " + view);
        SpConsentLib consentLib = this.consentLib.element;
        if (consentLib != null) {
            // Removing the view is the only cleanup here; disposal and the result are left to
            // resetConsent.
            consentLib.removeView(view);
        }

    }

    @Override
    public void onUIReady(View view) {
        AppUtils.checkParameterNotNull(view, "view");
        Log.d(helper.logTag, "onUIReady() a new consent is available");
        // Resumes with true before the consent screen is launched, so the waiting caller learns
        // that a new consent is needed without waiting for the user to act.
        this.resetConsent(true);
        FragmentActivity activity = activityRef.get();
        if (activity != null) {
            // Runs on the activity's lifecycle scope, so the launch is cancelled if that lifecycle
            // ends first.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConsentLaunchCoroutine(launcher, this.helper, activity, requestCode, null));
        }
    }

    public final void resetConsent(boolean resultValue) {
        SpConsentLib it = this.consentLib.element;
        if (it != null) {
            // Disposing first releases the library before the waiting caller resumes and acts on
            // the result.
            it.dispose();
        }

        consentFlow.resumeWith(Boolean.valueOf(resultValue));
    }
}
