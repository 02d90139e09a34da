/*
 * Maps the six columns of an issue row into IssueData and sorts its summary along the way.
 * observeIssue passes INSTANCE as the row mapper.
 */
package app.issue2;

import com.telsanex.bliss.data.model.ArticlePageInfo;

import java.util.ArrayList;
import java.util.List;

import app.sync.IssueData;
import kotlin.jvm.internal.Lambda;

// Builds IssueData from a selected row, copying the article list of every page info.
public final class IssueInfoBuilder extends Lambda<Object> implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public static final IssueInfoBuilder INSTANCE = new IssueInfoBuilder();

    public IssueInfoBuilder() {
        // Arity 6 matches the six columns handed to invoke.
        super(6);
    }

    @Override
    public final Object invoke(Object idValue, Object summaryValue, Object assetsValue, Object loadedValue, Object urlValue, Object lastModifiedValue) {
        String id = (String) idValue;
        List<? extends ArticlePageInfo> list = (List) summaryValue;
        String assets = (String) assetsValue;
        boolean loaded = (Boolean) loadedValue;
        String urlACPM = (String) urlValue;
        // loaded and lastModified are unboxed, so a null in either column would throw.
        long lastModified = ((Number) lastModifiedValue).longValue();
        List summary;
        // A null summary column stays null instead of becoming an empty list.
        if (list != null) {
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ArticlePageInfo articlePageInfo : list) {
                // Each page info gets a copy whose articles are sorted by natural order, and the
                // copies themselves are then sorted. sorted returns new lists and leaves the input
                // untouched.
                arrayList.add(ArticlePageInfo.copy(articlePageInfo, null, kotlin.collections.CollectionsKt.sorted((Iterable) articlePageInfo.articles), 15));
            }
            summary = kotlin.collections.CollectionsKt.sorted((Iterable) arrayList);
        } else {
            summary = null;
        }
        return new IssueData(id, summary, assets, loaded, urlACPM, lastModified);
    }
}
