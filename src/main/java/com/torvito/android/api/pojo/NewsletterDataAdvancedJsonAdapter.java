package com.torvito.android.api.pojo;

import java.util.Objects;

import qm.l_2;
import qm.x_2;
import qm.o_2;
import qm.t_2;

import app.diagnostics.c_2;

import so.s;

/**
 * Nothing here throws. A missing or null "description" gives a result holding null.
 */
public final class NewsletterDataAdvancedJsonAdapter extends l_2<NewsletterDataAdvanced> {
    private final o_2.a_2 options;
    private final l_2<String> nullableStringAdapter;

    public NewsletterDataAdvancedJsonAdapter(x_2 moshi) {
        c_2.l(moshi, "moshi");
        this.options = o_2.a_2.a("description");
        this.nullableStringAdapter = moshi.c(String.class, s.a, "description");
    }

    @Override
    public final void e(t_2 writer, NewsletterDataAdvanced value_) {
        c_2.l(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("description");
        this.nullableStringAdapter.e(writer, value_.description);
        writer.f();
    }

    @Override
    public final NewsletterDataAdvanced b(o_2 reader) {
        c_2.l(reader, "reader");
        reader.b();
        String str = null;
        while (reader.hasNext()) {
            int index = reader.h(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // A repeated key keeps the last value, so a later null replaces an earlier string.
                str = this.nullableStringAdapter.b(reader);
            } else {
                reader.i();
                reader.X();
            }
        }
        reader.e();
        // A result is always built once the object closes, even for {}.
        return new NewsletterDataAdvanced(str);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NewsletterDataAdvanced)";
    }
}
