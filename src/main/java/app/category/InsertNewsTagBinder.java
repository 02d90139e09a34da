/*
 * Binds a news id and tag slug to placeholders 1 and 2 of the INSERT OR IGNORE in
 * NewsToTagQueries.insertNewsTag; the order must follow its column list newsId, tagSlug.
 */
package app.category;

public final class InsertNewsTagBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit> {
    public final String newsId;
    public final String tagSlug;

    @Override
    public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        bind(statement);
        return kotlin.Unit.INSTANCE;
    }

    public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(1, this.newsId);
        statement.bindString(2, this.tagSlug);
    }

    /**
     * Values are stored as given and bound on each invoke, so one instance can run the statement
     * repeatedly.
     */
    public InsertNewsTagBinder(String newsId, String tagSlug) {
        super(1);
        this.newsId = newsId;
        this.tagSlug = tagSlug;
    }
}
