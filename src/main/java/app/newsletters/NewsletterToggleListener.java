/*
 * Callbacks for turning newsletter subscriptions on or off, one at a time or in bulk.
 */
package app.newsletters;

import java.util.List;

public interface NewsletterToggleListener {
    void toggleSubscription(String id, String name, boolean enabled);

    void toggleSubscriptions(List<String> ids, String name, boolean enabled);
}
