package dalvotia;

import android.content.Context;
import android.content.SharedPreferences;

import datastore.migration.PreferencesDelegate;

import delegates.StoreDelegates;

import app.diagnostics.AppUtils;

import flow.Flow2;

import java.util.Objects;

import properties.Property;

import app.media.NamedPropertyReferenceImpl;
import runtime.ReflectionSupport;

import store.KeyValueStore;

/**
 * Holds the CMP preferences data store, migrated from the consent shared preferences.
 */
public final class DalvoTiaManager {

    /**
     * Shared instance, set by the TcfConsentProvider constructor when none exists and reused by
     * later providers.
     */
    public static DalvoTiaManager instance;
    /**
     * Holds a single property reference, at index 0, which the preferences delegate takes as its
     * key when resolving the data store.
     */
    public static final Property<Object>[] dataStoreProperties;
    public static final Lock lock;

    static {
        Property[] properties = new Property[1];
        NamedPropertyReferenceImpl reference = new NamedPropertyReferenceImpl(DalvoTiaManager.class, "consentDataStore",
            "getConsentDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Objects.requireNonNull(ReflectionSupport.factory);
        properties[0] = reference;
        dataStoreProperties = properties;
        lock = new Lock();
    }

    public static final class Lock {}

    public final Context context;
    public final PreferencesDelegate consentManager;

    /**
     * Resolves the store through the delegate for this manager's context, then wraps the store's
     * data flow in a new ConsentDataFlow on each call.
     */
    public final Flow2 getConsentData() {
        Context ctx = context;
        Flow2 data = ((KeyValueStore)consentManager.getValue(ctx, dataStoreProperties[0])).getData();
        return new ConsentDataFlow(data);
    }

    public DalvoTiaManager(Context context, SharedPreferences sharedPreferences) {
        AppUtils.checkParameterNotNull(context, "context");
        this.context = context;
        // Store named "AdsManager.CMP"; its migrations come from the factory, which reads the
        // given shared preferences.
        consentManager = (PreferencesDelegate) StoreDelegates.preferencesStore(
            "AdsManager.CMP",
            new ConsentDataStoreFactory(sharedPreferences),
            10
        );
    }

}
