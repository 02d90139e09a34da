/*
 * Fills the 21 placeholders of the INSERT OR IGNORE that saveNewsDetail runs after its UPDATE,
 * using values captured by the constructor. The constructor only stores its arguments. invoke is
 * called by the driver with the prepared statement and binds the values by position. Along the way
 * it widens the nullable reading time to a Long, turns both dates and the author list into text
 * through the database's column adapters, and stores the premium flag as 1 or 0. Null strings are
 * bound as SQL NULL.
 */
package app.category;

import java.time.OffsetDateTime;

import java.util.List;

/**
 * Binds the INSERT in saveNewsDetail. The 21 indices follow that statement's column list, which
 * differs in order from the UPDATE, so the SQL and this binder must change together.
 */
public final class NewsDetailInsertBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String apiId;
    public final String publicId;
    public final String title;
    public final String header;
    public final String category;
    public final String source;
    public final String webUrl;
    public final String body;
    public final String bodyJs;
    public final Integer readingTime;
    /**
     * Not bound itself; it only gives access to database.adapters for encoding the dates and the
     * author list.
     */
    public final NewsQueries newsQueries;
    public final OffsetDateTime publicationDate;
    public final OffsetDateTime modificationDate;
    public final List<String> authors;
    public final String picUrl;
    public final String picUrlTemplate;
    public final String credit;
    public final String slideshowUrl;
    public final String mainTagName;
    public final String mainTagSlug;
    public final String format;
    public final boolean isPremium;

    public NewsDetailInsertBinder(String apiId, String publicId, String title, String header, String category, String source, String webUrl, String body, String bodyJs, Integer readingTime, NewsQueries newsQueries, OffsetDateTime publicationDate, OffsetDateTime modificationDate, List<String> authors, String picUrl, String picUrlTemplate, String credit, String slideshowUrl, String mainTagName, String mainTagSlug, String format, boolean isPremium) {
        super(1);
        this.apiId = apiId;
        this.publicId = publicId;
        this.title = title;
        this.header = header;
        this.category = category;
        this.source = source;
        this.webUrl = webUrl;
        this.body = body;
        this.bodyJs = bodyJs;
        this.readingTime = readingTime;
        this.newsQueries = newsQueries;
        this.publicationDate = publicationDate;
        this.modificationDate = modificationDate;
        this.authors = authors;
        this.picUrl = picUrl;
        this.picUrlTemplate = picUrlTemplate;
        this.credit = credit;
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
        statement.bindString(1, this.apiId);
        statement.bindString(2, this.publicId);
        statement.bindString(3, this.title);
        statement.bindString(4, this.header);
        statement.bindString(5, this.category);
        statement.bindString(6, this.source);
        statement.bindString(7, this.webUrl);
        statement.bindString(8, this.body);
        statement.bindString(9, this.bodyJs);
        // The statement binds integers only as Long. A null reading time stays null and leaves the
        // column NULL; a value such as 12 is bound as 12L.
        Number number = this.readingTime;
        statement.bindLong(10, number != null ? Long.valueOf(number.intValue()) : null);
        // The dates are encoded to text by the adapter, so the stored form, and how stored dates
        // compare and sort, is set by that adapter. deleteOlderThan and upsertNews compare against
        // values encoded the same way.
        statement.bindString(11, (String) ((com.squareup.sqldelight.ColumnAdapter) this.newsQueries.database.adapters.publicationDateAdapter).encode(this.publicationDate));
        statement.bindString(12, (String) ((com.squareup.sqldelight.ColumnAdapter) this.newsQueries.database.adapters.modificationDateAdapter).encode(this.modificationDate));
        List<String> list = this.authors;
        // The author list goes through the adapter only when present; a null list binds NULL
        // without calling the adapter, so the adapter is never handed null.
        statement.bindString(13, (list != null ? (String) ((com.squareup.sqldelight.ColumnAdapter) this.newsQueries.database.adapters.authorsAdapter).encode(list) : null));
        statement.bindString(14, this.picUrl);
        statement.bindString(15, this.picUrlTemplate);
        statement.bindString(16, this.credit);
        statement.bindString(17, this.slideshowUrl);
        statement.bindString(18, this.mainTagName);
        statement.bindString(19, this.mainTagSlug);
        statement.bindString(20, this.format);
        // The last placeholder gets 1 for true and 0 for false.
        statement.bindLong(21, this.isPremium ? 1L : 0L);
        // The driver uses the binder only for its side effect on the statement, so the return
        // value is just Unit.
        return kotlin.Unit.INSTANCE;
    }
}
