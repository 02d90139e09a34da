/*
 * Adapts the ContentItemValue constructor to Kotlin's four-argument function interface, so code
 * that expects a generic Function4 can build values through the one shared INSTANCE.
 */
package app.news.sync;

import news.ContentItem;

public final class ApiRefFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function4 {
    public static final ApiRefFactory INSTANCE = new ApiRefFactory();

    public ApiRefFactory() {
        super(4, ContentItem.ContentItemValue.class, "<init>",
                "<init>(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/Boolean;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        String first = (String) p0;
        String second = (String) p1;
        boolean flag = (Boolean) p2;
        Boolean optionalFlag = (Boolean) p3;
        // Only the first argument gets an explicit null check; unboxing p2 into a primitive also
        // throws on null, while the fourth stays a nullable Boolean.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "p0");
        return new ContentItem.ContentItemValue(first, flag, optionalFlag);
    }
}
