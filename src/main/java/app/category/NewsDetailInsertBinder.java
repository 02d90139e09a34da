package app.category;

import j$.time.OffsetDateTime;

import java.util.List;

/**
 * Binds the INSERT in saveNewsDetail. The 20 indices follow that statement's column list, which
 * differs in order from the UPDATE, so the SQL and this binder must change together.
 */
public final class NewsDetailInsertBinder extends dp.k_2 implements cp.l_2 {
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

    public NewsDetailInsertBinder(String apiId, String publicId, String title, String header, String category, String source, String webUrl, String body, String bodyJs, Integer readingTime, NewsQueries newsQueries, OffsetDateTime publicationDate, OffsetDateTime modificationDate, List<String> authors, String picUrl, String picUrlTemplate, String credit, String slideshowUrl, String mainTagName, String mainTagSlug, String format) {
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
    }

    @Override // cp.l_2
    public final Object invoke(Object obj) {
        vm.e_2 statement = (vm.e_2) obj;
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.apiId);
        statement.c(2, this.publicId);
        statement.c(3, this.title);
        statement.c(4, this.header);
        statement.c(5, this.category);
        statement.c(6, this.source);
        statement.c(7, this.webUrl);
        statement.c(8, this.body);
        statement.c(9, this.bodyJs);
        Number number = this.readingTime;
        statement.b(10, number != null ? Long.valueOf(number.intValue()) : null);
        // Both dates go through their adapters as text. publicationDate must use the encoding that
        // deleteOlderThan compares against.
        statement.c(11, (String) ((sm.a_2) this.newsQueries.database.adapters.publicationDateAdapter).a(this.publicationDate));
        statement.c(12, (String) ((sm.a_2) this.newsQueries.database.adapters.modificationDateAdapter).a(this.modificationDate));
        List<String> list = this.authors;
        // A null authors list stays SQL NULL; otherwise authorsAdapter encodes it.
        statement.c(13, (list != null ? (String) ((sm.a_2) this.newsQueries.database.adapters.authorsAdapter).a(list) : null));
        statement.c(14, this.picUrl);
        statement.c(15, this.picUrlTemplate);
        statement.c(16, this.credit);
        statement.c(17, this.slideshowUrl);
        statement.c(18, this.mainTagName);
        statement.c(19, this.mainTagSlug);
        statement.c(20, this.format);
        return ro.n_2.a;
    }
}
