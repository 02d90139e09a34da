/*
 * Builds the Intent that opens ContactActivity. Before building it, it merges an empty extra-info
 * map into the extra-info map of the shared FeedbackSender instance when that map exists.
 */
package app.coroutine;

import android.content.Context;
import android.content.Intent;

import com.telsanex.contact.ui.ContactActivity;

import java.util.HashMap;
import java.util.Objects;

import kotlin.collections.MapsKt;

import api.callbacks.FeedbackSender;

public interface ContactIntentFactory {

    public Intent createIntent(android.content.Context context);

    public final class ContactIntentFactoryImpl implements ContactIntentFactory {
        public ContactIntentFactoryImpl() {
        }

        public final FeedbackSender contactRepository = FeedbackSender.INSTANCE;

        @Override
        public final Intent createIntent(Context context) {
            java.util.Map extraInfoMap = MapsKt.emptyMap();
            Objects.requireNonNull(contactRepository);
            // getExtraInfo may return null, in which case the merge is skipped instead of
            // throwing; the Intent is built either way.
            HashMap map = FeedbackSender.INSTANCE.getExtraInfo();
            if (map != null) map.putAll(extraInfoMap);

            // Get the intent
            Objects.requireNonNull(contactRepository);
            return new Intent(context, ContactActivity.class);
        }
    }
}
