/*
 * Function19 adapter around the NewsItem constructor. The nineteen Object arguments are cast or
 * unboxed to their declared types in order, the OffsetDateTime argument is checked, and the
 * constructed NewsItem is returned.
 */
package app.news.sync;


import kotlin.jvm.internal.FunctionReferenceImpl;
import com.telsanex.data.model.news.NewsItem;
import app.diagnostics.AppUtils;
import kotlin.jvm.functions.Function19;
import java.time.OffsetDateTime;

public final class NewsItemConstructor extends FunctionReferenceImpl implements Function19 {
    /**
     * Stateless, so a single static instance is shared by every caller.
     */
    public static final NewsItemConstructor INSTANCE = new NewsItemConstructor();

    public NewsItemConstructor() {
        // Passes the arity, owner class, constructor name and JVM signature. J marks a long and Z
        // a primitive boolean, and the argument order here must agree with the casts in invoke.
        super(19, NewsItem.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/time/OffsetDateTime;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;JLjava/lang/String;Ljava/lang/String;ZLjava/lang/Boolean;Ljava/lang/String;Ljava/lang/String;Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, Object obj16, Object obj17, Object obj18, Object obj19) {
        // A null here, or in either primitive boolean slot, fails with NullPointerException when
        // unboxed.
        long p1 = ((Number) obj).longValue();
        String p2 = (String) obj2;
        String p3 = (String) obj3;
        String p4 = (String) obj4;
        String p5 = (String) obj5;
        String p6 = (String) obj6;
        OffsetDateTime p7 = (OffsetDateTime) obj7;
        String p8 = (String) obj8;
        String p9 = (String) obj9;
        String p10 = (String) obj10;
        // The Integer in slot 11 and the Boolean in slot 16 stay boxed, so null reaches the
        // constructor unchanged.
        Integer p11 = (Integer) obj11;
        long p12 = ((Number) obj12).longValue();
        String p13 = (String) obj13;
        String p14 = (String) obj14;
        boolean p15 = (Boolean) obj15;
        Boolean p16 = (Boolean) obj16;
        String p17 = (String) obj17;
        String p18 = (String) obj18;
        boolean p19 = (Boolean) obj19;
        // Checks the seventh argument, the OffsetDateTime, before construction.
        AppUtils.checkParameterNotNull(p7, "p6");
        return new NewsItem(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }
}
