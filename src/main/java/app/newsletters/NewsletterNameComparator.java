package app.newsletters;

import app.utils.a5_2;
import app.utils.r1_2;

import com.torvito.android.api.pojo.NewsletterData;

import java.util.Comparator;

/* Orders newsletters by their normalized label. */
public final class NewsletterNameComparator<T> implements Comparator {
    /**
     * Casts both arguments to NewsletterData, so any other element type throws ClassCastException.
     */
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return r1_2.b(a5_2.p(((NewsletterData) first).label), a5_2.p(((NewsletterData) second).label));
    }
}
