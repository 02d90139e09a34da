/*
 * Holds push and font settings that it hands out through the ItemProvider interface, and builds
 * the push SessionConfig. The constants and the two URL schemes are fixed at construction. The
 * getters return fields under interface names that differ from the field names. createSession asks
 * debuggable for its online flag, picks the matching key resource through selectBatchKey, and
 * combines that key with the push icon and brand colour. getAdapterFactory builds a kiosk adapter
 * provider from the dependencies passed in.
 */
package app.config2;

import android.app.Application;
import android.content.Context;

import app.catalog.AdapterFactory;
import app.catalog.ItemProvider;
import app.billing.SubscriptionTier;
import app.coroutine.ConnectivityChecker;
import app.diagnostics.AppUtils;
import app.kiosk.KioskAdapterProvider;

import com.telsanex.capital.R;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import push.SessionConfig;

import java.util.List;

public final class PushConfig implements ItemProvider {
    public final int version;
    public final String apiSecret;
    public final String batchApiKey;
    public final String regularFont;
    public final String semiboldFont;
    public final String boldFont;
    public final List<String> schemes;
    public final KioskAdapterProvider.Dependencies configSource;

    public final ConnectivityChecker debuggable;

    public PushConfig(Context context, ConnectivityChecker debuggable,
                      KioskAdapterProvider.Dependencies configSource) {
        AppUtils.checkParameterNotNull(debuggable, "debuggable");
        this.debuggable = debuggable;
        this.configSource = configSource;
        version = 6;
        apiSecret = "API_KEY_PLACEHOLDER_2";
        batchApiKey = "API_KEY_PLACEHOLDER_2";
        regularFont = "work_sans_regular.ttf";
        semiboldFont = "work_sans_semibold.ttf";
        boldFont = "work_sans_bold.ttf";
        // The schemes are read from resources in a fixed order, app scheme first and then mag
        // scheme, and each one must be non-null.
        String[] strArr = new String[2];
        String appScheme = context.getString(R.string.app_scheme);
        AppUtils.checkNotNullNamed(appScheme, "context.getString(R.string.app_scheme)");
        strArr[0] = appScheme;
        String magScheme = context.getString(R.string.mag_scheme);
        AppUtils.checkNotNullNamed(magScheme, "context.getString(R.string.mag_scheme)");
        strArr[1] = magScheme;
        schemes = ArraysKt.toList(strArr);
    }

    @Override
    public String getName() {
        return batchApiKey;
    }

    @Override
    public String getLabel() {
        return semiboldFont;
    }

    @Override
    public String getDescription() {
        return apiSecret;
    }

    @Override
    public int getCount() {
        return version;
    }

    @Override
    public String getPath() {
        return boldFont;
    }

    @Override
    public List<String> getPermissions() {
        return schemes;
    }

    @Override
    public String getKey() {
        return regularFont;
    }

    @Override
    public boolean isEnabled() {
        // getEntitlements always lists PREMIUM and the class is final, so this returns true.
        return getEntitlements().contains(SubscriptionTier.PREMIUM);
    }

    public List<SubscriptionTier> getEntitlements() {
        return CollectionsKt.listOf(SubscriptionTier.PREMIUM);
    }

    @Override
    public AdapterFactory getAdapterFactory() {
        // configSource is not null-checked in the constructor, so it must be non-null by the time
        // this runs. Each call builds a new provider.
        KioskAdapterProvider.Dependencies configSource = this.configSource;
        return new KioskAdapterProvider(configSource.trackingHelper,
                configSource.kioskViewModelFactory);
    }

    @Override
    public void initialize() {
    }

    public String selectBatchKey(Context context, boolean isOnline) {
        AppUtils.checkParameterNotNull(context, "context");
        // true selects batch_test_key and false selects batch_prod_key. In createSession the flag
        // comes from debuggable.isOnline().
        String batchKey = isOnline ? context.getString(R.string.batch_test_key)
                : context.getString(R.string.batch_prod_key);
        AppUtils.checkNotNullNamed(batchKey, isOnline ? "{\n            context.ge…batch_test_key)\n        }"
                : "{\n            context.ge…batch_prod_key)\n        }");
        return batchKey;
    }

    @Override
    public SessionConfig createSession(Application application) {
        AppUtils.checkParameterNotNull(application, "application");
        // The key depends on the online state at the moment of the call, so sessions created at
        // different times may carry different keys.
        String apiKey = selectBatchKey(application, debuggable.isOnline());
        // The colour is resolved to a colour int now, while the icon is kept as a resource id.
        Integer iconResId = Integer.valueOf(R.drawable.ic_push);
        Integer color = ContextCompat.getColor(application, R.color.primaryBrand);
        SessionConfig session = new SessionConfig();
        session.application = application;
        session.apiKey = apiKey;
        session.iconResId = iconResId;
        session.color = color;
        return session;
    }
}
