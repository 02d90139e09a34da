/*
 * Drives TcfConsentProvider from stored state. With nothing stored, its status is NOT_ANSWERED and
 * the consent flow's first value is an empty list. The test then writes the user's answer into the
 * DataStore held by DalvoTiaManager and a TC string into the default shared preferences. It reads
 * the vendor list from the flow and polls the main looper until the status turns GRANTED.
 * Per-vendor status is GRANTED for an accepted vendor and DECLINED for any other.
 */
package dalvotia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.preference.PreferenceManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Consent: the answer the CMP screen stores decides the consent status and the vendor list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TcfConsentProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedAnswerGivesVendorsAndStatus() throws Exception {
        TcfConsentProvider provider = new TcfConsentProvider(context, null);
        assertEquals(ConsentStatus.NOT_ANSWERED, provider.getStatus());
        assertEquals(Collections.emptyList(), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(provider.getConsentFlow(), c)));

        // Written as app.cmp.SaveConsentCoroutine writes it.
        DataStore store = DalvoTiaManager.instance.consentManager.getValue(context, DalvoTiaManager.dataStoreProperties[0]);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(store, (prefs, c2) -> {
            ((MutablePreferences) prefs).set(PreferencesKeys.stringKey("sp.gdpr.userConsent"), "{\"acceptedCategories\":[\"p1\"],\"acceptedVendors\":[\"v1\",\"v2\"]}");
            return Unit.INSTANCE;
        }, c));
        // commit writes synchronously, so the TC string is in place before the flow is read.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABTCF_TCString", "CP-tc").commit();
        List<String> vendors = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(provider.getConsentFlow(), c));
        // the provider's own collector gets the answer from the store's thread on the main looper
        for (int i = 0; i < 100 && provider.getStatus() != ConsentStatus.GRANTED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Arrays.asList("v1", "v2"), vendors);
        assertEquals(ConsentStatus.GRANTED, provider.getStatus());
        assertEquals(ConsentStatus.GRANTED, provider.statusOf("v2"));
        // v9 is not among the accepted vendors, so it is expected to be declined.
        assertEquals(ConsentStatus.DECLINED, provider.statusOf("v9"));
    }
}
