package com.torvito.android.api.pojo;

import qm.l_2;
import qm.o_2;
import qm.t_2;
import qm.x_2;

import app.diagnostics.c_2;

import so.s;

public final class CheckEmailJsonAdapter extends l_2 {

    private final l_2<Boolean> booleanAdapter;

    private final l_2<String> stringAdapter;

    private final o_2.a_2 options = o_2.a_2.a("available", "email");

    @Override
    public CheckEmail b(final o_2 reader) {

        c_2.l(reader, "reader");

        reader.b();

        // Boxed so that an absent key, which leaves null, differs from a JSON false.
        Boolean available_ = null;
        String email_ = null;
        while (reader.hasNext()) {
            switch (reader.h(this.options)) {
                case -1:
                    reader.i();
                    reader.X();
                    continue;
                case 0:
                    available_ = this.booleanAdapter.b(reader);
                    // An explicit JSON null for either field fails here. A missing key is caught
                    // after the loop instead.
                    if (available_ == null) {
                        throw rm.a_2.k("available", "available", reader);
                    }
                    continue;
                case 1:
                    email_ = this.stringAdapter.b(reader);
                    if (email_ == null) {
                        throw rm.a_2.k("email", "email", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }
        reader.e();

        // Both fields are required. A missing key fails here, with the property and JSON key
        // passed to the error.
        if (available_ == null) {
            throw rm.a_2.e("available", "available", reader);
        }
        // Unboxing comes after the null check; moving it earlier would risk a
        // NullPointerException.
        boolean available = available_;

        if (email_ == null) {
            throw rm.a_2.e("email", "email", reader);
        }

        return new CheckEmail(available, email_);
    }

    @Override
    public void e(final t_2 writer, final Object object) {
        final CheckEmail value$ = (CheckEmail) object;
        c_2.l(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();

        writer.h("available");
        this.booleanAdapter.e(writer, value$.available);
        writer.h("email");
        this.stringAdapter.e(writer, value$.email);

        writer.f();
    }

    public CheckEmailJsonAdapter(final x_2 moshi) {
        super();
        c_2.l(moshi, "moshi");

        this.booleanAdapter = moshi.c(boolean.class, s.a, "available");

        this.stringAdapter = moshi.c(String.class, s.a, "email");

    }

    public String toString() {
        return "GeneratedJsonAdapter(CheckEmail)";
    }
}
