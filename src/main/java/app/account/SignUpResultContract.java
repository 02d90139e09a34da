package app.account;

import android.content.Context;
import android.content.Intent;

import app.account.jobs.ActivityResultContract;
import app.pmc.auth.PmcAuthUi;
import app.pmc.auth.TorviToImpl;

public final class SignUpResultContract extends app.account.jobs.ActivityResultContract {
    @Override
    public Object c(int resultCode, Intent intent) {
        String stringExtra;
        // -1 is Activity.RESULT_OK; any other code or a missing intent gives null, and otherwise
        // the "token" extra, which may itself be absent.
        if (resultCode != -1 || intent == null) {
            stringExtra = null;
        } else {
            stringExtra = intent.getStringExtra("token");
        }
        return stringExtra;
    }

    @Override
    public Intent a(Context context, Object input) {
        ActivityResultContract.LoginRequest loginRequest = (ActivityResultContract.LoginRequest) input;
        rd.c_2.l(context, "context");
        rd.c_2.l(loginRequest, "input");
        int defaultFlag = PmcAuthUi.DEFAULT_FLAG;
        // Each welcome extra below is added only when its field is non-null; a null field leaves
        // the extra absent.
        Intent createLoginIntent = TorviToImpl.instanceProvider.getInstance(context).createLoginIntent(context, loginRequest.key, loginRequest.accessTokenSource);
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
            // The illustration is stored as an int extra.
            createLoginIntent.putExtra("WELCOME_ILLUSTRATION", number.intValue());
        }
        return createLoginIntent;
    }
}
