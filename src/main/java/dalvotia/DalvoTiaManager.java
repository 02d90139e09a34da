/*
 * Keeps a preferences DataStore named "AdsManager.CMP" behind a PreferencesDelegate, whose
 * migration list comes from ConsentDataStoreFactory, and exposes the store's data as a consent
 * flow. One shared instance lives in the static instance field, which TcfConsentProvider creates
 * under the static lock. The static block builds the property reference that the delegate's
 * getValue receives.
 */
package dalvotia;


import android.content.Context;
import android.content.SharedPreferences;

import datastore.migration.PreferencesDelegate;

import kotlinx.coroutines.CoroutineScopeKt;

import app.diagnostics.AppUtils;

import kotlinx.coroutines.flow.Flow;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference2Impl;
import kotlin.jvm.internal.Reflection;

import androidx.datastore.core.DataStore;

/**
 * Holds the CMP preferences data store, migrated from the consent shared preferences.
 */
public final class DalvoTiaManager {

    /**
     * Written only inside synchronized(lock) by TcfConsentProvider, after an unlocked read finds
     * it null.
     */
    public static DalvoTiaManager instance;
    public static final KProperty<Object>[] dataStoreProperties;
    /**
     * Has no state and is used only as a monitor to synchronize on.
     */
    public static final Lock lock;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference2Impl reference = new PropertyReference2Impl(DalvoTiaManager.class, "consentDataStore",
            "getConsentDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflection.property2(reference);
        properties[0] = reference;
        dataStoreProperties = properties;
        lock = new Lock();
    }

    public static final class Lock {}

    public final Context context;
    public final PreferencesDelegate consentManager;

    public final Flow getConsentData() {
        Context ctx = context;
        // The delegate resolves the store from the context and the consentDataStore property
        // reference, and the store's raw data flow is wrapped before it is returned.
        Flow data = ((DataStore)consentManager.getValue(ctx, dataStoreProperties[0])).getData();
        return new ConsentDataFlow(data);
    }

    public DalvoTiaManager(Context context, SharedPreferences sharedPreferences) {
        AppUtils.checkParameterNotNull(context, "context");
        this.context = context;
        // Store work runs on the IO dispatcher under a SupervisorJob, so one failed child
        // coroutine does not cancel the rest of the scope.
        consentManager = new PreferencesDelegate(
            "AdsManager.CMP",
            new ConsentDataStoreFactory(sharedPreferences),
            CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)))
        );
    }

}
