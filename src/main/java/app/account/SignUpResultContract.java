/*
 * Launches the auth client's login screen for a LoginRequest and reads back a token. createIntent
 * asks the client for a login intent with the request's fastConnect flag and key. It then adds
 * welcome title, subtitle and illustration extras, but only for the fields that are set.
 * parseResult returns the token extra from the result.
 */
package app.account;

import android.content.Context;
import android.content.Intent;

import app.account.jobs.ActivityResultContract;
import app.pmc.auth.PmcAuthUi;
import app.pmc.auth.TorviToImpl;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpResultContract extends app.account.jobs.ActivityResultContract {
    @Override
    public String parseResult(int resultCode, Intent intent) {
        String stringExtra;
        // -1 is Activity.RESULT_OK. A cancel or a missing intent yields null instead of a token.
        if (resultCode != -1 || intent == null) {
            stringExtra = null;
        } else {
            stringExtra = intent.getStringExtra("token");
        }
        return stringExtra;
    }

    @Override
    public Intent createIntent(Context context, ActivityResultContract.LoginRequest loginRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginRequest, "input");
        int defaultFlag = PmcAuthUi.DEFAULT_FLAG;
        Intent createLoginIntent = TorviToImpl.Accessors.getInstance(context).createLoginIntent(context, loginRequest.fastConnect, loginRequest.key);
        CharSequence charSequence = loginRequest.title;
        if (charSequence != null) {
            createLoginIntent.putExtra("WELCOME_TITLE", charSequence);
        }
        CharSequence charSequence2 = loginRequest.subtitle;
        if (charSequence2 != null) {
            createLoginIntent.putExtra("WELCOME_SUBTITLE", charSequence2);
        }
        Number number = loginRequest.illustration;
        if (number != null) {
            createLoginIntent.putExtra("WELCOME_ILLUSTRATION", number.intValue());
        }
        return createLoginIntent;
    }
}
