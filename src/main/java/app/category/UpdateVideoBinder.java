/*
 * Binds the six values of VideoQueries.upsertVideo's UPDATE of Video: caption and title for the
 * SET clause first, then providerId, provider, newsId and hash for the WHERE clause.
 */
package app.category;

public final class UpdateVideoBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit> {
    public final String caption;
    public final int hash;
    public final String newsId;
    public final String provider;
    public final String providerId;
    public final String title;

    @Override
    public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        bind(statement);
        return kotlin.Unit.INSTANCE;
    }

    public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Binding order follows the placeholders, not the columns; with the WHERE values last, a
        // row is rewritten only when all four of providerId, provider, newsId and hash match.
        statement.bindString(1, this.caption);
        statement.bindString(2, this.title);
        statement.bindString(3, this.providerId);
        statement.bindString(4, this.provider);
        statement.bindString(5, this.newsId);
        // hash is widened from int to Long.
        statement.bindLong(6, Long.valueOf(this.hash));
    }

    public UpdateVideoBinder(String caption, String title, String providerId, String provider, String newsId, int hash) {
        super(1);
        this.caption = caption;
        this.title = title;
        this.providerId = providerId;
        this.provider = provider;
        this.newsId = newsId;
        this.hash = hash;
    }
}
