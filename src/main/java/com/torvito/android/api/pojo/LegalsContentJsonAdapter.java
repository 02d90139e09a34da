package com.torvito.android.api.pojo;

import java.util.Objects;

import qm.l_2;
import qm.x_2;
import qm.o_2;
import qm.t_2;

import app.diagnostics.c_2;

import so.s;

/**
 * Both "_legal" and "_user" are optional. Nothing in b rejects a null or absent value.
 */
public final class LegalsContentJsonAdapter extends l_2<LegalsContent> {
    private final o_2.a_2 options;
    private final l_2<LegalUserInfo> nullableLegalUserInfoAdapter;
    private final l_2<SessionInfo> nullableSessionInfoAdapter;

    public LegalsContentJsonAdapter(x_2 moshi) {
        c_2.l(moshi, "moshi");
        // Index 0 is "_legal" and index 1 is "_user". The branches in b depend on this order.
        this.options = o_2.a_2.a("_legal", "_user");
        Class<LegalUserInfo> cls = LegalUserInfo.class;
        s emptySet = s.a;
        this.nullableLegalUserInfoAdapter = moshi.c(cls, emptySet, "legal");
        this.nullableSessionInfoAdapter = moshi.c(SessionInfo.class, emptySet, "userSessionInfo");
    }

    @Override
    public final void e(t_2 writer, LegalsContent value_) {
        c_2.l(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Both keys are always written, including when the field is null.
        writer.b();
        writer.h("_legal");
        this.nullableLegalUserInfoAdapter.e(writer, value_.legal);
        writer.h("_user");
        this.nullableSessionInfoAdapter.e(writer, value_.user);
        writer.f();
    }

    @Override
    public final LegalsContent b(o_2 reader) {
        c_2.l(reader, "reader");
        reader.b();
        LegalUserInfo legalUserInfo = null;
        SessionInfo sessionInfo = null;
        while (reader.hasNext()) {
            int index = reader.h(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    sessionInfo = this.nullableSessionInfoAdapter.b(reader);
                } else {
                    legalUserInfo = this.nullableLegalUserInfoAdapter.b(reader);
                }
            } else {
                reader.i();
                reader.X();
            }
        }
        // Fields never seen stay null. A repeated key keeps the last value read.
        reader.e();
        return new LegalsContent(legalUserInfo, sessionInfo);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LegalsContent)";
    }
}
