/*
 * Returns the AppModule's events field on every get(); a null field fails with
 * NullPointerException carrying the @Provides message.
 */
package app.di;

import be.j_2;

import java.util.Objects;

public final class ProvideEventsFactory implements fn.b_2 {
  public final AppModule module;

  public ProvideEventsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    final fd.b_2<j_2> events = module.events;
    Objects.requireNonNull(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }
}
