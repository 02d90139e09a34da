/*
 * Maps one cursor row to an object by reading three string columns and passing them to a
 * three-argument factory held in a field.
 */
package app.category;

import app.news.sync.KeyedRefFactory;

/**
 * Row mapper of Video.sq:videoOfNews. Columns 0 to 2 are provider, providerId and title, in the
 * order of the SELECT; they go to the video reference factory in that order.
 */
public final class TagFactoryResultHandler extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlCursor, Object> {
    public final kotlin.jvm.functions.Function3<String, String, String, Object> factory;

    public TagFactoryResultHandler() {
        super(1);
        // The double cast through the raw Function3 gives KeyedRefFactory.INSTANCE the typed
        // field's type without a compile-time check.
        this.factory = (kotlin.jvm.functions.Function3<String, String, String, Object>) (kotlin.jvm.functions.Function3) KeyedRefFactory.INSTANCE;
    }

    @Override
    public Object invoke(com.squareup.sqldelight.db.SqlCursor cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        String provider = cursor.getString(0);
        // The first two columns must be non-null, because checkNotNull throws NullPointerException
        // on null. The third column is passed on as read, null included.
        kotlin.jvm.internal.Intrinsics.checkNotNull(provider);
        String providerId = cursor.getString(1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(providerId);
        return factory.invoke(provider, providerId, cursor.getString(2));
    }
}
