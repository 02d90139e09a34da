/*
 * Returns a_2.e() on each get(); the module is only null-checked, never read, and a null result
 * from a_2.e() raises NullPointerException.
 */
package app.di;

import java.util.Objects;

import fn.b_2;

import pd.a_2;

public final class ProvideInstanceFactory implements b_2 {
  public final AppModule module;

  public ProvideInstanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    final a_2 instance = a_2.e();
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
