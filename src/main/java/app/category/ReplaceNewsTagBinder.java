package app.category;

/**
 * Binds in the order newsId, tagSlug, position, cursor used by replaceNewsTag. The fields are
 * declared in another order, so the indices in bind are what count.
 */
public final class ReplaceNewsTagBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit> {
    public final String cursor;
    public final String newsId;
    public final int position;
    public final String slug;

    @Override
    public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        bind(statement);
        return kotlin.Unit.INSTANCE;
    }

    public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(1, this.newsId);
        statement.bindString(2, this.slug);
        // The int position widens to a long without loss.
        statement.bindLong(3, Long.valueOf(this.position));
        statement.bindString(4, this.cursor);
    }

    public ReplaceNewsTagBinder(String newsId, String slug, int position, String cursor) {
        super(1);
        this.newsId = newsId;
        this.slug = slug;
        this.position = position;
        this.cursor = cursor;
    }
}
