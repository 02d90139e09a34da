package com.torvito.android.api.pojo;

import java.util.Objects;

import qm.l_2;
import qm.x_2;
import qm.o_2;
import qm.t_2;

import app.diagnostics.c_2;

import so.s;

/**
 * "message" is required and must not be null. Unknown keys are ignored.
 */
public final class MessageJsonAdapter extends l_2<Message> {
    private final o_2.a_2 options;
    private final l_2<String> stringAdapter;

    public MessageJsonAdapter(x_2 moshi) {
        c_2.l(moshi, "moshi");
        this.options = o_2.a_2.a("message");
        this.stringAdapter = moshi.c(String.class, s.a, "message");
    }

    @Override
    public final void e(t_2 writer, Message value_) {
        c_2.l(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("message");
        this.stringAdapter.e(writer, value_.message);
        writer.f();
    }

    @Override
    public final Message b(o_2 reader) {
        c_2.l(reader, "reader");
        reader.b();
        String str = null;
        while (reader.hasNext()) {
            int index = reader.h(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                str = this.stringAdapter.b(reader);
                // A JSON null fails at the key, before the loop goes on.
                if (str == null) {
                    throw rm.a_2.k("message", "message", reader);
                }
            } else {
                reader.i();
                reader.X();
            }
        }
        reader.e();
        // A null str here means the key never appeared. This is reported with a different call
        // from the explicit-null case.
        if (str != null) {
            return new Message(str);
        }
        throw rm.a_2.e("message", "message", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Message)";
    }
}
