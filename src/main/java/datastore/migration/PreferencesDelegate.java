package datastore.migration;

import android.content.Context;

import a1.o_2;

import app.utils.f0_2;
import app.utils.q0_2;

import functions.UnaryFunction;

import java.util.List;

import mp.e0_2;

public final class PreferencesDelegate implements fp.c_2<Context, a1.i_2<e1.d_2>> {

  public volatile e1.b_2 cachedStore;
  public final String name;
  public final UnaryFunction<Context, List<a1.d_2<e1.d_2>>> produceMigrations;
  public final e0_2 scope;
  public final Object lock;

  public final Object b(Object thisRef, jp.h_2 property) {
    Context thisRef2 = (Context) thisRef;
    rd.c_2.l(thisRef2, "thisRef");
    rd.c_2.l(property, "property");
    e1.b_2 res = this.cachedStore;
    if (res ==  null) {
      synchronized (this.lock) {
        res = this.cachedStore;
        if (res == null) {
          Context applicationContext = thisRef2.getApplicationContext();
          UnaryFunction<Context, List<a1.d_2<e1.d_2>>> produceMigrations = this.produceMigrations;

          rd.c_2.k(applicationContext, "applicationContext");
          List<a1.d_2<e1.d_2>> migrations = (List)produceMigrations.invoke(applicationContext);
          e0_2 scope = this.scope;
          PreferencesStoreProvider provider = new PreferencesStoreProvider(applicationContext, this);

          rd.c_2.l(migrations, "migrations");
          rd.c_2.l(scope, "scope");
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
        rd.c_2.i(res);
      }
    }

    return res;
  }

  public PreferencesDelegate(String name, UnaryFunction produceMigrations, e0_2 scope) {
    this.name = name;
    this.produceMigrations = produceMigrations;
    this.scope = scope;
    lock = new Object();
  }
}
