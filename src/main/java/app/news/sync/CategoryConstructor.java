/*
 * Wraps the seven-argument Category constructor as a Kotlin Function7 value. invoke converts each
 * untyped argument to the type the constructor expects, checks the last one and returns the new
 * Category.
 */
package app.news.sync;


import kotlin.jvm.internal.FunctionReferenceImpl;
import com.telsanex.data.model.news.Category;
import app.diagnostics.AppUtils;
import kotlin.jvm.functions.Function7;
import news.TagKind;

public final class CategoryConstructor extends FunctionReferenceImpl implements Function7 {
    /**
     * The reference holds no per-call state, so one shared instance is enough.
     */
    public static final CategoryConstructor INSTANCE = new CategoryConstructor();

    public CategoryConstructor() {
        super(7, Category.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;IZLcom/telsanex/data/model/news/CategoryDisplayType;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        // Reading through Number accepts any boxed numeric, so an Integer 5 becomes 5L; a null
        // here throws NullPointerException.
        long p1 = ((Number) obj).longValue();
        String p2 = (String) obj2;
        String p3 = (String) obj3;
        String p4 = (String) obj4;
        int p5 = ((Number) obj5).intValue();
        // This unboxes to a primitive boolean, so a null argument throws instead of reaching the
        // constructor.
        boolean p6 = (Boolean) obj6;
        TagKind p7 = (TagKind) obj7;
        AppUtils.checkParameterNotNull(p7, "p6");
        return new Category(p1, p2, p3, p4, p5, p6, p7);
    }
}
