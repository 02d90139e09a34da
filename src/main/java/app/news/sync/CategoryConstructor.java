package app.news.sync;

import app.media.RawFunctionReference;
import com.telsanex.data.model.news.Category;
import app.diagnostics.AppUtils;
import functions.Arity7Function;
import news.CategoryDisplayType;

/**
 * Callable reference to the seven-argument Category constructor, so a Category can be built from
 * untyped arguments.
 */
public final class CategoryConstructor extends RawFunctionReference implements Arity7Function {
    public static final CategoryConstructor INSTANCE = new CategoryConstructor();

    public CategoryConstructor() {
        super(7, Category.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;IZLcom/telsanex/data/model/news/CategoryDisplayType;)V");
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        // Numeric arguments are widened through Number, so any Number subclass is accepted. A null
        // in obj, obj5 or obj6 throws NullPointerException when unboxed.
        long p1 = ((Number) obj).longValue();
        String p2 = (String) obj2;
        String p3 = (String) obj3;
        String p4 = (String) obj4;
        int p5 = ((Number) obj5).intValue();
        boolean p6 = (Boolean) obj6;
        CategoryDisplayType p7 = (CategoryDisplayType) obj7;
        AppUtils.checkParameterNotNull(p7, "p6");
        return new Category(p1, p2, p3, p4, p5, p6, p7);
    }
}
