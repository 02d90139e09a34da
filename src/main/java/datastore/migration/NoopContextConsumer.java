/*
 * Accepts a Context and returns an empty list, which matches the migration-producer parameter of
 * PreferencesDelegate, so no migrations run.
 */
package datastore.migration;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;

public final class NoopContextConsumer extends Lambda<Object> implements Function1<Object, Object> {

    public static final NoopContextConsumer INSTANCE = new NoopContextConsumer();

    public NoopContextConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // A non-Context argument fails the cast, and a null one fails this check, before the empty
        // list is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) it, "");
        return EmptyList.INSTANCE;
    }

}
