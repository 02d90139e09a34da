package app.category;

import app.news.sync.TagFactory;

public final class NameSlugMapper extends dp.k_2 implements cp.l_2<vm.b_2, Object> {
    public final cp.p_2<String, String, Object> combiner;

    public NameSlugMapper() {
        super(1);
        this.combiner = (cp.p_2<String, String, Object>) (cp.p_2) TagFactory.INSTANCE;
    }

    @Override
    public Object invoke(vm.b_2 cursor) {
        return map(cursor);
    }

    /**
     * Column 0 is name and column 1 is slug, as in the SELECT of tagsForNews. The combiner
     * receives them in that order, so reordering the SELECT would pass slug as name.
     */
    public final Object map(vm.b_2 cursor) {
        rd.c_2.l(cursor, "cursor");
        cp.p_2<String, String, Object> combiner = this.combiner;
        String string = cursor.getString(0);
        rd.c_2.i(string);
        String string2 = cursor.getString(1);
        rd.c_2.i(string2);
        return combiner.invoke(string, string2);
    }
}
