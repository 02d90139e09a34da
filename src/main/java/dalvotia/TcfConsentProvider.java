/*
 * Tracks IAB TCF consent by caching the IABTCF_TCString value from the default shared preferences
 * and keeping it current through a change listener. The status comes from that string together
 * with the accepted-purpose and allowed-vendor sets. The constructor obtains or creates the shared
 * DalvoTiaManager, loads the current string, hands a collection job to the process lifecycle
 * scope, and wraps the manager's consent data flow into consentFlow. JSON helpers convert between
 * string lists and JSONArray.
 */
package dalvotia;


import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.favorites2.CoroutineUtils;

import androidx.preference.PreferenceManager;

import app.diagnostics.AppUtils;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;

import org.json.JSONArray;
import org.json.JSONException;

public final class TcfConsentProvider implements ConsentProvider, SharedPreferences.OnSharedPreferenceChangeListener {

    public String tcfString;
    public DalvoTiaManager manager;
    /**
     * Created empty in the constructor, and no method of this class adds to either set.
     */
    public LinkedHashSet acceptedPurposes;
    public LinkedHashSet allowedVendors;
    public final String cacheKey;
    public final ConsentListFlow consentFlow;

    @Override
    public final ConsentStatus getStatus() {
        String tcfString = this.tcfString;
        // A null string and an empty string both count as no answer.
        boolean isUndefined = tcfString == null || tcfString.length() == 0;
        if (isUndefined) {
            return ConsentStatus.NOT_ANSWERED;
        }
        // Any purpose or any vendor is enough: purposes {1} with no vendors gives GRANTED, and
        // only two empty sets give DECLINED.
        return acceptedPurposes.isEmpty() && allowedVendors.isEmpty() ? ConsentStatus.DECLINED : ConsentStatus.GRANTED;
    }

    /**
     * Scans allowedVendors linearly and returns GRANTED only on a match, so vendors {"755"} with
     * "755" gives GRANTED and with "1" gives DECLINED; an empty string still gives NOT_ANSWERED
     * first.
     */
    public final ConsentStatus statusOf(String vendorId) {
        String tcfString = this.tcfString;
        boolean isUndefined = tcfString == null || tcfString.length() == 0;
        if (isUndefined) {
            return ConsentStatus.NOT_ANSWERED;
        }
        String str = null;
        Iterator iterator = allowedVendors.iterator();
        while (iterator.hasNext()) {
            Object elem = iterator.next();
            if (AppUtils.equalsNullSafe((String)elem, vendorId)) {
                str = (String)elem;
                break;
            }
        }
        return str == null ? ConsentStatus.DECLINED : ConsentStatus.GRANTED;
    }

    @Override
    public final Flow<List<String>> getConsentFlow() {
        return (Flow<List<String>>)(Flow)consentFlow;
    }

    /**
     * A null list produces an empty array instead of an exception.
     */
    public final JSONArray toJsonArray(List<String> list) {
        JSONArray array = new JSONArray();
        Iterator<String> iterator = list != null ? list.iterator() : null;
        if (iterator != null) {
            while (iterator.hasNext()) {
                String element = iterator.next();
                array.put(element);
            }
        }
        return array;
    }

    /**
     * Copies elements in index order; an element getString cannot read surfaces as JSONException.
     */
    public final List<String> toStringList(JSONArray array) throws JSONException {
        List<String> result = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; ++i)
            result.add(array.getString(i));
        return result;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Reacts only to the TC string key, and a null preferences argument clears the cached
        // string.
        if (AppUtils.equalsNullSafe(key, "IABTCF_TCString")) {
            tcfString = (sharedPreferences != null) ? sharedPreferences.getString("IABTCF_TCString", null) : null;
        }
    }

    public TcfConsentProvider(Context context, String cacheKey) {
        AppUtils.checkParameterNotNull(context, "context");
        this.cacheKey = cacheKey;
        acceptedPurposes = new LinkedHashSet();
        allowedVendors = new LinkedHashSet();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        DalvoTiaManager.Lock lock = DalvoTiaManager.lock;
        AppUtils.checkNotNullNamed(preferences, "sharedPreferences");
        Objects.requireNonNull((DalvoTiaManager.Lock)lock);
        // Double-checked creation: the unlocked read skips locking once an instance exists, and
        // the second read under the lock stops two threads from each building a manager. The first
        // caller's context and preferences build it, and later callers reuse it whatever context
        // they pass.
        DalvoTiaManager manager = DalvoTiaManager.instance;
        if (manager == null) {
            synchronized (lock) {
                manager = DalvoTiaManager.instance;
                if (manager == null) {
                    manager = new DalvoTiaManager(context, preferences);
                    DalvoTiaManager.instance = manager;
                }
            }
        }
        this.manager = manager;

        // Registering before the direct call means later edits update tcfString, while the direct
        // call loads the value already stored.
        preferences.registerOnSharedPreferenceChangeListener(this);
        onSharedPreferenceChanged(preferences, "IABTCF_TCString");

        LifecycleOwner owner = ProcessLifecycleOwner.get();
        AppUtils.checkNotNullNamed(owner, "get()");
        // The job runs in the process lifecycle scope, so it is tied to the process's lifetime
        // rather than to a single screen.
        CoroutineUtils.produceWithDefaults(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new ConsentCollectJob(this, null), 3);

        Flow flow = manager.getConsentData();
        consentFlow = new ConsentListFlow(flow, this);
        this.manager.getConsentData();
    }

}
