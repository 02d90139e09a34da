package com.torvito.android.api.pojo;

import java.lang.reflect.Constructor;

import qm.l_2;
import qm.o_2;
import qm.t_2;
import qm.x_2;

import app.diagnostics.c_2;

import so.s;

/**
 * @see GraphDataNewsletters
 */
public final class GraphDataNewslettersJsonAdapter extends l_2 {

    private final l_2<NewsletterSubscriptions> nullableNewsletterSubscriptionsAdapter;

    private final l_2<NewsletterInfo> nullableNewsletterInfoAdapter;

    private final o_2.a_2 options = o_2.a_2.a("newsletterSubscriptions", "preferenceCenter");

    private volatile Constructor<GraphDataNewsletters> constructorRef;

    @Override
    public GraphDataNewsletters b(final o_2 reader) {
        try {

            c_2.l(reader, "reader");

            reader.b();

            // Bit 0 tracks newsletterSubscriptions and bit 1 tracks preferenceCenter. Each bit is
            // cleared once its key is read.
            int mask = -1;
            NewsletterSubscriptions subscriptions_ = null;
            NewsletterInfo info_ = null;
            while (reader.hasNext()) {
                switch (reader.h(this.options)) {
                    case -1:
                        reader.i();
                        reader.X();
                        continue;
                    case 0:
                        subscriptions_ = this.nullableNewsletterSubscriptionsAdapter.b(reader);
                        mask &= ~1;
                        continue;
                    case 1:
                        info_ = this.nullableNewsletterInfoAdapter.b(reader);
                        mask &= ~2;
                        continue;
                    default:
                        continue;
                }
            }
            reader.e();

            GraphDataNewsletters result;
            // When both keys are read, -1 & ~1 & ~2 = -4, so the plain constructor applies. When
            // only newsletterSubscriptions is read, the mask is -2 and the reflective path runs.
            if (mask == -4) {
                result = new GraphDataNewsletters(subscriptions_, info_);
            } else {

                // Cached after the first lookup. volatile makes the cached constructor visible
                // across threads, and a race costs at most a repeated lookup.
                Constructor<GraphDataNewsletters> localConstructor = this.constructorRef;
                if (localConstructor == null) {

                    localConstructor = GraphDataNewsletters.class.getDeclaredConstructor(
                        NewsletterSubscriptions.class,
                        NewsletterInfo.class,
                        int.class,
                        rm.a_2.c
                    );

                    this.constructorRef = localConstructor;
                    c_2.k(localConstructor, "GraphDataNewsletters::cl…his.constructorRef = it }");
                }
                // Arguments follow the declared order: both fields, then the mask, then null for
                // the rm.a_2.c parameter.
                Object instance = localConstructor.newInstance(
                    subscriptions_,
                    info_,
                    mask,
                    null
                );

                c_2.k(instance, "localConstructor.newInst…torMarker */ null\n      )");
                result = (GraphDataNewsletters) instance;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked reflection exceptions are rethrown as they are, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void e(final t_2 writer, final Object object) {
        final GraphDataNewsletters value$ = (GraphDataNewsletters) object;
        c_2.l(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();

        writer.h("newsletterSubscriptions");
        this.nullableNewsletterSubscriptionsAdapter.e(writer, value$.subscriptions);
        writer.h("preferenceCenter");
        // The JSON key is preferenceCenter, though this adapter was obtained under the name info.
        this.nullableNewsletterInfoAdapter.e(writer, value$.preferenceCenter);

        writer.f();
    }

    public GraphDataNewslettersJsonAdapter(final x_2 moshi) {
        super();
        c_2.l(moshi, "moshi");

        this.nullableNewsletterSubscriptionsAdapter = moshi.c(NewsletterSubscriptions.class, s.a, "subscriptions");

        this.nullableNewsletterInfoAdapter = moshi.c(NewsletterInfo.class, s.a, "info");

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
