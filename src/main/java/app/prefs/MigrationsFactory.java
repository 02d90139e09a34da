/*
 * Function from a Context to the rights store's migration list, which always holds a single
 * RightsPreferenceSource.
 */
package app.prefs;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MigrationsFactory extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Stateless, so RightsStoreHolder reuses this one instance as its produceMigrations argument.
     */
    public static final MigrationsFactory INSTANCE = new MigrationsFactory();

    public MigrationsFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return kotlin.collections.CollectionsKt.listOf(new RightsPreferenceSource(context));
    }
}
