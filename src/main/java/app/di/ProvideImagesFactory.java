/*
 * Returns the AppModule's images field on every get(); a null field fails with
 * NullPointerException carrying the @Provides message.
 */
package app.di;

import i6.g_2;

import java.util.Objects;

public final class ProvideImagesFactory implements fn.b_2 {
  public final AppModule module;

  public ProvideImagesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    final fd.b_2<g_2> images = module.images;
    Objects.requireNonNull(images, "Cannot return null from a non-@Nullable @Provides method");
    return images;
  }
}
