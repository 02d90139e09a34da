package com.torvito.android.api.pojo;

import java.util.Objects;

import qm.l_2;
import qm.x_2;
import qm.o_2;
import qm.t_2;

import app.diagnostics.c_2;

import so.s;

public final class NewsletterConsentJsonAdapter extends l_2<NewsletterConsent> {
    private final o_2.a_2 options;
    private final l_2<String> stringAdapter;
    private final l_2<Boolean> booleanAdapter;

    public NewsletterConsentJsonAdapter(x_2 moshi) {
        c_2.l(moshi, "moshi");
        // Index 0 is "id" and index 1 is "status", matching the branches in b.
        this.options = o_2.a_2.a("id", "status");
        s emptySet = s.a;
        this.stringAdapter = moshi.c(String.class, emptySet, "id");
        // Uses the primitive boolean type. A null result is rejected below and is never turned
        // into false.
        this.booleanAdapter = moshi.c(Boolean.TYPE, emptySet, "status");
    }

    @Override
    public final void e(t_2 writer, NewsletterConsent value_) {
        c_2.l(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("id");
        this.stringAdapter.e(writer, value_.id);
        writer.h("status");
        this.booleanAdapter.e(writer, Boolean.valueOf(value_.status));
        writer.f();
    }

    @Override
    public final NewsletterConsent b(o_2 reader) {
        c_2.l(reader, "reader");
        reader.b();
        String str = null;
        Boolean bool = null;
        while (reader.hasNext()) {
            // A null "id" or "status" fails at its key. Unknown keys are ignored.
            int index = reader.h(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    } else {
                        bool = this.booleanAdapter.b(reader);
                        if (bool == null) {
                            throw rm.a_2.k("status", "status", reader);
                        }
                    }
                } else {
                    str = this.stringAdapter.b(reader);
                    if (str == null) {
                        throw rm.a_2.k("id", "id", reader);
                    }
                }
            } else {
                reader.i();
                reader.X();
            }
        }
        reader.e();
        // Missing keys are checked in field order, so when both are absent the error names "id".
        if (str == null) {
            throw rm.a_2.e("id", "id", reader);
        }
        if (bool != null) {
            return new NewsletterConsent(str, bool.booleanValue());
        }
        throw rm.a_2.e("status", "status", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NewsletterConsent)";
    }
}
