package app.news.sync;

import com.telsanex.data.model.news.Tag;

/**
 * Builds a Tag from two untyped string arguments in constructor order.
 */
public final class TagFactory extends dp.i_2 implements cp.p_2 {
    public static final TagFactory INSTANCE = new TagFactory();

    public TagFactory() {
        super(2, Tag.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V");
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String first = (String) p0;
        String second = (String) p1;
        // Both strings go through the same check before construction.
        rd.c_2.l(first, "p0");
        rd.c_2.l(second, "p1");
        return new Tag(first, second);
    }
}
