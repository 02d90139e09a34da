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
 * An absent "user" key is told apart from an explicit null through the mask, not through the
 * value.
 */
public final class LegalsJsonAdapter extends l_2<Legals> {
    /**
     * Cached after the first reflective lookup. If two first calls race, both look the constructor
     * up and the last write wins with an equal result.
     */
    private volatile Constructor<Legals> constructorRef;
    private final o_2.a_2 options;
    private final l_2<LegalsContent> nullableLegalsContentAdapter;

    public LegalsJsonAdapter(x_2 moshi) {
        c_2.l(moshi, "moshi");
        this.options = o_2.a_2.a("user");
        this.nullableLegalsContentAdapter = moshi.c(LegalsContent.class, s.a, "userLegals");
    }

    @Override
    public final void e(t_2 writer, Legals value_) {
        c_2.l(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("user");
        this.nullableLegalsContentAdapter.e(writer, value_.content);
        writer.f();
    }

    @Override
    public final Legals b(o_2 reader) {
        try {
            c_2.l(reader, "reader");
            reader.b();
            // Bit mask of unread properties, starting with all bits set. Clearing bit 0 marks
            // "user" as seen, even when its value is null.
            int i = -1;
            LegalsContent legalsContent = null;
            while (reader.hasNext()) {
                int index = reader.h(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    legalsContent = this.nullableLegalsContentAdapter.b(reader);
                    i &= -2;
                } else {
                    reader.i();
                    reader.X();
                }
            }
            reader.e();
            // -2 means "user" was present, so the plain constructor applies. -1 means it never
            // appeared.
            if (i == -2) {
                return new Legals(legalsContent);
            }
            // Some properties were absent: use the constructor that fills in defaults from the mask
            Constructor<Legals> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are the content, the int mask and a trailing marker slot, which gets
                // null below.
                constructor = Legals.class.getDeclaredConstructor(LegalsContent.class, Integer.TYPE, rm.a_2.c);
                this.constructorRef = constructor;
                c_2.k(constructor, "Legals::class.java.getDe\u2026his.constructorRef = it }");
            }
            Legals legals = constructor.newInstance(legalsContent, Integer.valueOf(i), null);
            c_2.k(legals, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return legals;
        } catch (Throwable throwable) {
            // Any Throwable, including checked reflection exceptions, propagates unchanged and
            // undeclared.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Legals)";
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
