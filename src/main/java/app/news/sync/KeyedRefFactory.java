package app.news.sync;

import news.VideoRef;

/**
 * Builds a VideoRef from three untyped string arguments in descriptor order.
 */
public final class KeyedRefFactory extends dp.i_2 implements cp.q {
    public static final KeyedRefFactory INSTANCE = new KeyedRefFactory();

    public KeyedRefFactory() {
        super(3, VideoRef.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        String first = (String) p0;
        String second = (String) p1;
        String third = (String) p2;
        // Only the first two strings are checked. The third passes through and may be null.
        rd.c_2.l(first, "p0");
        rd.c_2.l(second, "p1");
        return new VideoRef(first, second, third);
    }
}
