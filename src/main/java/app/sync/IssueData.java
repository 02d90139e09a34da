/*
 * Immutable issue row holding the id, a parsed page-summary list, an assets string, a loaded flag,
 * a URL and lastModified. The nested wrapper carries the ColumnAdapter that maps the summary list
 * to and from its stored String column.
 */
package app.sync;


import com.telsanex.bliss.data.model.ArticlePageInfo;

import app.diagnostics.AppUtils;
import com.squareup.sqldelight.ColumnAdapter;

import java.util.List;

public final class IssueData {

    public final String id;
    public final List<ArticlePageInfo> summary;
    public final String assets;
    public final boolean loaded;
    public final String urlACPM;
    public final long lastModified;

    public IssueData(String id, List<ArticlePageInfo> summary, String assets, boolean loaded, String urlACPM, long lastModified) {
        // Only id is checked. summary, assets and urlACPM may be null, and hashCode guards each of
        // them.
        AppUtils.checkParameterNotNull(id, "id");

        this.id = id;
        this.summary = summary;
        this.assets = assets;
        this.loaded = loaded;
        this.urlACPM = urlACPM;
        this.lastModified = lastModified;
    }

    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IssueData))
            return false;
        // summary is compared through equalsNullSafe, so two lists match by List.equals, which
        // means element-wise and in order, not by reference.
        IssueData object = (IssueData) o;
        String id = this.id;
        if (!AppUtils.equalsNullSafe(id, object.id))
            return false;
        List<ArticlePageInfo> summary = this.summary;
        if (!AppUtils.equalsNullSafe(summary, object.summary))
            return false;
        String assets = this.assets;
        if (!AppUtils.equalsNullSafe(assets, object.assets))
            return false;
        boolean loaded = this.loaded;
        if (loaded != object.loaded)
            return false;
        String urlACPM = this.urlACPM;
        if (!AppUtils.equalsNullSafe(urlACPM, object.urlACPM))
            return false;
        long lastModified = this.lastModified;
        if (lastModified != object.lastModified)
            return false;
        return true;
    }

    /**
     * loaded contributes 1 or 0 instead of Boolean.hashCode, but it is still consistent with
     * equals. For example, id "x" (120) with null summary and assets, loaded true, null url and
     * lastModified 0 gives ((120*31*31)*31+1)*31*31 = 3574881*961, which wraps in int.
     */
    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        List<ArticlePageInfo> summary = this.summary;
        int i1 = (i + (summary == null ? 0 : summary.hashCode())) * 31;
        String assets = this.assets;
        int i2 = (i1 + (assets == null ? 0 : assets.hashCode())) * 31;
        int i3 = (i2 + (this.loaded ? 1 : 0)) * 31;
        String urlACPM = this.urlACPM;
        int i4 = (i3 + (urlACPM == null ? 0 : urlACPM.hashCode())) * 31;
        long lastModified = this.lastModified;
        return i4 + (int) (lastModified ^ lastModified >>> 32);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("\n  |IssueData [\n  |  id: ");
        stringBuilder.append(id);
        stringBuilder.append("\n  |  summary: ");
        stringBuilder.append(summary);
        stringBuilder.append("\n  |  assets: ");
        stringBuilder.append(assets);
        stringBuilder.append("\n  |  loaded: ");
        stringBuilder.append(loaded);
        stringBuilder.append("\n  |  urlACPM: ");
        stringBuilder.append(urlACPM);
        stringBuilder.append("\n  |  last_modified: ");
        stringBuilder.append(lastModified);
        stringBuilder.append("\n  |]\n  ");

        return kotlin.text.StringsKt.trimMargin(stringBuilder.toString(), "|");
    }

    /**
     * Holds the ColumnAdapter used for the summary column. Its encode turns the list into a
     * String, and its decode turns the String back into a list.
     */
    public static final class IssueDataWrapper {

        public final ColumnAdapter<List<ArticlePageInfo>, String> result;

        public IssueDataWrapper(ColumnAdapter<List<ArticlePageInfo>, String> result) {
            this.result = result;
        }
    }
}
