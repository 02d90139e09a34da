/*
 * Orders ArticlePageInfo entries by the first element of their pages; an empty pages list gives
 * null, which sorts before any number.
 */
package app.zalratec;

import kotlin.comparisons.ComparisonsKt;

import com.telsanex.bliss.data.model.ArticlePageInfo;

import java.util.Comparator;

import kotlin.collections.CollectionsKt;

public final class PageNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Integer) CollectionsKt.firstOrNull(((ArticlePageInfo) obj).pages), (Integer) CollectionsKt.firstOrNull(((ArticlePageInfo) obj2).pages));
    }
}
