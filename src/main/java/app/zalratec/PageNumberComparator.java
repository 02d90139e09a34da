package app.zalratec;

import app.utils.r1_2;

import com.telsanex.bliss.data.model.ArticlePageInfo;

import java.util.Comparator;

import so.n_2;

/**
 * Both arguments must be ArticlePageInfo, or the casts throw ClassCastException.
 */
public final class PageNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return r1_2.b((Integer) n_2.P(((ArticlePageInfo) obj).pages), (Integer) n_2.P(((ArticlePageInfo) obj2).pages));
    }
}
