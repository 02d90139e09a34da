/*
 * Context-available callback that injects the routing activity through its generated component.
 * The injected flag on the activity keeps injection to one time, even if the callback runs again.
 */
package app.routing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telsanex.avengers.ui.RoutingActivity;

public final class RoutingActivityContextListener implements OnContextAvailableListener {
    public final BaseRoutingActivity activity;

    public RoutingActivityContextListener(BaseRoutingActivity baseRoutingActivity) {
        this.activity = baseRoutingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseRoutingActivity baseRoutingActivity = this.activity;
        // Setting the flag before injecting means a repeated callback skips injection.
        if (!baseRoutingActivity.injected) {
            baseRoutingActivity.injected = true;
            ((RoutingActivityInjector) baseRoutingActivity.generatedComponent()).inject((RoutingActivity) this.activity);
        }
    }
}
