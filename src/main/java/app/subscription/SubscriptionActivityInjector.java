/*
 * Injection entry point that fills a SubscriptionActivity's dependencies from its component.
 */
package app.subscription;

import com.telsanex.avengers.subscription.ui.SubscriptionActivity;

public interface SubscriptionActivityInjector {
   void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
