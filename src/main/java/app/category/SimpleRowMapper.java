/*
 * Turns one SQLDelight cursor row into an item. It reads four columns by position and passes them
 * to the ApiRefFactory.INSTANCE function held in the mapper field, converting the two integer flag
 * columns to booleans on the way.
 */
package app.category;

import app.database.CursorUtil;
import app.news.sync.ApiRefFactory;

// Maps one result row of 4 columns to an item through the mapper function.
public final class SimpleRowMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function4<String, String, Boolean, Boolean, Object> $mapper;

    public SimpleRowMapper() {
        super(1);
        this.$mapper = (kotlin.jvm.functions.Function4<String, String, Boolean, Boolean, Object>) (kotlin.jvm.functions.Function4) ApiRefFactory.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        com.squareup.sqldelight.db.SqlCursor cursor2 = (com.squareup.sqldelight.db.SqlCursor) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor2, "cursor");
        kotlin.jvm.functions.Function4<String, String, Boolean, Boolean, Object> arity4Function = this.$mapper;
        String string = cursor2.getString(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        String string2 = cursor2.getString(1);
        // Column 2 is read through CursorUtil.getLongNotNull and yields a plain true or false,
        // true only for 1.
        Boolean valueOf = CursorUtil.getLongNotNull(cursor2, 2) == 1;
        Long l = cursor2.getLong(3);
        // Column 3 may be SQL NULL, and a null Long stays null rather than becoming false, so the
        // mapper gets three states. A stored 5 gives false.
        return arity4Function.invoke(string, string2, valueOf, l != null ? Boolean.valueOf(l.longValue() == 1) : null);
    }
}
