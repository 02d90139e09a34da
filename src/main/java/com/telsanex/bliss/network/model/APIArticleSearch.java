/*
 * Immutable value describing one article found by a search. It holds the article id, the ids of
 * its issue and title, an optional title name, a headline, an optional release date and an
 * optional thumbnail URL. APIArticleSearchJsonAdapter fills it from JSON, requiring id, issueId,
 * titleId and headline and allowing the other three to be null. Equality compares all seven
 * fields, and hashing combines them in declaration order.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIArticleSearch {
    public final String id;
    public final String issueId;
    public final String titleId;
    public final String titleName;
    public final String headline;
    public final LocalDate releaseDate;
    public final String thumbnailUrl;

    /**
     * JSON keys differ from the field names: articleId, hashParution, titleUUID, title,
     * articleTitle, dateParution and image map onto the parameters in that order.
     */
    public APIArticleSearch(@Json(name = "articleId") String id, @Json(name = "hashParution") String issueId, @Json(name = "titleUUID") String titleId, @Json(name = "title") String titleName, @Json(name = "articleTitle") String headline, @Json(name = "dateParution") LocalDate releaseDate, @Json(name = "image") String thumbnailUrl) {
        this.id = id;
        this.issueId = issueId;
        this.titleId = titleId;
        this.titleName = titleName;
        this.headline = headline;
        this.releaseDate = releaseDate;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Builds a new instance from all seven arguments and leaves this one unchanged.
     */
    public final APIArticleSearch copy(@Json(name = "articleId") String id, @Json(name = "hashParution") String issueId, @Json(name = "titleUUID") String titleId, @Json(name = "title") String titleName, @Json(name = "articleTitle") String headline, @Json(name = "dateParution") LocalDate releaseDate, @Json(name = "image") String thumbnailUrl) {
        return new APIArticleSearch(id, issueId, titleId, titleName, headline, releaseDate, thumbnailUrl);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof APIArticleSearch) {
                APIArticleSearch search = (APIArticleSearch)other;
                // The comparison uses Intrinsics.areEqual, so a null titleName, releaseDate or
                // thumbnailUrl on both sides counts as equal.
                if (Intrinsics.areEqual(this.id, search.id) && Intrinsics.areEqual(this.issueId, search.issueId) && Intrinsics.areEqual(this.titleId, search.titleId) && Intrinsics.areEqual(this.titleName, search.titleName) && Intrinsics.areEqual(this.headline, search.headline) && Intrinsics.areEqual(this.releaseDate, search.releaseDate) && Intrinsics.areEqual(this.thumbnailUrl, search.thumbnailUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 fold as the other models, for example result = (h(id)*31 +
        // h(issueId))*31 for the first two fields.
        int result = this.id.hashCode() * 31;
        result = (result + this.issueId.hashCode()) * 31;
        result = (result + this.titleId.hashCode()) * 31;
        // titleName, releaseDate and thumbnailUrl are the fields the adapter allows to be null, so
        // only they are null-checked, and a null contributes 0.
        result = (result + (this.titleName == null ? 0 : this.titleName.hashCode())) * 31;
        result = (result + this.headline.hashCode()) * 31;
        result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        return result + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "APIArticleSearch(id=" + this.id + ", issueId=" + this.issueId + ", titleId=" + this.titleId + ", titleName=" + this.titleName + ", headline=" + this.headline + ", releaseDate=" + this.releaseDate + ", thumbnailUrl=" + this.thumbnailUrl + ")";
    }
}
