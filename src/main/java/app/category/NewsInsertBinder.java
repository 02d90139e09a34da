/*
 * Fills the 15 placeholders of the INSERT OR IGNORE that upsertNews runs after its conditional
 * UPDATE, binding only the list-level fields of an article. Header, body, authors, credit and
 * source are not part of this statement, so a row created here has none of them written until
 * saveNewsDetail stores them. invoke binds the captured values in the statement's column order and
 * encodes both dates through the database's adapters.
 */
package app.category;

import java.time.OffsetDateTime;

public final class NewsInsertBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String apiId;
    public final String publicId;
    public final String title;
    public final String category;
    public final String webUrl;
    public final Integer readingTime;
    /**
     * Needed only to reach database.adapters for encoding the two dates.
     */
    public final NewsQueries newsQueries;
    public final OffsetDateTime publicationDate;
    public final OffsetDateTime modificationDate;
    public final String picUrl;
    public final String picUrlTemplate;
    public final String slideshowUrl;
    public final String mainTagName;
    public final String mainTagSlug;
    public final String format;
    public final boolean isPremium;

    public NewsInsertBinder(String apiId, String publicId, String title, String category, String webUrl, Integer readingTime, NewsQueries newsQueries, OffsetDateTime publicationDate, OffsetDateTime modificationDate, String picUrl, String picUrlTemplate, String slideshowUrl, String mainTagName, String mainTagSlug, String format, boolean isPremium) {
        super(1);
        this.apiId = apiId;
        this.publicId = publicId;
        this.title = title;
        this.category = category;
        this.webUrl = webUrl;
        this.readingTime = readingTime;
        this.newsQueries = newsQueries;
        this.publicationDate = publicationDate;
        this.modificationDate = modificationDate;
        this.picUrl = picUrl;
        this.picUrlTemplate = picUrlTemplate;
        this.slideshowUrl = slideshowUrl;
        this.mainTagName = mainTagName;
        this.mainTagSlug = mainTagSlug;
        this.format = format;
        this.isPremium = isPremium;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Indices follow the column list of the INSERT text in upsertNews: apiId, publicId, title,
        // category, webUrl, then readingTime at 6.
        statement.bindString(1, this.apiId);
        statement.bindString(2, this.publicId);
        statement.bindString(3, this.title);
        statement.bindString(4, this.category);
        statement.bindString(5, this.webUrl);
        Number number = this.readingTime;
        // A null reading time is bound as NULL; a value like 8 is widened to 8L.
        statement.bindLong(6, number != null ? Long.valueOf(number.intValue()) : null);
        statement.bindString(7, (String) ((com.squareup.sqldelight.ColumnAdapter) this.newsQueries.database.adapters.publicationDateAdapter).encode(this.publicationDate));
        // Both dates go through the same adapters as every other write. The stored text then
        // matches what upsertNews compares in its modificationDate != ? test and what
        // deleteOlderThan compares against.
        statement.bindString(8, (String) ((com.squareup.sqldelight.ColumnAdapter) this.newsQueries.database.adapters.modificationDateAdapter).encode(this.modificationDate));
        statement.bindString(9, this.picUrl);
        statement.bindString(10, this.picUrlTemplate);
        statement.bindString(11, this.slideshowUrl);
        statement.bindString(12, this.mainTagName);
        statement.bindString(13, this.mainTagSlug);
        statement.bindString(14, this.format);
        // true binds 1, false binds 0.
        statement.bindLong(15, this.isPremium ? 1L : 0L);
        return kotlin.Unit.INSTANCE;
    }
}
