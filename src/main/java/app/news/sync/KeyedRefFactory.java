/*
 * Wraps the three-String VideoRef constructor as a Kotlin Function3 that is shared through
 * INSTANCE.
 */
package app.news.sync;

import news.VideoRef;

public final class KeyedRefFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final KeyedRefFactory INSTANCE = new KeyedRefFactory();

    public KeyedRefFactory() {
        super(3, VideoRef.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String first = (String) p0;
        String second = (String) p1;
        String third = (String) p2;
        // The first two arguments must be non-null and throw otherwise; the third is passed
        // through and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "p1");
        return new VideoRef(first, second, third);
    }
}
