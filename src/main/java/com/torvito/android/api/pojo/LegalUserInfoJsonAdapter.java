package com.torvito.android.api.pojo;

import java.util.Objects;

import qm.l_2;
import qm.x_2;
import qm.o_2;
import qm.t_2;

import app.diagnostics.c_2;

import so.s;

/**
 * Maps the JSON keys "cgu" and "cdd" to first and second, in that order. Neither key is required,
 * and a null value for either is kept.
 */
public final class LegalUserInfoJsonAdapter extends l_2<LegalUserInfo> {
    private final o_2.a_2 options;
    private final l_2<LegalInfo> nullableLegalInfoAdapter;

    public LegalUserInfoJsonAdapter(x_2 moshi) {
        c_2.l(moshi, "moshi");
        // Option order sets the indexes tested in b: 0 is "cgu", 1 is "cdd".
        this.options = o_2.a_2.a("cgu", "cdd");
        // One adapter serves both keys because both hold a LegalInfo that may be null.
        this.nullableLegalInfoAdapter = moshi.c(LegalInfo.class, s.a, "cgu");
    }

    @Override
    public final void e(t_2 writer, LegalUserInfo value_) {
        c_2.l(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("cgu");
        this.nullableLegalInfoAdapter.e(writer, value_.first);
        writer.h("cdd");
        this.nullableLegalInfoAdapter.e(writer, value_.second);
        writer.f();
    }

    @Override
    public final LegalUserInfo b(o_2 reader) {
        c_2.l(reader, "reader");
        reader.b();
        LegalInfo legalInfo = null;
        LegalInfo legalInfo2 = null;
        while (reader.hasNext()) {
            int index = reader.h(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    legalInfo2 = this.nullableLegalInfoAdapter.b(reader);
                } else {
                    legalInfo = this.nullableLegalInfoAdapter.b(reader);
                }
            } else {
                reader.i();
                reader.X();
            }
        }
        // An absent key leaves its field null. A repeated key overwrites the earlier value.
        reader.e();
        return new LegalUserInfo(legalInfo, legalInfo2);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LegalUserInfo)";
    }
}
