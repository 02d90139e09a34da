package app.category;

public final class UpdateVideoBinder extends dp.k_2 implements cp.l_2<vm.e_2, ro.n_2> {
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
     * Placeholders 1 and 2 are the SET values caption and title; 3 to 6 are the WHERE keys
     * providerId, provider, newsId and hash. The int hash is bound as a long.
     */
    public final void bind(vm.e_2 statement) {
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.caption);
        statement.c(2, this.title);
        statement.c(3, this.providerId);
        statement.c(4, this.provider);
        statement.c(5, this.newsId);
        statement.b(6, Long.valueOf(this.hash));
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
