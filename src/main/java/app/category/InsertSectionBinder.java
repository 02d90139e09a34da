/*
 * Binds the five values of SectionQueries.insertSection to the placeholders of its INSERT OR
 * IGNORE into Section, following the column order categoryId, newsId, type, position, cursor.
 */
package app.category;

public final class InsertSectionBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit> {
    public final String categoryId;
    public final String cursor;
    public final String newsId;
    public final int position;
    public final int type;

    @Override
    public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        bind(statement);
        return kotlin.Unit.INSTANCE;
    }

    public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(1, this.categoryId);
        statement.bindString(2, this.newsId);
        // The int type and position are widened to Long for bindLong; for example position 3 is
        // bound as 3L.
        statement.bindLong(3, Long.valueOf(this.type));
        statement.bindLong(4, Long.valueOf(this.position));
        // cursor may be null, which binds SQL NULL; SectionQueries.positionOfCursor matches such
        // rows with IS.
        statement.bindString(5, this.cursor);
    }

    public InsertSectionBinder(String categoryId, String newsId, int type, int position, String cursor) {
        super(1);
        this.categoryId = categoryId;
        this.newsId = newsId;
        this.type = type;
        this.position = position;
        this.cursor = cursor;
    }
}
