/*
 * An immutable article reference read by Moshi, with refId required and articleId and urlImage
 * nullable. Equality and hashing use all three fields, while ordering uses only articleId.
 */
package com.telsanex.bliss.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class ArticlePage implements Comparable {
    public final String refId;
    public final String articleId;
    public final String urlImage;

    @Override
    public final String toString() {
        String refId = this.refId;
        String articleId = this.articleId;
        String urlImage = this.urlImage;
        return new StringBuilder().append("ArticlePage(refId=").append(refId).append(", articleId=").append(articleId).append(", urlImage=").append(urlImage).append(")").toString();
    }

    public ArticlePage(String refId, String articleId, String urlImage) {
        Intrinsics.checkNotNullParameter(refId, "refId");
        this.refId = refId;
        this.articleId = articleId;
        this.urlImage = urlImage;
    }

    @Override
    public final int compareTo(Object o) {
        // Compares articleId as text, with null treated as "0". The comparison is lexicographic,
        // so "10" sorts before "9" and a null id compares equal to "0". Two pages with different
        // refId values can therefore compare as 0 while equals returns false.
        ArticlePage other = (ArticlePage) o;
        Intrinsics.checkNotNullParameter(other, "other");
        String ownId = this.articleId;
        if (ownId == null) {
            ownId = "0";
        }
        String otherId = other.articleId;
        if (otherId == null) {
            otherId = "0";
        }
        return ownId.compareTo(otherId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticlePage)) {
            return false;
        }
        ArticlePage articlePage = (ArticlePage) obj;
        if (!Intrinsics.areEqual((Object) this.refId, (Object) articlePage.refId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.articleId, (Object) articlePage.articleId)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.urlImage, (Object) articlePage.urlImage);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; refId needs no null check because the
        // constructor rejects null.
        int hash = this.refId.hashCode() * 31;
        String articleId = this.articleId;
        int hash1 = (hash + (articleId == null ? 0 : articleId.hashCode())) * 31;
        String urlImage = this.urlImage;
        return hash1 + (urlImage != null ? urlImage.hashCode() : 0);
    }
}
