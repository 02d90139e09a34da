/*
 * Wraps the two-String Tag constructor as a Kotlin Function2 that is shared through INSTANCE.
 */
package app.news.sync;

import com.telsanex.data.model.news.Tag;

public final class TagFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final TagFactory INSTANCE = new TagFactory();

    public TagFactory() {
        super(2, Tag.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String first = (String) p0;
        String second = (String) p1;
        // Both arguments must be non-null; if either is null, an exception is thrown before a Tag
        // is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "p1");
        return new Tag(first, second);
    }
}
