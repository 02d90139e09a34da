/*
 * Hands out the AppModule's storage field on each get(), raising NullPointerException with the
 * @Provides message when it is null.
 */
package app.di;

import gd.e_2;

import java.util.Objects;

import fn.b_2;

public final class ProvideStorageFactory implements b_2 {
  public final AppModule module;

  public ProvideStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    final e_2 storage = module.storage;
    Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
