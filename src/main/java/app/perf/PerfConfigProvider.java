/*
 * Assembles a PerfConfig from seven injected providers. The providers are stored unresolved. Every
 * get() call resolves each one and constructs a fresh PerfConfig, so no instance is cached here;
 * any caching or scoping has to come from the providers or from the caller of get.
 */
package app.perf;

import appstate.AppState;

import bc.d_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import deps.ProviderResult;

import app.newsdetail.DependencyProvider;

import experiments.ExperimentSource;

import fn.b_2;

import metrics.MetricLogSource;

import remote.LogSource;

public final class PerfConfigProvider implements b_2 {
   public final DependencyProvider<d_2> configProvider;
   public final DependencyProvider<ProviderResult<LogSource>> logProvider;
   public final DependencyProvider<ExperimentSource> experimentProvider;
   /**
    * The log and metric sources arrive wrapped in ProviderResult and are passed on still wrapped.
    */
   public final DependencyProvider<ProviderResult<MetricLogSource>> metricLogProvider;
   public final DependencyProvider<RemoteConfigManager> remoteConfigManager;
   public final DependencyProvider<AppState> appStateProvider;
   public final DependencyProvider<SessionManager> sessionManager;

   /**
    * Stores the providers only; nothing is resolved until get is called.
    */
   public PerfConfigProvider(DependencyProvider<d_2> configProvider, DependencyProvider<ProviderResult<LogSource>> logProvider, DependencyProvider<ExperimentSource> experimentProvider, DependencyProvider<ProviderResult<MetricLogSource>> metricLogProvider, DependencyProvider<RemoteConfigManager> remoteConfigManager, DependencyProvider<AppState> appStateProvider, DependencyProvider<SessionManager> sessionManager) {
      this.configProvider = configProvider;
      this.logProvider = logProvider;
      this.experimentProvider = experimentProvider;
      this.metricLogProvider = metricLogProvider;
      this.remoteConfigManager = remoteConfigManager;
      this.appStateProvider = appStateProvider;
      this.sessionManager = sessionManager;
   }

   /**
    * Resolves the providers in constructor order and passes the results to PerfConfig by position,
    * so reordering either list means keeping the two in step. A failing provider aborts the call
    * before PerfConfig is built.
    */
   @Override
   public final Object get() {
      d_2 app = this.configProvider.get();
      ProviderResult<LogSource> logSource = this.logProvider.get();
      ExperimentSource experimentSource = this.experimentProvider.get();
      ProviderResult<MetricLogSource> metricLogSource = this.metricLogProvider.get();
      RemoteConfigManager configManager = this.remoteConfigManager.get();
      AppState appState = this.appStateProvider.get();
      SessionManager sessions = this.sessionManager.get();
      return new PerfConfig(app, logSource, experimentSource, metricLogSource, configManager, appState, sessions);
   }
}
