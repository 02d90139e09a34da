/*
 * Serves two callbacks from three captured objects. g(...) continues a token fetch by persisting
 * the new token and reporting it when it differs from the cached one. a(...) forwards a result
 * together with the captured context and list. What first, second and third hold depends on which
 * callback the instance was built for.
 */
package com.batch.android.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.batch.android.f.a0_2;
import com.batch.android.callbacks.j_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

public final class FcmTokenCallback implements a0_2.c_2, ea.h_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final ea.i_2 g(Object p1) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.first;
        String scope = (String) this.second;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.third;
        String token = (String) p1;
        com.google.firebase.messaging.a_2 tokenStore = FirebaseMessaging.c(messaging.d);
        String subtypeAndSenderId = messaging.d();
        String installationId = messaging.k.a();
        // The serialized entry is written under the store's lock with commit(), so it is on disk
        // before the method continues. A null serialization skips the write.
        synchronized (tokenStore) {
            String serializedToken = com.google.firebase.messaging.a_2.a_3.a(token, installationId, System.currentTimeMillis());
            if (serializedToken != null) {
                SharedPreferences.Editor editor = tokenStore.a.edit();
                editor.putString(tokenStore.a(subtypeAndSenderId, scope), serializedToken);
                editor.commit();
            }
        }

        // messaging.g runs when there was no cached token or its value changed, so an unchanged
        // token is not reported again.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            messaging.g(token);
        }

        // The token is passed to ea.l_2.e, and that result becomes the continuation's task,
        // whether or not it was reported above.
        return ea.l_2.e(token);
    }

    public FcmTokenCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void a(a0_2 result) {
        j_2.k((j_2) this.first, (Context) this.second, (List) this.third, result);
    }
}
