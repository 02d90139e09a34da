package com.torvito.android.api.pojo;

import java.util.List;
import java.util.Objects;

import qm.a0_2;
import qm.l_2;
import qm.x_2;
import qm.o_2;
import qm.t_2;

import app.diagnostics.c_2;

import so.s;

/**
 * Requires a non-null "data" array whose elements are NewsletterData. Unknown keys are ignored.
 */
public final class NewsletterInfoJsonAdapter extends l_2<NewsletterInfo> {
    private final o_2.a_2 options;
    private final l_2<List<NewsletterData>> listOfNewsletterDataAdapter;

    public NewsletterInfoJsonAdapter(x_2 moshi) {
        c_2.l(moshi, "moshi");
        this.options = o_2.a_2.a("data");
        this.listOfNewsletterDataAdapter = moshi.c(a0_2.e(List.class, NewsletterData.class), s.a, "data");
    }

    @Override
    public final void e(t_2 writer, NewsletterInfo value_) {
        c_2.l(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("data");
        this.listOfNewsletterDataAdapter.e(writer, value_.data);
        writer.f();
    }

    @Override
    public final NewsletterInfo b(o_2 reader) {
        c_2.l(reader, "reader");
        reader.b();
        List<NewsletterData> list = null;
        while (reader.hasNext()) {
            int index = reader.h(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                list = this.listOfNewsletterDataAdapter.b(reader);
                // A JSON null list fails here, while an empty array passes.
                if (list == null) {
                    // "data_" is the property name given to the error, and "data" is the JSON key.
                    throw rm.a_2.k("data_", "data", reader);
                }
            } else {
                reader.i();
                reader.X();
            }
        }
        reader.e();
        // Reaching here with list null means "data" never appeared.
        if (list != null) {
            return new NewsletterInfo(list);
        }
        throw rm.a_2.e("data_", "data", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NewsletterInfo)";
    }
}
