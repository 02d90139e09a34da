package app.news.sync;

import news.ContentItem;

/**
 * Adapts the four-argument ContentItemValue constructor named in the descriptor to an untyped
 * call.
 */
public final class ApiRefFactory extends dp.i_2 implements cp.r_2 {
    public static final ApiRefFactory INSTANCE = new ApiRefFactory();

    public ApiRefFactory() {
        super(4, ContentItem.ContentItemValue.class, "<init>",
                "<init>(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/Boolean;)V");
    }

    @Override
    public final Object p(Object p0, Object p1, Object p2, Object p3) {
        String first = (String) p0;
        String second = (String) p1;
        // p2 is unboxed, so null throws NullPointerException. p3 may be null.
        boolean flag = (Boolean) p2;
        Boolean optionalFlag = (Boolean) p3;
        rd.c_2.l(first, "p0");
        return new ContentItem.ContentItemValue(first, flag, optionalFlag);
    }
}
