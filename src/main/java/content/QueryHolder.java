/*
 * Exposes content's keyed items so a caller can test for a key without knowing the content type.
 */
package content;

import java.util.List;

/**
 * Content that carries keyed items (for an article, its flags such as "article-payant");
 * CoroutineUtils.hasPaidArticle looks them up.
 */
public interface QueryHolder {
    List<? extends Item> getItems();

    interface Item {
        String getKey();
    }
}
