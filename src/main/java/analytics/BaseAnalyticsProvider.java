/*
 * Shared base for analytics backends that also receive the allowed vendor list. update turns the
 * provider on or off to match isAllowed, and enable and disable flip the enabled flag and log
 * through Tracker. setup stores the context and returns this so calls can be chained. getContext
 * throws until setup has run.
 */
package analytics;

import android.content.Context;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import provider.data.DataProvider;

import java.util.List;

import provider.state.Tracker;

public abstract class BaseAnalyticsProvider implements AnalyticsProvider, DataProvider {
    public Context context;
    public boolean enabled;
    @Override // gr.DataProvider
    public final void update(List<String> allowedVendorList) {
        AppUtils.checkParameterNotNull(allowedVendorList, "allowedVendorList");
        if (isAllowed(allowedVendorList)) {
            if (!this.enabled) {
                enable();
            }
        } else if (this.enabled) {
            disable();
        }
    }

    @Override // analytics.AnalyticsProvider
    public final boolean isEnabled() {
        return this.enabled;
    }

    public void disable() {
        this.enabled = false;
        Tracker tracker = Tracker.INSTANCE;
        tracker.logDebug("disable AnalyticsProvider " + this);
    }

    public void enable() {
        this.enabled = true;
        Tracker tracker = Tracker.INSTANCE;
        tracker.logDebug("enable AnalyticsProvider " + this);
    }

    @Override // analytics.AnalyticsProvider
    public final AnalyticsProvider setup(Context context) {
        this.context = context;
        Tracker tracker = Tracker.INSTANCE;
        tracker.logDebug("setup AnalyticsProvider " + this);
        return this;
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // Reached only when setup was never called; this call throws, so the following throw is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
