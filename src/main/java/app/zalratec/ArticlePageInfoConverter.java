package app.zalratec;

import com.telsanex.bliss.data.model.ArticlePageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import qm.a0_2;
import qm.l_2;
import qm.x_2;

import qq.e_2;

import app.diagnostics.c_2;

import so.j_2;
import so.n_2;
import so.q;

/**
 * Converts between a JSON string column and a List<ArticlePageInfo>, using the adapter built from
 * the given moshi instance.
 */
public final class ArticlePageInfoConverter implements sm.a_2 {
    public final l_2<List<ArticlePageInfo>> adapter;

    public ArticlePageInfoConverter(x_2 moshi) {
        this.adapter = moshi.b(a0_2.e(List.class, ArticlePageInfo.class));
    }

    @Override
    public final Object b(Object databaseValue) {
        String json = (String) databaseValue;
        List result = this.adapter.a(json);
        // JSON "null" makes the adapter return null; q.a is used then, so this method never
        // returns null.
        return result != null ? n_2.d0(result, new PageNumberComparator<>()) : q.a;
    }

    @Override
    public final Object a(Object value) {
        Iterable iterable = (List) value;
        c_2.l(iterable, "value");
        l_2<List<ArticlePageInfo>> adapter = this.adapter;
        ArrayList<ArticlePageInfo> destination = new ArrayList<>(j_2.C(iterable, 10));
        for (ArticlePageInfo info : (Iterable<ArticlePageInfo>) iterable) {
            // Each entry is copied, not changed, so the caller's list and its entries are left as
            // they were.
            destination.add(ArticlePageInfo.copy$default(info, n_2.c0(info.pages), null, 23));
        }
        Objects.requireNonNull(adapter);
        e_2 buffer = new e_2();
        // Any IOException from writing is rethrown as an unchecked AssertionError, so callers need
        // no IOException handling.
        try {
            if (false) {
                throw (IOException) null;
            }
            adapter.f(buffer, destination);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return buffer.j0();
    }
}
