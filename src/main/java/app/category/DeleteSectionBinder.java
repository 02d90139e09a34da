/*
 * Binds the category id and type to the two placeholders of SectionQueries.deleteSection's DELETE
 * statement, in that order.
 */
package app.category;

public final class DeleteSectionBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit> {
    public final String categoryId;
    public final int type;

    @Override
    public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        bind(statement);
        return kotlin.Unit.INSTANCE;
    }

    public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(1, this.categoryId);
        // type is widened to a Long for bindLong; the values stay in the fields, so invoking the
        // binder again binds the same ones.
        statement.bindLong(2, Long.valueOf(this.type));
    }

    public DeleteSectionBinder(String categoryId, int type) {
        super(1);
        this.categoryId = categoryId;
        this.type = type;
    }
}
