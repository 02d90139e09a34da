/*
 * RoutingActivityContextListener casts the activity's generated component to this type to inject
 * RoutingActivity.
 */
package app.routing;

import com.telsanex.avengers.ui.RoutingActivity;

public interface RoutingActivityInjector {
    void inject(RoutingActivity routingActivity);
}
