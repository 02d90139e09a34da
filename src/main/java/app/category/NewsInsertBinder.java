package app.category;

import j$.time.OffsetDateTime;

/**
 * Binds the INSERT in upsertNews. Indices follow the INSERT column list, whose order differs from
 * the UPDATE there (webUrl is at 5, readingTime at 6), so the SQL and this binder must change
 * together.
 */
public final class NewsInsertBinder extends dp.k_2 implements cp.l_2 {
    public final String apiId;
    public final String publicId;
    public final String title;
    public final String category;
    public final String webUrl;
    public final Integer readingTime;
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

    @Override // cp.l_2
    public final Object invoke(Object obj) {
        vm.e_2 statement = (vm.e_2) obj;
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.apiId);
        statement.c(2, this.publicId);
        statement.c(3, this.title);
        statement.c(4, this.category);
        statement.c(5, this.webUrl);
        Number number = this.readingTime;
        statement.b(6, number != null ? Long.valueOf(number.intValue()) : null);
        // Both dates are bound as adapter-encoded text, the form deleteOlderThan compares and the
        // list queries sort on.
        statement.c(7, (String) ((sm.a_2) this.newsQueries.database.adapters.publicationDateAdapter).a(this.publicationDate));
        statement.c(8, (String) ((sm.a_2) this.newsQueries.database.adapters.modificationDateAdapter).a(this.modificationDate));
        statement.c(9, this.picUrl);
        statement.c(10, this.picUrlTemplate);
        statement.c(11, this.slideshowUrl);
        statement.c(12, this.mainTagName);
        statement.c(13, this.mainTagSlug);
        statement.c(14, this.format);
        // isPremium is stored as 1 or 0.
        statement.b(15, this.isPremium ? 1L : 0L);
        return ro.n_2.a;
    }
}
