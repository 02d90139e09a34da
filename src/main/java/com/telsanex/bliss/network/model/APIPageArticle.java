/*
 * Holds one article reference from a page: a refId plus an optional articleId and image URL,
 * compared by value over all three fields.
 */
package com.telsanex.bliss.network.model;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIPageArticle {
  public final String refId;

  public final String articleId;

  public final String urlImage;

  public APIPageArticle(String refId, String articleId, String urlImage) {
    this.refId = refId;
    this.articleId = articleId;
    this.urlImage = urlImage;
  }

  @Override
  public final String toString() {
    return new StringBuilder().append("APIPageArticle(refId=").append(this.refId).append(", articleId=").append(this.articleId).append(", urlImage=").append(this.urlImage).append(")").toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof APIPageArticle)) {
      return false;
    } else {
      APIPageArticle otherArticle = (APIPageArticle)other;
      // areEqual is null-safe, so two articles with a null articleId or urlImage compare equal
      // when the other fields match.
      if (!Intrinsics.areEqual(this.refId, otherArticle.refId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.articleId, otherArticle.articleId)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.urlImage, otherArticle.urlImage);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Combines the three hashes with the factor 31. refId is hashed without a null check, matching
    // the adapter's rule that refId is always present, while a null articleId or urlImage
    // contributes 0.
    int result = (this.refId.hashCode() * 31 + (this.articleId != null ? this.articleId.hashCode() : 0)) * 31 + (this.urlImage != null ? this.urlImage.hashCode() : 0);
    return result;
  }

}
