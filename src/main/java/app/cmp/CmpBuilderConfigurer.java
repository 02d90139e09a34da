/*
 * Configures a consent-library builder as a one-argument function. Given the builder, it attaches
 * the stored activity and CmpClient callback, then sets an SpConfig that the shared factory builds
 * from the ConsentHelper's account, property, staging, paywall, premium and product values. It
 * returns Unit, so it works only by changing the builder it receives.
 */
package app.cmp;

import androidx.fragment.app.FragmentActivity;

import app.diagnostics.AppUtils;

import com.sourcepoint.cmplibrary.creation.SpCmpBuilder;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class CmpBuilderConfigurer extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final CmpClient client;
    public final ConsentHelper helper;

    public CmpBuilderConfigurer(FragmentActivity act, CmpClient client, ConsentHelper helper) {
        // The 1 is the function's arity, matching the single builder argument that invoke expects.
        super(1);
        this.activity = act ;
        this.client = client ;
        this.helper = helper ;
    }

    @Override
    public final Object invoke(Object p1) {
        SpCmpBuilder builder = (SpCmpBuilder)p1;
        AppUtils.checkParameterNotNull(builder , "$this$$receiver");
        builder.setActivity(activity);
        builder.setSpClient(client);
        ConsentHelper.IntentFactory factory = ConsentHelper.factory;

        ConsentHelper config = helper;
        SpConfig spConfig = factory.buildSpConfig(config.accountId, config.property,
           config.staging, config.usePaywall, config.isPremium, config.product
        );
        builder.setSpConfig(spConfig);

        return Unit.INSTANCE;
    }
}
