package com.torvito.android.api.pojo;

import java.util.Objects;

import qm.l_2;
import qm.x_2;
import qm.o_2;
import qm.t_2;

import app.diagnostics.c_2;

import so.s;

public final class NewsletterDataJsonAdapter extends l_2<NewsletterData> {
    private final o_2.a_2 options;
    private final l_2<String> stringAdapter;
    private final l_2<NewsletterDataAdvanced> newsletterDataAdvancedAdapter;

    public NewsletterDataJsonAdapter(x_2 moshi) {
        c_2.l(moshi, "moshi");
        // Indexes: 0 "name" fills id, 1 "label", 2 "brand", 3 "data" fills advanced. The branches
        // in b must follow this order.
        this.options = o_2.a_2.a("name", "label", "brand", "data");
        s emptySet = s.a;
        // One non-null string adapter serves id, label and brand.
        this.stringAdapter = moshi.c(String.class, emptySet, "id");
        this.newsletterDataAdvancedAdapter = moshi.c(NewsletterDataAdvanced.class, emptySet, "advanced");
    }

    @Override
    public final void e(t_2 writer, NewsletterData value_) {
        c_2.l(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("name");
        this.stringAdapter.e(writer, value_.id);
        writer.h("label");
        this.stringAdapter.e(writer, value_.label);
        writer.h("brand");
        this.stringAdapter.e(writer, value_.brand);
        writer.h("data");
        this.newsletterDataAdvancedAdapter.e(writer, value_.advanced);
        writer.f();
    }

    /**
     * All four keys are required and non-null. A null is rejected at its key, and an absent key is
     * rejected after the object closes.
     */
    @Override
    public final NewsletterData b(o_2 reader) {
        c_2.l(reader, "reader");
        reader.b();
        String str = null;
        String str2 = null;
        String str3 = null;
        NewsletterDataAdvanced newsletterDataAdvanced = null;
        while (reader.hasNext()) {
            int index = reader.h(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            } else {
                                newsletterDataAdvanced = this.newsletterDataAdvancedAdapter.b(reader);
                                if (newsletterDataAdvanced == null) {
                                    throw rm.a_2.k("advanced", "data", reader);
                                }
                            }
                        } else {
                            str3 = this.stringAdapter.b(reader);
                            if (str3 == null) {
                                throw rm.a_2.k("brand", "brand", reader);
                            }
                        }
                    } else {
                        str2 = this.stringAdapter.b(reader);
                        if (str2 == null) {
                            // The first argument is the constructor parameter name, which is
                            // "name" for the label. The second is the JSON key.
                            throw rm.a_2.k("name", "label", reader);
                        }
                    }
                } else {
                    str = this.stringAdapter.b(reader);
                    if (str == null) {
                        throw rm.a_2.k("id", "name", reader);
                    }
                }
            } else {
                reader.i();
                reader.X();
            }
        }
        reader.e();
        // Checks run in field order, so the first missing key in that order is the one reported.
        if (str == null) {
            throw rm.a_2.e("id", "name", reader);
        }
        if (str2 == null) {
            throw rm.a_2.e("name", "label", reader);
        }
        if (str3 == null) {
            throw rm.a_2.e("brand", "brand", reader);
        }
        if (newsletterDataAdvanced != null) {
            return new NewsletterData(str, str2, str3, newsletterDataAdvanced);
        }
        throw rm.a_2.e("advanced", "data", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NewsletterData)";
    }
}
