/*
 * Supplies the file behind a delegate's preferences store, as the produceFile function given to
 * the factory. It reads the holder's name when invoked, not when constructed.
 */
package datastore.migration;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PreferencesStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final Context context;
    public final PreferencesDelegate holder;

    public final Object invoke() {
        Context appContext = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        String name = this.holder.name;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // For a holder named "settings" this yields dataStoreFile(context,
        // "settings.preferences_pb"), which the library resolves under the app's files/datastore
        // directory.
        return androidx.datastore.DataStoreFile.dataStoreFile(appContext, kotlin.jvm.internal.Intrinsics.stringPlus(name, ".preferences_pb"));
    }

    public PreferencesStoreProvider(Context context, PreferencesDelegate holder) {
        super(0);
        this.context = context;
        this.holder = holder;
    }
}
