/*
 * Binds one tag slug to the single placeholder of NewsToTagQueries.resetTagPositions, whose UPDATE
 * sets position to -1 on every NewsToTag row with that slug.
 */
package app.category;

public final class TagSlugBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlPreparedStatement, kotlin.Unit> {
    public final String tagSlug;

    @Override
    public kotlin.Unit invoke(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        bind(statement);
        return kotlin.Unit.INSTANCE;
    }

    public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement statement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Placeholder indexes start at 1, so this fills the statement's only question mark.
        statement.bindString(1, this.tagSlug);
    }

    public TagSlugBinder(String tagSlug) {
        super(1);
        this.tagSlug = tagSlug;
    }
}
