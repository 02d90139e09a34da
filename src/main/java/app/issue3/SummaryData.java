/*
 * Describes one summary entry of an issue: a title, a description, a first page, a list of page
 * numbers and an optional article id. Each entry is identified by a composite id built from the
 * issue id and the article id. compareTo sorts instances by first page and then by article id.
 * equals and hashCode use the six constructor values and leave out the derived compositeId, which
 * those values already determine.
 */
package app.issue3;

import java.util.List;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SummaryData implements Comparable, IssueIdentity {

    /**
     * Set once in the constructor as issueId, a dash and articleId. String concatenation turns a
     * null articleId into the text null, so issue 42 with article 7 gives 42-7, and with no
     * article gives 42-null.
     */
    public final String compositeId;
    public final @NotNull
    String issueId;
    public final @NotNull
    String title;
    public final @NotNull
    String description;
    public final int firstPage;
    public final @NotNull
    List<Integer> pages;
    public final @Nullable
    String articleId;

    public SummaryData(@NotNull String issueId, @NotNull String title, @NotNull String description, int firstPage, @NotNull List<Integer> pages, @Nullable String articleId) {
        AppUtils.checkParameterNotNull(issueId, "issueId");
        AppUtils.checkParameterNotNull(title, "title");
        AppUtils.checkParameterNotNull(description, "description");
        AppUtils.checkParameterNotNull(pages, "pages");
        this.issueId = issueId;
        this.title = title;
        this.description = description;
        this.firstPage = firstPage;
        // The list is kept by reference, so later changes the caller makes to it show up in this
        // object's equality and hash.
        this.pages = pages;
        this.articleId = articleId;
        this.compositeId = this.issueId + '-' + this.articleId;
    }

    @Override
    public @NotNull
    String getIssueId() {
        return this.issueId;
    }

    @Override
    public @NotNull
    String getId() {
        return this.compositeId;
    }

    /**
     * Returns articleId, the same value that forms the second half of compositeId.
     */
    @Override
    public @Nullable
    String getBrandName() {
        return this.articleId;
    }

    @Override
    public String toString() {
        return "SummaryDataObject(issueId=" + this.issueId + ", title=" + this.title + ", description=" + this.description + ", firstPage=" + this.firstPage + ", pages=" + this.pages + ", articleId=" + this.articleId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SummaryData)) return false;
        SummaryData that = (SummaryData) o;
        if (!AppUtils.equalsNullSafe(this.issueId, that.issueId)) return false;
        if (!AppUtils.equalsNullSafe(this.title, that.title)) return false;
        if (!AppUtils.equalsNullSafe(this.description, that.description)) return false;
        if (this.firstPage != that.firstPage) return false;
        if (!AppUtils.equalsNullSafe(this.pages, that.pages)) return false;
        if (!AppUtils.equalsNullSafe(this.articleId, that.articleId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.issueId.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.firstPage;
        result = result * 31 + this.pages.hashCode();
        result = result * 31 + (this.articleId == null ? 0 : this.articleId.hashCode());
        return result;
    }

    @Override
    public int compareTo(@NotNull Object o) {
        AppUtils.checkParameterNotNull(o, "other");
        SummaryData other = (SummaryData) o;
        // Intrinsics.compare returns -1, 0 or 1; page 3 against page 5 gives -1, so entries order
        // by first page ascending.
        int diff = Intrinsics.compare(this.firstPage, other.firstPage);
        if (diff == 0)
            diff = (this.articleId == null ? "0" : this.articleId).compareTo(other.articleId == null ? "0" : other.articleId);
        return diff;
    }
}
