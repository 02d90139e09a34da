package com.torvito.android.api.pojo;

import java.lang.reflect.Constructor;
import java.util.Objects;

import qm.l_2;
import qm.x_2;
import qm.o_2;
import qm.t_2;

import app.diagnostics.c_2;

import so.s;

/**
 * "profile" may be null or absent. Absence is tracked in a mask so the defaulting constructor can
 * handle it.
 */
public final class NamespaceProfileJsonAdapter extends l_2<NamespaceProfile> {
    /**
     * Looked up once and then reused. Concurrent first calls may each do the lookup, and the last
     * write wins.
     */
    private volatile Constructor<NamespaceProfile> constructorRef;
    private final o_2.a_2 options;
    private final l_2<String> nullableStringAdapter;

    public NamespaceProfileJsonAdapter(x_2 moshi) {
        c_2.l(moshi, "moshi");
        this.options = o_2.a_2.a("profile");
        this.nullableStringAdapter = moshi.c(String.class, s.a, "profile");
    }

    @Override
    public final void e(t_2 writer, NamespaceProfile value_) {
        c_2.l(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("profile");
        this.nullableStringAdapter.e(writer, value_.profile);
        writer.f();
    }

    @Override
    public final NamespaceProfile b(o_2 reader) {
        try {
            c_2.l(reader, "reader");
            reader.b();
            // Bit 0 stands for "profile". It starts set (-1) and is cleared by & -2 once the key
            // is read, whatever its value.
            int i = -1;
            String str = null;
            while (reader.hasNext()) {
                int index = reader.h(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    str = this.nullableStringAdapter.b(reader);
                    i &= -2;
                } else {
                    reader.i();
                    reader.X();
                }
            }
            reader.e();
            // Example: {"profile":null} leaves i at -2 and calls the plain constructor with null.
            // {} leaves i at -1 and goes the reflective route.
            if (i == -2) {
                return new NamespaceProfile(str);
            }
            // Some properties were absent: use the constructor that fills in defaults from the mask
            Constructor<NamespaceProfile> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is (String, int mask, marker). The marker argument is passed as
                // null.
                constructor = NamespaceProfile.class.getDeclaredConstructor(String.class, Integer.TYPE, rm.a_2.c);
                this.constructorRef = constructor;
                c_2.k(constructor, "NamespaceProfile::class.\u2026his.constructorRef = it }");
            }
            NamespaceProfile profile = constructor.newInstance(str, Integer.valueOf(i), null);
            c_2.k(profile, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return profile;
        } catch (Throwable throwable) {
            // Reflection failures leave as the original Throwable, not wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NamespaceProfile)";
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
