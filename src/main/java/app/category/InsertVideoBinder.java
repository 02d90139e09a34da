/*
 * Binds the six values of the INSERT OR IGNORE that VideoQueries.upsertVideo runs after its
 * UPDATE, in the column order newsId, providerId, provider, title, caption, hash.
 */
package app.category;

public final class InsertVideoBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit> {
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
        // This order differs from UpdateVideoBinder's because the INSERT lists newsId first, while
        // the UPDATE binds its SET values caption and title first.
        statement.bindString(1, this.newsId);
        statement.bindString(2, this.providerId);
        statement.bindString(3, this.provider);
        statement.bindString(4, this.title);
        statement.bindString(5, this.caption);
        // hash is an int widened to Long for bindLong.
        statement.bindLong(6, Long.valueOf(this.hash));
    }

    public InsertVideoBinder(String newsId, String providerId, String provider, String title, String caption, int hash) {
        super(1);
        this.newsId = newsId;
        this.providerId = providerId;
        this.provider = provider;
        this.title = title;
        this.caption = caption;
        this.hash = hash;
    }
}
