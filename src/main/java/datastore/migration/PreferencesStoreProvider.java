package datastore.migration;

import android.content.Context;

import app.media.k_2;

import functions.NullaryFunction;

public final class PreferencesStoreProvider extends k_2 implements NullaryFunction {
    public final Context context;
    public final PreferencesDelegate holder;

    public final Object invoke() {
        Context appContext = this.context;
        rd.c_2.k(appContext, "applicationContext");
        String name = this.holder.name;
        rd.c_2.l(name, "name");
        return f.b_2.b(appContext, rd.c_2.B(name, ".preferences_pb"));
    }

    public PreferencesStoreProvider(Context context, PreferencesDelegate holder) {
        super(0);
        this.context = context;
        this.holder = holder;
    }
}
