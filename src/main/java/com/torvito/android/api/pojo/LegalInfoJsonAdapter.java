package com.torvito.android.api.pojo;

import qm.l_2;
import qm.o_2;
import qm.t_2;
import qm.x_2;

import app.diagnostics.c_2;

import so.s;

public final class LegalInfoJsonAdapter extends l_2 {

    private final l_2<String> stringAdapter;

    private final l_2<Long> longAdapter;

    private final o_2.a_2 options = o_2.a_2.a("tag", "version");

    @Override
    public LegalInfo b(final o_2 reader) {

        String tag_opt = null;
        String tag = null;
        // Boxed so that a missing version stays null and can be told apart from a JSON 0.
        Long version_opt = null;
        long version = 0;

        c_2.l(reader, "reader");

        reader.b();
        while (reader.hasNext()) {
            switch (reader.h(this.options)) {
                case -1:
                    reader.i();
                    reader.X();
                    continue;
                case 0:
                    tag_opt = this.stringAdapter.b(reader);
                    // An explicit JSON null for a required key fails inside the loop. A missing
                    // key fails after it.
                    if (tag_opt == null) {
                        throw rm.a_2.k("tag", "tag", reader);
                    }
                    continue;
                case 1:
                    version_opt = this.longAdapter.b(reader);
                    if (version_opt == null) {
                        throw rm.a_2.k("version", "version", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }
        reader.e();

        // Both keys are required. The missing one is reported with its property and JSON key.
        if (tag_opt == null) {
            throw rm.a_2.e("tag", "tag", reader);
        } else {
            tag = tag_opt;
        }
        // A version of 0 still arrives here as a non-null Long, so only absence fails.
        if (version_opt != null) {
            version = version_opt.longValue();
            return new LegalInfo(tag, version);
        } else {
            throw rm.a_2.e("version", "version", reader);
        }
    }

    @Override
    public void e(final t_2 writer, final Object object) {
        final LegalInfo value$ = (LegalInfo) object;
        c_2.l(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();

        writer.h("tag");
        this.stringAdapter.e(writer, value$.tag);
        writer.h("version");
        this.longAdapter.e(writer, value$.version);

        writer.f();
    }

    public LegalInfoJsonAdapter(final x_2 moshi) {
        super();
        c_2.l(moshi, "moshi");

        this.stringAdapter = moshi.c(String.class, s.a, "tag");

        this.longAdapter = moshi.c(long.class, s.a, "version");

    }

    public String toString() {
        return "GeneratedJsonAdapter(LegalInfo)";
    }
}
