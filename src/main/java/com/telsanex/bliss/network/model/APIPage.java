package com.telsanex.bliss.network.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * A page model.
 */
@JsonClass(generateAdapter = true)
public final class APIPage {
  /**
   * The page number
   */
  public final int page;
  /**
   * The page picture url
   */
  public final String urlImage;

  /**
   * Constructor
   *
   * @param page The page number
   * @param urlImage The page picture url
   */
  public APIPage(int page, String urlImage) {
    this.page = page;
    this.urlImage = urlImage;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof APIPage)) {
      return false;
    }
    APIPage otherPage = (APIPage) other;
    if (page != otherPage.page) {
      return false;
    }
    if (!Intrinsics.areEqual(urlImage, otherPage.urlImage)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Requires urlImage to be non-null; APIPageJsonAdapter never builds one without it. For
    // example, page 3 contributes 93 before the string hash is added.
    return (page * 31) + urlImage.hashCode();
  }

  @Override
  public final String toString() {
    return "APIPage(page=" + page + ", urlImage=" + ((Object) urlImage) + ')';
  }
}
