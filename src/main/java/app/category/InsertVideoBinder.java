package app.category;

public final class InsertVideoBinder extends dp.k_2 implements cp.l_2<vm.e_2, ro.n_2> {
    public final String caption;
    public final int hash;
    public final String newsId;
    public final String provider;
    public final String providerId;
    public final String title;

    @Override
    public ro.n_2 invoke(vm.e_2 statement) {
        bind(statement);
        return ro.n_2.a;
    }

    /**
     * Follows the INSERT column list newsId, providerId, provider, title, caption, hash. The
     * constructor takes that same order, unlike UpdateVideoBinder's, so the two binders are not
     * interchangeable.
     */
    public final void bind(vm.e_2 statement) {
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.newsId);
        statement.c(2, this.providerId);
        statement.c(3, this.provider);
        statement.c(4, this.title);
        statement.c(5, this.caption);
        statement.b(6, Long.valueOf(this.hash));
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
