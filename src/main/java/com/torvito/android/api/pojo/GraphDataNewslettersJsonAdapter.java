/*
 * Moshi adapter converting GraphDataNewsletters to and from a JSON object with
 * newsletterSubscriptions and preferenceCenter keys. fromJson clears one mask bit for each key it
 * reads. It then builds the object with the two-argument constructor when both keys appeared.
 * Otherwise it uses a constructor that also takes the mask and a marker, found by reflection on
 * first need and cached in constructorRef. toJson writes both keys through the same nested
 * adapters, and every throwable from fromJson is rethrown unchanged.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

/**
 * @see GraphDataNewsletters
 */
public final class GraphDataNewslettersJsonAdapter extends JsonAdapter {

    private final JsonAdapter<NewsletterSubscriptions> nullableNewsletterSubscriptionsAdapter;

    private final JsonAdapter<NewsletterInfo> nullableNewsletterInfoAdapter;

    /**
     * Index 0 maps to newsletterSubscriptions and index 1 to preferenceCenter. Both the case
     * labels and the mask bits follow this order.
     */
    private final JsonReader.Options options = JsonReader.Options.of("newsletterSubscriptions", "preferenceCenter");

    private volatile Constructor<GraphDataNewsletters> constructorRef;

    @Override
    public GraphDataNewsletters fromJson(final JsonReader reader) throws IOException {
        try {

            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();

            // Bit 0 tracks newsletterSubscriptions and bit 1 tracks preferenceCenter. With only
            // newsletterSubscriptions present: -1 & ~1 = -2. With both present: -2 & ~2 = -4. With
            // neither present, the mask stays -1.
            int mask = -1;
            NewsletterSubscriptions subscriptions_ = null;
            NewsletterInfo info_ = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        subscriptions_ = this.nullableNewsletterSubscriptionsAdapter.fromJson(reader);
                        // The bit is cleared even when the value is JSON null, so an explicit null
                        // counts as supplied and is passed on as null.
                        mask &= ~1;
                        continue;
                    case 1:
                        info_ = this.nullableNewsletterInfoAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();

            GraphDataNewsletters result;
            // -4 means both low bits were cleared, so every key was seen. Any other value, such as
            // -1, -2 or -3, takes the reflective path.
            if (mask == -4) {
                result = new GraphDataNewsletters(subscriptions_, info_);
            } else {

                Constructor<GraphDataNewsletters> localConstructor = this.constructorRef;
                if (localConstructor == null) {

                    // The parameter types must match the target constructor exactly: both field
                    // types, then int for the mask, then the marker class.
                    localConstructor = GraphDataNewsletters.class.getDeclaredConstructor(
                        NewsletterSubscriptions.class,
                        NewsletterInfo.class,
                        int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    );

                    // Cached so that later reads with missing keys skip the reflective lookup.
                    // Because the field is volatile, the stored reference is visible to other
                    // threads.
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "GraphDataNewsletters::cl…his.constructorRef = it }");
                }
                Object instance = localConstructor.newInstance(
                    subscriptions_,
                    info_,
                    mask,
                    null
                );

                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                result = (GraphDataNewsletters) instance;
            }
            return result;
        } catch (Throwable thrown) {
            // Reflective and parsing failures alike reach the caller as the original throwable.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final Object object) throws IOException {
        final GraphDataNewsletters value$ = (GraphDataNewsletters) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("newsletterSubscriptions");
        // Values come from the getters and may be null; they are passed to the nested adapters as
        // returned.
        this.nullableNewsletterSubscriptionsAdapter.toJson(writer, value$.getSubscriptions());
        writer.name("preferenceCenter");
        this.nullableNewsletterInfoAdapter.toJson(writer, value$.getPreferenceCenter());

        writer.endObject();
    }

    public GraphDataNewslettersJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.nullableNewsletterSubscriptionsAdapter = moshi.adapter(NewsletterSubscriptions.class, EmptySet.INSTANCE, "subscriptions");

        this.nullableNewsletterInfoAdapter = moshi.adapter(NewsletterInfo.class, EmptySet.INSTANCE, "info");

    }

    public String toString() {
        return "GeneratedJsonAdapter(GraphDataNewsletters)";
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
