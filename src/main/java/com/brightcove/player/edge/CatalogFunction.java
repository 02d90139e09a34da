/*
 * Provides small stateless functions behind several interfaces, with kind choosing the behavior
 * where a method branches. In apply, kind 0 passes an Optional to AbstractOfflineCatalog.a, 1
 * rethrows the given throwable as a lock-timeout error, and 2 advances a cursor. Any other kind
 * turns an a0_2 into a string with sc.a_2.b.h and returns its UTF-8 bytes. The shared constants
 * are reused instances whose only state is kind.
 */
package com.brightcove.player.edge;

import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import com.brightcove.player.data.Optional;

import i6.b_2;

import java.io.IOException;
import java.nio.charset.Charset;

import ln.c_2;
import ln.d_2;

import oc.a0_2;

import t6.s;

import x6.a_2;

public final class CatalogFunction implements d_2, s.a_2, a_2.b_2, o8.f_2.a_2, c7.i_2, pc.a_2.a_3, i6.e_2, c_2 {
    public static final CatalogFunction OPTIONAL_UNWRAP = new CatalogFunction(0);
    public static final CatalogFunction CURSOR_ADVANCE = new CatalogFunction(2);
    public static final CatalogFunction BLOB_READ = new CatalogFunction(3);
    public static final CatalogFunction FILTER_ENTRY = new CatalogFunction(4);
    /**
     * Kinds 8 and 9 match no case in apply or e, so they take the default branch in both.
     */
    public static final CatalogFunction MAX_SIZE = new CatalogFunction(8);
    public static final CatalogFunction MIN_SIZE = new CatalogFunction(9);
    public final int kind;

    public CatalogFunction(int ordinal) {
        this.kind = ordinal;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return AbstractOfflineCatalog.a((Optional) obj);
            case 1:
                Throwable t = (Throwable) obj;
                b_2 logger = s.f;
                // Always throws, keeping the incoming throwable as the cause, so this branch never
                // returns a value.
                throw new u6.a_2("Timed out while trying to acquire the lock.", t);
            case 2:
                // Returns a Boolean that is true while the cursor still had a row to move to.
                return ((Cursor) obj).moveToNext();
            default:
                a0_2 request = (a0_2) obj;
                return sc.a_2.b.h(request).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final c7.g_2[] e() {
        switch (kind) {
            case 5:
                // Only kind 5 yields a g7.c_2; every other kind gets a k7.a_2. Each call builds a
                // fresh array and instance.
                return new c7.g_2[]{new g7.c_2()};
            default:
                return new c7.g_2[]{new k7.a_2()};
        }
    }

    @Override
    public final void f(x6.c0_2.a_2 listener) {
        // Reports a position discontinuity with reason 1 whatever the kind.
        listener.onPositionDiscontinuity(1);
    }

    @Override
    public final void j(Object o) {
        ((b7.b_2) o).onDrmKeysRestored();
    }

    @Override
    public final Object d(JsonReader jsonReader) throws IOException {
        return pc.a_2.a(jsonReader);
    }

    @Override
    public final void a(Object obj) {
        Throwable th = (Throwable) obj;
        cr.a_2 tracker = cr.a_2.a;
        // Logs the throwable at error level and does not rethrow it.
        Log.e("TAG-Witness", "error", th);
    }
}
