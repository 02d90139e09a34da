package app.category;

/**
 * Binds in the order newsId, tagSlug, position, cursor used by replaceNewsTag. The fields are
 * declared in another order, so the indices in bind are what count.
 */
public final class ReplaceNewsTagBinder extends dp.k_2 implements cp.l_2<vm.e_2, ro.n_2> {
    public final String cursor;
    public final String newsId;
    public final int position;
    public final String slug;

    @Override
    public ro.n_2 invoke(vm.e_2 statement) {
        bind(statement);
        return ro.n_2.a;
    }

    public final void bind(vm.e_2 statement) {
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.newsId);
        statement.c(2, this.slug);
        // The int position widens to a long without loss.
        statement.b(3, Long.valueOf(this.position));
        statement.c(4, this.cursor);
    }

    public ReplaceNewsTagBinder(String newsId, String slug, int position, String cursor) {
        super(1);
        this.newsId = newsId;
        this.slug = slug;
        this.position = position;
        this.cursor = cursor;
    }
}
