/*
 * Lists the subscription tiers; PREMIUM is the only one defined.
 */
package app.billing;

public enum SubscriptionTier {
   PREMIUM
}
