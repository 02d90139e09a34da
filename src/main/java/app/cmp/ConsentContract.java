/*
 * Adapts the consent screen to the Activity Result API. createIntent unpacks a ConsentInput into
 * the shared IntentFactory, and parseResult reads back the ConsentResult that the screen put in
 * its result intent.
 */
package app.cmp;

import android.content.Context;
import android.content.Intent;

import app.diagnostics.AppUtils;

import androidx.activity.result.contract.ActivityResultContract;

public final class ConsentContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context c, Object inptValue) {
        ConsentHelper.ConsentInput input = (ConsentHelper.ConsentInput) inptValue;
        AppUtils.checkParameterNotNull(c, "context");
        AppUtils.checkParameterNotNull(input, "input");

        return ConsentHelper.factory.createIntent(input.accountId, input.property, input.propertyId,
                                input.pmId, c, input.isStagingCampaign, input.showPM,
                                input.geolocPurposeId, input.canBeDismissed, input.usePaywall,
                                input.isPremium, input.product);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // The result code is ignored, and a missing intent or a missing extra both give null, so
        // callers must treat null as no result.
        return  intent != null?  (ConsentHelper.ConsentResult) intent.getParcelableExtra("ConsentHelper.Result") : null;
    }
}
