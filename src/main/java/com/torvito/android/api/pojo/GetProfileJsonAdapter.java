package com.torvito.android.api.pojo;

import java.lang.reflect.Constructor;

import qm.l_2;
import qm.o_2;
import qm.t_2;
import qm.x_2;

import app.diagnostics.c_2;

import so.s;

public final class GetProfileJsonAdapter extends l_2 {

    private final l_2<UserProfile> nullableUserProfileAdapter;

    private final o_2.a_2 options = o_2.a_2.a("user");

    private volatile Constructor<GetProfile> constructorRef;

    @Override
    public GetProfile b(final o_2 reader) {
        try {

            c_2.l(reader, "reader");

            reader.b();

            // Bit 0 starts set and is cleared once user is read: -1 & ~1 = -2.
            int mask = -1;
            UserProfile userProfile_ = null;
            while (reader.hasNext()) {
                switch (reader.h(this.options)) {
                    case -1:
                        reader.i();
                        reader.X();
                        continue;
                    case 0:
                        userProfile_ = this.nullableUserProfileAdapter.b(reader);
                        mask &= ~1;
                        continue;
                    default:
                        continue;
                }
            }
            reader.e();

            GetProfile result;
            // -2 means user was present, so the plain constructor applies. Any other mask goes to
            // the constructor that also takes the mask.
            if (mask == -2) {
                result = new GetProfile(userProfile_);
            } else {

                // Looked up once and then cached. The field is volatile, so threads racing here at
                // worst both do the lookup.
                Constructor<GetProfile> localConstructor = this.constructorRef;
                if (localConstructor == null) {

                    localConstructor = GetProfile.class.getDeclaredConstructor(
                        UserProfile.class,
                        int.class,
                        rm.a_2.c
                    );

                    this.constructorRef = localConstructor;
                    c_2.k(localConstructor, "GetProfile::class.java.g…his.constructorRef = it }");
                }
                // The trailing null fills the last declared parameter, of type rm.a_2.c.
                Object instance = localConstructor.newInstance(
                    userProfile_,
                    mask,
                    null
                );

                c_2.k(instance, "localConstructor.newInst…torMarker */ null\n      )");
                result = (GetProfile) instance;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked reflection exceptions leave unwrapped through rethrow, since b declares
            // none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void e(final t_2 writer, final Object object) {
        final GetProfile value$ = (GetProfile) object;
        c_2.l(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();

        writer.h("user");
        this.nullableUserProfileAdapter.e(writer, value$.userProfile);

        writer.f();
    }

    public GetProfileJsonAdapter(final x_2 moshi) {
        super();
        c_2.l(moshi, "moshi");

        // The property name is userProfile, though the JSON key is user.
        this.nullableUserProfileAdapter = moshi.c(UserProfile.class, s.a, "userProfile");

    }

    public String toString() {
        return "GeneratedJsonAdapter(GetProfile)";
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
