/*
 * Lazily creates one Preferences DataStore per delegate and returns that same store on every later
 * read. The first getValue takes the caller's application context and asks produceMigrations for
 * migrations. It then builds the store through PreferenceDataStoreFactory, using a
 * PreferencesStoreProvider whose file name comes from this delegate's name. Later calls return
 * cachedStore without taking the lock.
 */
package datastore.migration;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PreferencesDelegate implements kotlin.properties.ReadOnlyProperty<Context, DataStore<Preferences>> {

  /**
   * Written once, under lock; it is volatile so that the unlocked first read in getValue sees a
   * fully published store set by another thread.
   */
  public volatile DataStore<Preferences> cachedStore;
  public final String name;
  public final Function1<Context, List<DataMigration<Preferences>>> produceMigrations;
  public final CoroutineScope scope;
  public final Object lock;

  @Override
  public final DataStore<Preferences> getValue(Context thisRef, kotlin.reflect.KProperty<?> property) {
    Context thisRef2 = (Context) thisRef;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef2, "thisRef");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
    DataStore<Preferences> res = this.cachedStore;
    if (res ==  null) {
      synchronized (this.lock) {
        res = this.cachedStore;
        // This second check under the lock matters: two threads that both saw null would otherwise
        // each build a store over the same file. Here only the first builds it, and the second
        // reuses it.
        if (res == null) {
          // Migrations and the file provider receive the application context, not thisRef, so
          // neither keeps a reference to the object the property was read from.
          Context applicationContext = thisRef2.getApplicationContext();
          Function1<Context, List<DataMigration<Preferences>>> produceMigrations = this.produceMigrations;

          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
          // produceMigrations runs only once per delegate, on the call that creates the store.
          List<DataMigration<Preferences>> migrations = (List)produceMigrations.invoke(applicationContext);
          CoroutineScope scope = this.scope;
          PreferencesStoreProvider provider = new PreferencesStoreProvider(applicationContext, this);

          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migrations, "migrations");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
          // The preferences serializer, the file from provider, a corruption handler that
          // replaces nothing, and the migrations run as the store's first init task.
          res = PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, (kotlin.jvm.functions.Function0) provider);
          this.cachedStore = res;
        }

        res = this.cachedStore;
        kotlin.jvm.internal.Intrinsics.checkNotNull(res);
      }
    }

    return res;
  }

  public PreferencesDelegate(String name, Function1 produceMigrations, CoroutineScope scope) {
    this.name = name;
    this.produceMigrations = produceMigrations;
    this.scope = scope;
    lock = new Object();
  }
}
