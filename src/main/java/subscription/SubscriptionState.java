package subscription;

/**
 * The user's subscription state as the news home reads it (app.login.ObserverWrapper, kind 1):
 * Premium hides the subscribe button; any other state shows it.
 */
public abstract class SubscriptionState {
    /** The user holds an active subscription. */
    public static final class Premium extends SubscriptionState {
    }
}
