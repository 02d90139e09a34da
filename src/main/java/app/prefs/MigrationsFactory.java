package app.prefs;

import android.content.Context;

import functions.l_2;

import app.media.k_2;

public final class MigrationsFactory extends k_2 implements l_2 {
    public static final MigrationsFactory INSTANCE = new MigrationsFactory();

    public MigrationsFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        rd.c_2.l(context, "context");
        // Each call builds a new source bound to the given context.
        return aa.q0_2.s(new RightsPreferenceSource(context));
    }
}
