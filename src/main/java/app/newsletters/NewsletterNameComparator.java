/*
 * Comparator for NewsletterData. It compares AppUtils.getStripDiacritics of each label with
 * compareValues, which puts null before non-null.
 */
package app.newsletters;

import app.utils.AppUtils;
import kotlin.comparisons.ComparisonsKt;

import com.torvito.android.api.pojo.NewsletterData;

import java.util.Comparator;

/* Orders newsletters by their normalized label. */
public final class NewsletterNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(AppUtils.getStripDiacritics(((NewsletterData) first).label), AppUtils.getStripDiacritics(((NewsletterData) second).label));
    }
}
