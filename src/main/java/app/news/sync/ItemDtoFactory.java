/*
 * Exposes the SimpleContentItem constructor as a five-argument Kotlin function through one shared
 * INSTANCE, so code that expects a Function5 can build items from untyped values.
 */
package app.news.sync;

import news.SimpleContentItem;

public final class ItemDtoFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function5 {
    public static final ItemDtoFactory INSTANCE = new ItemDtoFactory();

    public ItemDtoFactory() {
        super(5, SimpleContentItem.class, "<init>",
                "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/Boolean;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        String first = (String) p0;
        String second = (String) p1;
        String third = (String) p2;
        // p3 is unboxed to a primitive and throws on null, p4 stays a nullable Boolean, and none
        // of the String arguments is null-checked here.
        boolean flag = (Boolean) p3;
        Boolean optionalFlag = (Boolean) p4;
        return new SimpleContentItem(first, second, third, flag, optionalFlag);
    }
}
