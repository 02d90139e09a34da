package app.billing.adapter;

import app.utils.q0_2;

import app.account3.CreateSubscriptionMutation;

import graphql.request.q;

import j4.g_2;

import java.util.List;

/**
 * Reads and writes the createSubscriptionGooglePlay result, an object with two string fields,
 * message and jwt.
 */
public final class GooglePlayResultAdapter implements f4.a_2 {
    public static final GooglePlayResultAdapter INSTANCE = new GooglePlayResultAdapter();
    /**
     * The order of this list matters: the reader returns the index of the key it finds, 0 for
     * message and 1 for jwt.
     */
    public static final List<String> KEYS = q0_2.t(new String[]{ "message", "jwt" });

    @Override
    public final void b(final g_2 writer, final q customScalarAdapters, final Object value) {
        final CreateSubscriptionMutation.CreateSubscriptionGooglePlay googlePlay = (CreateSubscriptionMutation.CreateSubscriptionGooglePlay) value;
        rd.c_2.l(writer, "writer");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        rd.c_2.l(googlePlay, "value");
        writer.p1("message");
        f4.c_2.f.b(writer, customScalarAdapters, googlePlay.message);
        writer.p1("jwt");
        f4.c_2.f.b(writer, customScalarAdapters, googlePlay.jwt);
    }

    @Override
    public final Object c(final j4.f_2 reader, final q customScalarAdapters){
        rd.c_2.l(reader, "reader");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");

        String message = null;
        String jwt = null;
        while (true){
            // Any index other than 0 or 1 ends the loop. A field that never appears stays null.
            final int nextName = reader.f1(KEYS);
            if (nextName != 0) {
                if (nextName != 1){
                    break;
                }
                jwt = f4.c_2.f.c(reader, customScalarAdapters);
            }
            else {
                message = f4.c_2.f.c(reader, customScalarAdapters);
            }
        }
        return new CreateSubscriptionMutation.CreateSubscriptionGooglePlay(message, jwt);

    }
}
