/*
 * Forwards a change of one newsletter row's switch to the subscription handler of the adapter that
 * bound it, with that newsletter's id and name and the switch's new state. SubscriptionAdapter
 * creates one per bind, after setting the switch state, so only changes made after binding reach
 * the handler.
 */
package kg;

import android.widget.CompoundButton;

import app.newsletter.NewsletterDataObject;

import app.diagnostics.AppUtils;

/**
 * This class is used to toggle on/off newsletter subscription.
 */
public final class SubscriptionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SubscriptionAdapter adapter;
    /**
     * Fixed at construction, so the id and name sent are those of the newsletter bound when this
     * listener was made.
     */
    public final NewsletterDataObject subscription;

    public SubscriptionCheckedListener(
        SubscriptionAdapter adapter,
        NewsletterDataObject subscription
    ) {
        this.adapter = adapter;
        this.subscription = subscription;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SubscriptionAdapter subscriptionAdapter = adapter;
        NewsletterDataObject newsletter = subscription;
        AppUtils.checkParameterNotNull(subscriptionAdapter, "this$0");
        AppUtils.checkParameterNotNull(newsletter, "$it");

        // subscriptionHandler is read from the adapter at call time; the adapter set it once in
        // its constructor.
        subscriptionAdapter.subscriptionHandler.toggleSubscription(newsletter.id, newsletter.name, isChecked);
    }
}
