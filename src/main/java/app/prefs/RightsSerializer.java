package app.prefs;

import com.telsanex.bliss.data.model.Rights;

import java.io.InputStream;
import java.io.OutputStream;

import qm.l_2;
import qm.x_2;

public final class RightsSerializer implements a1.m_2 {
    /**
     * Mask 7 makes all three fields take their defaults, so the null and 0 arguments are ignored.
     */
    public final Rights defaultRights = new Rights(null, 0, null, 7, null);
    public final l_2<Rights> jsonAdapter;

    public RightsSerializer(x_2 moshi) {
        l_2<Rights> adapter = moshi.a(Rights.class);
        this.jsonAdapter = adapter;
    }

    @Override
    public Object c() {
        return this.defaultRights;
    }

    // Falls back to empty rights when the stored JSON cannot be parsed.
    @Override
    public Object d(InputStream inputStream) {
        Rights rights;
        try {
            String json = new String(oh.c_2.j(inputStream), lp.a_2.b);
            l_2<Rights> adapter = this.jsonAdapter;
            rights = adapter.a(json);
            // The adapter can return null, for example for the JSON literal null. That case also
            // falls back to defaults.
            if (rights == null) {
                rights = new Rights(null, 0, null, 7, null);
            }
        } catch (Throwable error) {
            // Reads the stream again for the log. Bytes consumed before the failure do not appear.
            yq.a_2.a.c(error, new Object[]{new String(oh.c_2.j(inputStream), lp.a_2.b)});
            rights = new Rights(null, 0, null, 7, null);
        }
        return rights;
    }

    @Override
    public void e(Object rights, OutputStream outputStream) {
        l_2<Rights> adapter = this.jsonAdapter;
        adapter.f(n4.k_2.a(n4.k_2.j(outputStream)), (Rights) rights);
    }
}
