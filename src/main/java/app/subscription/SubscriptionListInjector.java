/*
 * Injection entry point that the list fragment base casts its component to before injecting.
 */
package app.subscription;

import com.telsanex.avengers.subscription.ui.SubscriptionListFragment;

public interface SubscriptionListInjector {
   void injectSubscriptionListFragment(SubscriptionListFragment subscriptionListFragment);
}
