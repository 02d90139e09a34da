/*
 * Holds the brand and data repository used for sign-up, and builds the request key handed to the
 * login flow, logging each one through Timber.
 */
package app.account;

import android.content.Context;

import app.device.DeviceUtilsKt;
import app.parcel.AppServiceKey;
import app.sync.DataRepository;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SignUpRequestFactory {
    public final String brand;
    public final DataRepository dataService;

    public SignUpRequestFactory(DataRepository dataService, String brand) {
        Intrinsics.checkNotNullParameter(dataService, "dataService");
        Intrinsics.checkNotNullParameter(brand, "brand");
        this.dataService = dataService;
        this.brand = brand;
    }

    public final AppServiceKey buildSignUpRequest(Context context, String service, String source, String content) {
        String brandName = this.brand;
        // Origin combines brand and device form: for brand XY, a tablet gives APP-XY-TAB and a
        // phone gives APP-XY-MOB.
        String deviceType = DeviceUtilsKt.isTablet(context) ? "TAB" : "MOB";
        String origin = "APP-" + this.brand + "-" + deviceType;
        AppServiceKey appServiceKey = new AppServiceKey(brandName, service, source, origin, content);
        Timber.d("SignUpService: " + appServiceKey);
        return appServiceKey;
    }
}
