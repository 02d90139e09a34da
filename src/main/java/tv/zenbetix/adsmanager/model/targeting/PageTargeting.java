// Stand-in for the in-house ads SDK "tv.zenbetix.adsmanager" (PageTargeting), which no registry
// serves: the targeting of an ad request (page, path, title, whether it is a home/section page and
// key-value pairs).
package tv.zenbetix.adsmanager.model.targeting;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * The fields are final, but the keyValues map stays mutable after construction.
 */
public class PageTargeting {
    public final String page;
    public final String path;
    public final String title;
    public final boolean section;
    /**
     * LinkedHashMap keeps the pairs in the order passed. A repeated key keeps its first place but
     * takes the later value.
     */
    public final Map<String, String> keyValues = new LinkedHashMap<>();

    @SafeVarargs
    public PageTargeting(String page, String path, String title, boolean section, Pair<String, String>... keyValues) {
        this.page = page;
        this.path = path;
        this.title = title;
        this.section = section;
        // Passing null explicitly for the varargs leaves the map empty instead of failing in the
        // loop.
        if (keyValues != null) {
            for (Pair<String, String> pair : keyValues) this.keyValues.put(pair.getFirst(), pair.getSecond());
        }
    }
}
