/*
 * Provides a second Function19 reference to the NewsItem constructor with a separate INSTANCE. Its
 * invoke matches NewsItemCopyFactory: each of the nineteen untyped arguments is cast by position
 * to the constructor's parameter type and forwarded unchanged, in order.
 */
package app.news.sync;

import com.telsanex.data.model.news.NewsItem;

import java.time.OffsetDateTime;

public final class NewsItemFactory2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function19 {
    public static final NewsItemFactory2 INSTANCE = new NewsItemFactory2();

    public NewsItemFactory2() {
        super(19, NewsItem.class, "<init>",
                "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/time/OffsetDateTime;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;JLjava/lang/String;Ljava/lang/String;ZLjava/lang/Boolean;Ljava/lang/String;Ljava/lang/String;Z)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7,
            Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16,
            Object p17, Object p18) {
        // p0 and p11 accept any boxed Number and are widened with longValue, so Integer or Long
        // values both work; null throws.
        long firstNumber = ((Number) p0).longValue();
        String firstText = (String) p1;
        String secondText = (String) p2;
        String thirdText = (String) p3;
        String fourthText = (String) p4;
        String fifthText = (String) p5;
        OffsetDateTime dateTime;
        OffsetDateTime checkedDateTime = dateTime = (OffsetDateTime) p6;
        String sixthText = (String) p7;
        String seventhText = (String) p8;
        String eighthText = (String) p9;
        Integer count = (Integer) p10;
        long secondNumber = ((Number) p11).longValue();
        String ninthText = (String) p12;
        String tenthText = (String) p13;
        // Unboxing p14 and p18 into primitives throws on null; p15 is kept as a nullable Boolean.
        boolean firstFlag = (Boolean) p14;
        Boolean secondFlag = (Boolean) p15;
        String eleventhText = (String) p16;
        String twelfthText = (String) p17;
        boolean thirdFlag = (Boolean) p18;
        // Only p6, the publication date, is explicitly checked; every String and the Integer count
        // pass through even when null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkedDateTime, "p6");
        return new NewsItem(firstNumber, firstText, secondText, thirdText, fourthText, fifthText, dateTime, sixthText,
                seventhText, eighthText, count, secondNumber, ninthText, tenthText, firstFlag, secondFlag, eleventhText,
                twelfthText, thirdFlag);
    }
}
