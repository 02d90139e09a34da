/*
 * Supplies the config held by an AppModule on each get() call, throwing NullPointerException with
 * a message if that field is null.
 */
package app.di;

import bc.d_2;

import java.util.Objects;

import fn.b_2;

public final class ProvideConfigFactory implements b_2 {
  public final AppModule module;

  public ProvideConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    final d_2 config = module.config;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
