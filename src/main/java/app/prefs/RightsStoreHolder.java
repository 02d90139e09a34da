package app.prefs;

import android.content.Context;

import com.telsanex.bliss.data.model.Rights;

import app.media.r_2;

import ge.j_2;

import jp.h_2;

import mp.e0_2;
import mp.p0_2;

import qm.x_2;

public final class RightsStoreHolder {
    public static final z0.b_2 rightsDataStore;
    public static final h_2<Object>[] migrations = new h_2[]{new r_2()};

    static {
        e0_2 coroutineScope = j_2.b(vo.f_2.a_2.a_3.c(p0_2.c, oh.c_2.a()));
        RightsSerializer rightsSerializer = new RightsSerializer(new x_2(new x_2.a_2()));
        MigrationsFactory migrationsFactory = MigrationsFactory.INSTANCE;
        rd.c_2.l(migrationsFactory, "produceMigrations");
        // Built once in the static initializer. Every caller shares this single store and scope.
        rightsDataStore = new z0.b_2(rightsSerializer, migrationsFactory, coroutineScope);
    }

    public static final a1.i_2<Rights> getRightsDataStore(Context context) {
        rd.c_2.l(context, "<this>");
        // migrations[0] serves only as the delegate's property key.
        return (a1.i_2) rightsDataStore.b(context, migrations[0]);
    }
}
