/*
 * Immutable record of one page of an issue, holding its URL, a loaded flag and lastModified.
 * issueId and url are required, so hashCode can use them without null guards. Equality covers all
 * five fields.
 */
package app.sync;

import app.diagnostics.AppUtils;


public final class IssuePage {

    public final String issueId;
    public final int page;
    public final String url;
    public final boolean loaded;
    public final long lastModified;

    /**
     * A page is identified by issueId plus page, which matches how IssuePageQueries.updateLoaded
     * targets a row. Both issueId and url are null-checked here.
     */
    public IssuePage(String issueId, int page, String url, boolean loaded, long lastModified) {
        AppUtils.checkParameterNotNull(issueId, "issueId");
        AppUtils.checkParameterNotNull(url, "url");

        this.issueId = issueId;
        this.page = page;
        this.url = url;
        this.loaded = loaded;
        this.lastModified = lastModified;
    }

    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IssuePage))
            return false;
        IssuePage object = (IssuePage) o;
        String issueId = this.issueId;
        if (!AppUtils.equalsNullSafe(issueId, object.issueId))
            return false;
        int page = this.page;
        if (page != object.page)
            return false;
        String url = this.url;
        if (!AppUtils.equalsNullSafe(url, object.url))
            return false;
        boolean loaded = this.loaded;
        if (loaded != object.loaded)
            return false;
        long lastModified = this.lastModified;
        if (lastModified != object.lastModified)
            return false;
        return true;
    }

    /**
     * The int page is added directly into the chain. For example, issueId "a" (97) and page 2 give
     * (97*31+2)*31 = 93279 before url, loaded (1/0) and the folded lastModified are mixed in.
     */
    public final int hashCode() {
        int i = (this.issueId.hashCode() * 31 + this.page) * 31;
        int i1 = (i + this.url.hashCode()) * 31;
        int i2 = (i1 + (this.loaded ? 1 : 0)) * 31;
        long lastModified = this.lastModified;
        return i2 + (int) (lastModified ^ lastModified >>> 32);
    }

    /**
     * Same "|"-margin layout as the other row types; the int page and boolean loaded print as
     * plain digits and true/false.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("\n  |IssuePage [\n  |  issueId: ");
        stringBuilder.append(issueId);
        stringBuilder.append("\n  |  page: ");
        stringBuilder.append(page);
        stringBuilder.append("\n  |  url: ");
        stringBuilder.append(url);
        stringBuilder.append("\n  |  loaded: ");
        stringBuilder.append(loaded);
        stringBuilder.append("\n  |  last_modified: ");
        stringBuilder.append(lastModified);
        stringBuilder.append("\n  |]\n  ");

        return kotlin.text.StringsKt.trimMargin(stringBuilder.toString(), "|");
    }

}
