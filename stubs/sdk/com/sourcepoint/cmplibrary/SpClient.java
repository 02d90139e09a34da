// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the callbacks
// the SDK calls on the app (com.sourcepoint.cmplibrary.SpClient).
package com.sourcepoint.cmplibrary;

import android.view.View;

import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;

import org.json.JSONObject;

public interface SpClient {
    void onUIFinished(View view);

    void onUIReady(View view);

    void onNativeMessageReady(MessageStructure message, NativeMessageController messageController);

    void onMessageReady(JSONObject message);

    void onError(Throwable error);

    void onConsentReady(SPConsents consent);

    ConsentAction onAction(View view, ConsentAction consentAction);

    void onNoIntentActivitiesFound(String url);

    void onSpFinished(SPConsents sPConsents);
}
