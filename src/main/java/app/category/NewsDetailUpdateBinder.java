/*
 * Fills the 19 placeholders of the UPDATE that saveNewsDetail runs to overwrite an existing row's
 * detail columns. The constructor captures the values, and the driver calls invoke with the
 * prepared statement so they are bound by position. The 18 SET values come first and apiId goes
 * last because it feeds the WHERE clause. This order differs from NewsDetailInsertBinder's, so
 * each binder has to follow its own statement's column list.
 */
package app.category;

import java.time.OffsetDateTime;

import java.util.List;

public final class NewsDetailUpdateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String title;
    public final String publicId;
    public final String header;
    public final String category;
    /**
     * Only used to reach database.adapters for the modification date and the author list.
     */
    public final NewsQueries newsQueries;
    public final OffsetDateTime modificationDate;
    public final String body;
    public final String bodyJs;
    public final Integer readingTime;
    public final String slideshowUrl;
    public final String picUrlTemplate;
    public final String picUrl;
    public final String credit;
    public final String mainTagName;
    public final String mainTagSlug;
    public final String source;
    public final List<String> authors;
    public final String format;
    public final boolean isPremium;
    /**
     * Identifies the row to change; it is bound last, as parameter 19, after every SET value.
     */
    public final String apiId;

    public NewsDetailUpdateBinder(String title, String publicId, String header, String category, NewsQueries newsQueries, OffsetDateTime modificationDate, String body, String bodyJs, Integer readingTime, String slideshowUrl, String picUrlTemplate, String picUrl, String credit, String mainTagName, String mainTagSlug, String source, List<String> authors, String format, boolean isPremium, String apiId) {
        super(1);
        this.title = title;
        this.publicId = publicId;
        this.header = header;
        this.category = category;
        this.newsQueries = newsQueries;
        this.modificationDate = modificationDate;
        this.body = body;
        this.bodyJs = bodyJs;
        this.readingTime = readingTime;
        this.slideshowUrl = slideshowUrl;
        this.picUrlTemplate = picUrlTemplate;
        this.picUrl = picUrl;
        this.credit = credit;
        this.mainTagName = mainTagName;
        this.mainTagSlug = mainTagSlug;
        this.source = source;
        this.authors = authors;
        this.format = format;
        this.isPremium = isPremium;
        this.apiId = apiId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Indices 1 to 18 follow the SET list of the UPDATE text in saveNewsDetail exactly. Moving
        // a column there means renumbering here.
        statement.bindString(1, this.title);
        statement.bindString(2, this.publicId);
        statement.bindString(3, this.header);
        statement.bindString(4, this.category);
        // Only the modification date is written, so an existing row keeps the publication date it
        // already has.
        statement.bindString(5, (String) ((com.squareup.sqldelight.ColumnAdapter) this.newsQueries.database.adapters.modificationDateAdapter).encode(this.modificationDate));
        statement.bindString(6, this.body);
        statement.bindString(7, this.bodyJs);
        Number number = this.readingTime;
        // A null reading time binds NULL; otherwise the int is widened, so 5 becomes 5L.
        statement.bindLong(8, number != null ? Long.valueOf(number.intValue()) : null);
        statement.bindString(9, this.slideshowUrl);
        statement.bindString(10, this.picUrlTemplate);
        statement.bindString(11, this.picUrl);
        statement.bindString(12, this.credit);
        statement.bindString(13, this.mainTagName);
        statement.bindString(14, this.mainTagSlug);
        statement.bindString(15, this.source);
        List<String> list = this.authors;
        // A null author list sets the column to NULL, erasing any authors stored earlier, instead
        // of being encoded.
        statement.bindString(16, (list != null ? (String) ((com.squareup.sqldelight.ColumnAdapter) this.newsQueries.database.adapters.authorsAdapter).encode(list) : null));
        statement.bindString(17, this.format);
        // true binds 1, false binds 0.
        statement.bindLong(18, this.isPremium ? 1L : 0L);
        // Matches the single WHERE apiId = ? placeholder. If no row has this apiId the UPDATE
        // changes nothing, and the INSERT that saveNewsDetail runs next is what creates the row.
        statement.bindString(19, this.apiId);
        return kotlin.Unit.INSTANCE;
    }
}
