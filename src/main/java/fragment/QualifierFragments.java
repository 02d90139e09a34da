/*
 * Lets an article's qualifier list double as the items a QueryHolder reads, with each qualifier's
 * slug serving as its key.
 */
package fragment;

import content.QueryHolder;

import java.util.List;

/**
 * The qualifiers of an article (for example "article-payant", which marks a paid one); an article
 * finds them by slug (QueryHolder).
 */
public interface QualifierFragments extends QueryHolder {
    List<? extends Qualifier> getQualifiers();

    @Override
    default List<? extends QueryHolder.Item> getItems() {
        // Returns the same list object, so items and qualifiers always agree.
        return getQualifiers();
    }

    interface Qualifier extends QueryHolder.Item {
        String getSlug();

        @Override
        default String getKey() {
            return getSlug();
        }
    }
}
