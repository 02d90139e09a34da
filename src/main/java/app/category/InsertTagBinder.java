/*
 * Binds id, name and slug to the three placeholders of TagQueries.insertTag's INSERT OR IGNORE
 * into Tag, in the same order as its column list.
 */
package app.category;

public final class InsertTagBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit> {
    public final String id;
    public final String name;
    public final String slug;

    @Override
    public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        bind(statement);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Binding is purely by position, so swapping two of these calls would store, say, the slug in
     * the name column.
     */
    public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(1, this.id);
        statement.bindString(2, this.name);
        statement.bindString(3, this.slug);
    }

    public InsertTagBinder(String id, String name, String slug) {
        super(1);
        this.id = id;
        this.name = name;
        this.slug = slug;
    }
}
