/*
 * Holds one issue record decoded from JSON: identifiers, cover, title, issue numbers, date, page
 * count and sale flags, plus an optional ratio, theme and metadata. The constructor rejects null
 * for seven reference fields, while ratio, theme and metadata may be null. Three JSON names differ
 * from the Java names (numParution, numParutionInt, dateParution), and they are declared on the
 * constructor parameters. equals and hashCode cover the same fifteen fields, so records with equal
 * values compare and hash equal. Since every field is final, copy builds a new record instead of
 * changing this one.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(generateAdapter = true)
public final class APILastIssue {
    public final String id;
    public final String cover;
    public final String title;
    public final String titleUUID;
    public final int numIssue;
    /**
     * Comes from the key numParutionInt and is stored apart from numIssue; nothing here checks
     * that the two agree.
     */
    public final int numIssueInt;
    /**
     * Read from the key dateParution through whatever LocalDate adapter the Moshi instance
     * supplies.
     */
    public final LocalDate dateIssue;
    public final int nbPages;
    /**
     * Boxed so that an absent or null ratio stays null; hashCode counts null as 0, and equals uses
     * Float.equals, under which two NaN ratios are equal.
     */
    public final Float ratio;
    public final boolean availableForSale;
    public final String lastUpload;
    public final String brand;
    public final String theme;
    public final boolean hasToc;
    public final APIMetadata metadata;

    public APILastIssue(String id, String cover, String title, String titleUUID,
            @Json(name = "numParution") int numIssue, @Json(name = "numParutionInt") int numIssueInt,
            @Json(name = "dateParution") LocalDate dateIssue, int nbPages, Float ratio, boolean availableForSale,
            String lastUpload, String brand, String theme, boolean hasToc, APIMetadata metadata) {
        // Only these seven parameters are checked, and a null in any of them fails before any
        // field is set; ratio, theme and metadata pass through unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleUUID, "titleUUID");
        Intrinsics.checkNotNullParameter(dateIssue, "dateIssue");
        Intrinsics.checkNotNullParameter(lastUpload, "lastUpload");
        Intrinsics.checkNotNullParameter(brand, "brand");
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.titleUUID = titleUUID;
        this.numIssue = numIssue;
        this.numIssueInt = numIssueInt;
        this.dateIssue = dateIssue;
        this.nbPages = nbPages;
        this.ratio = ratio;
        this.availableForSale = availableForSale;
        this.lastUpload = lastUpload;
        this.brand = brand;
        this.theme = theme;
        this.hasToc = hasToc;
        this.metadata = metadata;
    }

    /**
     * Every value must be passed in, so changing one field means passing the current values of all
     * the others; it repeats the same null checks and then calls the constructor.
     */
    public final APILastIssue copy(String id, String cover, String title, String titleUUID,
            @Json(name = "numParution") int numIssue, @Json(name = "numParutionInt") int numIssueInt,
            @Json(name = "dateParution") LocalDate dateIssue, int nbPages, Float ratio, boolean availableForSale,
            String lastUpload, String brand, String theme, boolean hasToc, APIMetadata metadata) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleUUID, "titleUUID");
        Intrinsics.checkNotNullParameter(dateIssue, "dateIssue");
        Intrinsics.checkNotNullParameter(lastUpload, "lastUpload");
        Intrinsics.checkNotNullParameter(brand, "brand");
        return new APILastIssue(id, cover, title, titleUUID, numIssue, numIssueInt, dateIssue, nbPages, ratio,
                availableForSale, lastUpload, brand, theme, hasToc, metadata);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as (previous + fieldHash) * 31, using 0 for a null
        // ratio, theme or metadata and 1 or 0 for booleans. For example, if id hashes to 1 and
        // cover to 2, coverHash is (31 + 2) * 31 = 1023; int overflow wraps, which does no harm to
        // a hash.
        int idHash = this.id.hashCode() * 31;
        int coverHash = (idHash + cover.hashCode()) * 31;
        int titleHash = (coverHash + title.hashCode()) * 31;
        int numbersHash = (((titleHash + titleUUID.hashCode()) * 31 + numIssue) * 31 + numIssueInt) * 31;
        int pagesHash = ((dateIssue.hashCode() + numbersHash) * 31 + nbPages) * 31;
        Float ratio = this.ratio;
        int ratioHash = (pagesHash + (ratio == null ? 0 : ratio.hashCode())) * 31;
        int forSaleHash = (ratioHash + (availableForSale ? 1 : 0)) * 31;
        int uploadHash = (forSaleHash + lastUpload.hashCode()) * 31;
        int brandHash = (uploadHash + brand.hashCode()) * 31;
        String theme = this.theme;
        int themeHash = (brandHash + (theme == null ? 0 : theme.hashCode())) * 31;
        int tocHash = (themeHash + (hasToc ? 1 : 0)) * 31;
        APIMetadata metadata = this.metadata;
        return tocHash + (metadata != null ? metadata.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null ratio, theme or metadata prints as the text null, because StringBuilder appends
        // null references that way.
        StringBuilder builder = new StringBuilder().append("APILastIssue(id=").append(id).append(", cover=").append(cover).append(", title=");
        builder.append(title).append(", titleUUID=").append(titleUUID).append(", numIssue=");
        builder.append(numIssue);
        builder.append(", numIssueInt=");
        builder.append(numIssueInt);
        builder.append(", dateIssue=");
        builder.append(dateIssue);
        builder.append(", nbPages=");
        builder.append(nbPages);
        builder.append(", ratio=");
        builder.append(ratio);
        builder.append(", availableForSale=");
        builder.append(availableForSale);
        builder.append(", lastUpload=");
        builder.append(lastUpload).append(", brand=").append(brand).append(", theme=");
        return builder.append(theme).append(", hasToc=").append(hasToc).append(", metadata=").append(metadata)
                .append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Compares field by field in declaration order and stops at the first difference;
        // Intrinsics.areEqual treats two nulls as equal, which matters for ratio, theme and
        // metadata.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false here.
        if (!(o instanceof APILastIssue)) {
            return false;
        }
        APILastIssue issue = (APILastIssue) o;
        if (!Intrinsics.areEqual(id, issue.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, issue.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, issue.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleUUID, issue.titleUUID)) {
            return false;
        }
        if (numIssue != issue.numIssue) {
            return false;
        }
        if (numIssueInt != issue.numIssueInt) {
            return false;
        }
        if (!Intrinsics.areEqual(dateIssue, issue.dateIssue)) {
            return false;
        }
        if (nbPages != issue.nbPages) {
            return false;
        }
        if (!Intrinsics.areEqual(ratio, issue.ratio)) {
            return false;
        }
        if (availableForSale != issue.availableForSale) {
            return false;
        }
        if (!Intrinsics.areEqual(lastUpload, issue.lastUpload)) {
            return false;
        }
        if (!Intrinsics.areEqual(brand, issue.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(theme, issue.theme)) {
            return false;
        }
        if (hasToc != issue.hasToc) {
            return false;
        }
        if (!Intrinsics.areEqual(metadata, issue.metadata)) {
            return false;
        }
        return true;
    }
}
