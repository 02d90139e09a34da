/*
 * Creates one process-wide delegate for a DataStore of Rights saved as rights.json, with JSON
 * serialization by RightsSerializer, migrations from MigrationsFactory and a supervised IO scope.
 * getRightsDataStore resolves the store for a Context through that delegate.
 */
package app.prefs;

import android.content.Context;

import com.telsanex.bliss.data.model.Rights;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class RightsStoreHolder {
    public static final ReadOnlyProperty<Context, DataStore<Rights>> rightsDataStore;
    /**
     * Holds the property reference passed to the delegate's getValue, not the migrations
     * themselves.
     */
    public static final KProperty<Object>[] migrations = new KProperty[]{Reflection.property1(new PropertyReference1Impl(RightsStoreHolder.class, "rightsDataStore", "getRightsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    static {
        // SupervisorJob keeps one failing child coroutine from cancelling the scope the store runs
        // in.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        RightsSerializer rightsSerializer = new RightsSerializer(new Moshi.Builder().build());
        MigrationsFactory migrationsFactory = MigrationsFactory.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migrationsFactory, "produceMigrations");
        // Built once in the static initializer. Every caller shares this single store and scope.
        // R8 folded the store's file name into the library delegate; "rights.json" names it here.
        rightsDataStore = DataStoreDelegateKt.dataStore("rights.json", rightsSerializer, null, (kotlin.jvm.functions.Function1) migrationsFactory, coroutineScope);
    }

    public static final DataStore<Rights> getRightsDataStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        // The dataStore delegate builds the DataStore on first access and returns that same
        // instance to later callers.
        return rightsDataStore.getValue(context, migrations[0]);
    }
}
