/*
 * Provides small stateless functions behind many interfaces, with kind choosing the behavior where
 * a method branches. The one-argument apply passes an Optional to AbstractOfflineCatalog.n for
 * kind 0 and otherwise joins a cursor's blobs into one byte array. The two-argument apply builds
 * an event record for kind 10 and an activity record for any other kind. The remaining methods
 * hand three report types to v5.m_2.a, test id byte values, parse JSON and read the app's target
 * SDK, whatever the kind.
 */
package com.brightcove.player.edge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import com.brightcove.player.data.Optional;

import g5.u_2;
import g5.v_2;
import g5.w_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import k7.c_2;

import ln.b_2;
import ln.d_2;

import pc.a_2;

import t6.s;

public final class ReportFunction implements d_2, v5.m_2.a_2, s.a_2, o8.f_2.a_2, r7.g_2.a_2, c7.i_2, ae.g_2.a_2, a_2.a_3, b_2 {
    public static final ReportFunction CATALOG_TO_BYTES = new ReportFunction(0);
    public static final ReportFunction WRAP_EVENT = new ReportFunction(1);
    public static final ReportFunction PARSE_JSON_ELEMENT = new ReportFunction(2);
    public static final ReportFunction BLOB_CONCAT = new ReportFunction(3);
    public static final ReportFunction TARGET_SDK = new ReportFunction(4);
    public static final ReportFunction CRASH_REPORT_FLAG = new ReportFunction(6);
    public static final ReportFunction ERROR_REPORT_FLAG = new ReportFunction(7);
    public static final ReportFunction ANR_REPORT_FLAG = new ReportFunction(8);
    public static final ReportFunction DRM_RESTORE = new ReportFunction(9);
    public static final ReportFunction OPTIONAL_MAP = new ReportFunction(10);
    public static final ReportFunction EVENT_MAP = new ReportFunction(11);
    public final int kind;

    public ReportFunction(int ordinal) {
        this.kind = ordinal;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return AbstractOfflineCatalog.n((Optional) obj);
            default:
                // Concatenates the first-column blobs of all rows into one array.
                Cursor cursor = (Cursor) obj;
                i6.b_2 logger = s.f;
                ArrayList arrayList = new ArrayList();
                int size = 0;
                // The first pass collects every row's blob and sums their lengths, so the result
                // can be allocated once. An empty cursor yields a zero-length array. The cursor
                // ends up past its last row, and this method does not close it.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    size += blob.length;
                }
                byte[] result = new byte[size];
                size = 0;
                // The second pass copies the blobs in row order, with size now serving as the
                // write offset. For example, blobs of 3 and 2 bytes give a 5-byte array with the
                // second blob starting at offset 3.
                for (int i = 0; i < arrayList.size(); i++) {
                    byte[] item = (byte[]) arrayList.get(i);
                    System.arraycopy(item, 0, result, size, item.length);
                    size += item.length;
                }
                return result;
        }
    }

    @Override
    public final c7.g_2[] e() {
        switch (kind) {
            case 5:
                // Only kind 5 yields a k7.c_2, and none of the shared constants has kind 5, so
                // every one of them gets an l7.a_2.
                return new c7.g_2[]{new c_2()};
            default:
                return new c7.g_2[]{new l7.a_2()};
        }
    }

    /**
     * Tells the listener that DRM keys were restored, for every kind.
     */
    @Override
    public final void j(Object o) {
        ((b7.b_2) o).onDrmKeysRestored();
    }

    // Accepts the ids "COMM" and "MLLT", or their three-letter forms when the first argument is 2.
    @Override
    public final boolean a(int i, int type, int maxTag, int j, int k) {
        int i2 = g7.c_2.q;
        // The comparisons treat type, maxTag, j and k as the first through fourth id bytes,
        // whatever their names.
        return (type == 67 && maxTag == 79 && j == 77 && (k == 77 || i == 2)) || (type == 77 && maxTag == 76 && j == 76 && (k == 84 || i == 2));
    }

    @Override
    public final void h(boolean crashReporting) {
        w_2 sdk = w_2.a;
        // Nothing is registered unless crash reporting is requested and w_2.d() holds. Each of the
        // three report types is then paired with its own handler through v5.m_2.a.
        if (crashReporting && w_2.d()) {
            v5.m_2 dialogs = v5.m_2.a;
            v5.m_2.a(v5.m_2.b_2.CrashReport, u_2.e);
            v5.m_2.a(v5.m_2.b_2.ErrorReport, o0.a_2.d);
            v5.m_2.a(v5.m_2.b_2.AnrReport, v_2.d);
        }
    }

    @Override
    public final Object apply(Object o, Object o2) {
        switch (kind) {
            // Kind 10 checks the event name with rd.c_2.l and pairs it with the groups list. Every
            // other kind, EVENT_MAP included, checks an activity WeakReference and pairs it with
            // an events list.
            case 10:
                String event = (String) o;
                List groups = (List) o2;
                cr.a_2 tracker = cr.a_2.a;
                rd.c_2.l(event, "eventName");
                return new cr.a_2.e_2(event, groups);
            default:
                WeakReference ref = (WeakReference) o;
                List events = (List) o2;
                cr.a_2 tracker2 = cr.a_2.a;
                rd.c_2.l(ref, "activity");
                return new cr.a_2.d_2(ref, events);
        }
    }

    @Override
    public final Object d(JsonReader jsonReader) throws IOException {
        return a_2.a(jsonReader);
    }

    @Override
    public final String f(Object o) {
        Context context = (Context) o;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK level as a decimal string, such as "33", or an empty string when
        // the context has no application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
}
