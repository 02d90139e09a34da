package app.newsletters;

import app.utils.a5_2;
import app.utils.r1_2;

import app.newsletter.BrandDataObject;

import java.util.Comparator;

/* Orders brands by their normalized name. */
public final class ItemComparator<T> implements Comparator {
    /**
     * Both arguments must be BrandDataObject; any other type throws ClassCastException.
     */
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return r1_2.b(a5_2.p(((BrandDataObject) first).name), a5_2.p(((BrandDataObject) second).name));
    }
}
