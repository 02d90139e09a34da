/*
 * Comparator for BrandDataObject. It compares AppUtils.getStripDiacritics of each name with
 * compareValues, which puts null before non-null.
 */
package app.newsletters;

import app.utils.AppUtils;
import kotlin.comparisons.ComparisonsKt;

import app.newsletter.BrandDataObject;

import java.util.Comparator;

/* Orders brands by their normalized name. */
public final class ItemComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(AppUtils.getStripDiacritics(((BrandDataObject) first).name), AppUtils.getStripDiacritics(((BrandDataObject) second).name));
    }
}
