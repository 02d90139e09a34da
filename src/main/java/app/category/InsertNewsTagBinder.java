package app.category;

/**
 * Binds newsId to placeholder 1 and tagSlug to 2, matching the column list of the INSERT OR IGNORE
 * in insertNewsTag.
 */
public final class InsertNewsTagBinder extends dp.k_2 implements cp.l_2<vm.e_2, ro.n_2> {
    public final String newsId;
    public final String tagSlug;

    @Override
    public ro.n_2 invoke(vm.e_2 statement) {
        bind(statement);
        return ro.n_2.a;
    }

    public final void bind(vm.e_2 statement) {
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.newsId);
        statement.c(2, this.tagSlug);
    }

    public InsertNewsTagBinder(String newsId, String tagSlug) {
        super(1);
        this.newsId = newsId;
        this.tagSlug = tagSlug;
    }
}
