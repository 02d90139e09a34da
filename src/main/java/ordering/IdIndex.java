/*
 * A Kotlin Function1 that maps a category to its getApiId value, usable as RankComparator's key.
 * super(1) declares an arity of one.
 */
package ordering;

import com.telsanex.data.model.news.Category;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The key a category is ranked by in the setup's id order: its api id.
 */
public final class IdIndex<T extends Category> extends Lambda<String> implements Function1<T, String> {
    public IdIndex() {
        super(1);
    }

    @Override
    public String invoke(T category) {
        return category.getApiId();
    }
}
