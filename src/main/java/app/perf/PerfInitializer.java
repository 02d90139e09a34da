/*
 * After deferred initialization finishes, fetches the PerfConfig component through d_2 and
 * discards it.
 */
package app.perf;

import app.startup.DeferredInitializer;

import bc.d_2;

public final class PerfInitializer implements DeferredInitializer.Listener {
   @Override
   public final void onInitialized() {
      PerfConfig component = d_2.c().b(PerfConfig.class);
   }
}
