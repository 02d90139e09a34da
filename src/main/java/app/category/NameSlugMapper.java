/*
 * Maps a row of name and slug into an object built by TagFactory.INSTANCE; TagQueries.tagsForNews
 * uses a new instance to map each row of its join.
 */
package app.category;

import app.news.sync.TagFactory;

public final class NameSlugMapper extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlCursor, Object> {
    public final kotlin.jvm.functions.Function2<String, String, Object> combiner;

    public NameSlugMapper() {
        super(1);
        this.combiner = (kotlin.jvm.functions.Function2<String, String, Object>) (kotlin.jvm.functions.Function2) TagFactory.INSTANCE;
    }

    @Override
    public Object invoke(com.squareup.sqldelight.db.SqlCursor cursor) {
        return map(cursor);
    }

    public final Object map(com.squareup.sqldelight.db.SqlCursor cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        kotlin.jvm.functions.Function2<String, String, Object> combiner = this.combiner;
        // Column 0 is name and column 1 is slug, following the SELECT name, slug in TagQueries;
        // either one being NULL makes its check throw.
        String string = cursor.getString(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        String string2 = cursor.getString(1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(string2);
        // The combiner receives the strings in that same order, name first.
        return combiner.invoke(string, string2);
    }
}
