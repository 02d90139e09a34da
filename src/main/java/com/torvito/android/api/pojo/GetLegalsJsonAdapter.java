package com.torvito.android.api.pojo;

import qm.l_2;
import qm.o_2;
import qm.t_2;
import qm.x_2;

import app.diagnostics.c_2;

import so.s;

public final class GetLegalsJsonAdapter extends l_2 {

    private final l_2<LegalsContent> nullableLegalsContentAdapter;

    private final o_2.a_2 options = o_2.a_2.a("user");

    @Override
    public GetLegals b(final o_2 reader) {
        c_2.l(reader, "reader");

        reader.b();

        // Stays null when the user key is missing. Nothing in this adapter rejects a missing or
        // null user.
        LegalsContent user_ = null;
        while (reader.hasNext()) {
            switch (reader.h(this.options)) {
                // Names not in options are passed over without storing anything.
                case -1:
                    reader.i();
                    reader.X();
                    continue;
                case 0:
                    user_ = this.nullableLegalsContentAdapter.b(reader);
                    continue;
                default:
                    continue;
            }
        }
        reader.e();

        return new GetLegals(user_);
    }

    @Override
    public void e(final t_2 writer, final Object object) {
        final GetLegals value$ = (GetLegals) object;
        c_2.l(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();

        // user goes to its adapter even when null. Only a null GetLegals object itself is rejected
        // here.
        writer.h("user");
        this.nullableLegalsContentAdapter.e(writer, value$.user);

        writer.f();
    }

    public GetLegalsJsonAdapter(final x_2 moshi) {
        super();
        c_2.l(moshi, "moshi");

        this.nullableLegalsContentAdapter = moshi.c(LegalsContent.class, s.a, "user");

    }

    public String toString() {
        return "GeneratedJsonAdapter(GetLegals)";
    }
}
