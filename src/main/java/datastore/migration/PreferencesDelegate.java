package datastore.migration;

import android.content.Context;

import a1.o_2;

import app.utils.f0_2;
import app.utils.q0_2;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PreferencesDelegate implements kotlin.properties.ReadOnlyProperty<Context, a1.i_2<e1.d_2>> {

  public volatile e1.b_2 cachedStore;
  public final String name;
  public final Function1<Context, List<a1.d_2<e1.d_2>>> produceMigrations;
  public final CoroutineScope scope;
  public final Object lock;

  public final Object b(Object thisRef, kotlin.reflect.KProperty property) {
    Context thisRef2 = (Context) thisRef;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef2, "thisRef");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
    e1.b_2 res = this.cachedStore;
    if (res ==  null) {
      synchronized (this.lock) {
        res = this.cachedStore;
        if (res == null) {
          Context applicationContext = thisRef2.getApplicationContext();
          Function1<Context, List<a1.d_2<e1.d_2>>> produceMigrations = this.produceMigrations;

          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
          List<a1.d_2<e1.d_2>> migrations = (List)produceMigrations.invoke(applicationContext);
          CoroutineScope scope = this.scope;
          PreferencesStoreProvider provider = new PreferencesStoreProvider(applicationContext, this);

          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migrations, "migrations");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
          e1.f_2 serializer = e1.f_2.a;
          e1.c_2 produceFile = new e1.c_2(provider);
          f0_2 replaceSupplier = new f0_2();
          a1.e_2 corruptionHandler = new a1.e_2(migrations, null);
          List initTasksList = q0_2.s(corruptionHandler);
          o_2 store = new o_2<>(produceFile, serializer, initTasksList, replaceSupplier, scope);
          res = new e1.b_2(store);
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
