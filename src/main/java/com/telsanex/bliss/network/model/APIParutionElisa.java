/*
 * Immutable holder for one parution record, given value semantics across all eighteen fields. The
 * constructor rejects null for hash, title, dateParution and lastUpload and stores everything else
 * as given, so the other reference fields may be null. equals, hashCode and toString each visit
 * every field in declaration order, and copy builds a fresh instance from a full argument list.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIParutionElisa
{

  /**
   * hash, title, dateParution and lastUpload are non-null, checked in the constructor.
   * numParution, nbPages and availableForSale are primitives, and every other field may be null.
   */
  public final String hash;
  public final String title;
  public final String titleId;
  public final String titleUUID;
  public final String brand;
  public final String theme;
  public final int numParution;
  public final String storeProductId;
  public final LocalDate dateParution;
  public final int nbPages;
  /**
   * ratio is boxed, so it may be null, and equality goes through Float.equals: NaN equals NaN,
   * while 0.0f and -0.0f differ.
   */
  public final Float ratio;
  public final String authProvider;
  public final boolean availableForSale;
  public final String lastUpload;
  /**
   * toc and pages, like any List, compare and hash by content and element order.
   */
  public final List<APIPageInfo> toc;
  public final List<APIPage> pages;
  public final APIAssets assets;
  public final APIMetadata metadata;

  @Override
  public final int hashCode() {
    // A 31-multiplier fold in field order, with int overflow wrapping silently. A null field
    // contributes 0 and availableForSale contributes 1 or 0. Equal objects get equal hashes
    // because equals checks the same fields.
    int result = hash.hashCode() * 31;
    result = (title.hashCode() + result) * 31;
    result = (result + (titleId == null ? 0 : titleId.hashCode())) * 31;
    result = (result + (titleUUID == null ? 0 : titleUUID.hashCode())) * 31;
    result = (result + (brand == null ? 0 : brand.hashCode())) * 31;
    // theme and numParution fold in one step: with running value r, theme null and numParution 5,
    // this gives ((r + 0) * 31 + 5) * 31.
    result = ((result + (theme == null ? 0 : theme.hashCode())) * 31 + numParution) * 31;
    result = (result + (storeProductId == null ? 0 : storeProductId.hashCode())) * 31;
    // dateParution is non-null, so its hashCode is called directly, followed by nbPages in the
    // same way.
    result = ((dateParution.hashCode() + result) * 31 + nbPages) * 31;
    result = (result + (ratio == null ? 0 : ratio.hashCode())) * 31;
    result = (result + (authProvider == null ? 0 : authProvider.hashCode())) * 31;
    result = (result + (availableForSale ? 1 : 0)) * 31;
    result = (lastUpload.hashCode() + result) * 31;
    result = (result + (toc == null ? 0 : toc.hashCode())) * 31;
    result = (result + (pages == null ? 0 : pages.hashCode())) * 31;
    result = (result + (assets == null ? 0 : assets.hashCode())) * 31;
    return result + (metadata == null ? 0 : metadata.hashCode());
  }

  @Override
  public final String toString() {
    // pages is labelled zip= in this output, so that entry's label does not follow the field name.
    StringBuilder stringBuilder = new StringBuilder("APIParutionElisa(hash=").append(hash).append(", title=").append(title).append(", titleId=")
    .append(titleId).append(", titleUUID=").append(titleUUID).append(", brand=").append(brand).append(", theme=").append(theme)
    .append(", numParution=").append(numParution).append(", storeProductId=").append(storeProductId).append(", dateParution=")
    .append(dateParution).append(", nbPages=").append(nbPages).append(", ratio=").append(ratio).append(", authProvider=")
    .append(authProvider).append(", availableForSale=").append(availableForSale).append(", lastUpload=").append(lastUpload).append(", toc=")
    .append(toc).append(", zip=").append(pages).append(", assets=").append(assets).append(", metadata=")
    .append(metadata).append(")"); return stringBuilder.toString();
  }

  public APIParutionElisa(String hash, String title, String titleId, String titleUUID, String brand, String theme, int numParution, @Json(name = "productId") String storeProductId, LocalDate dateParution, int nbPages, Float ratio, String authProvider, boolean availableForSale, String lastUpload, List<APIPageInfo> toc, List<APIPage> pages, APIAssets assets, APIMetadata metadata)
  {
    super();
    // A null in any of these four throws before any field is assigned.
    Intrinsics.checkNotNullParameter(hash, "hash");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(dateParution, "dateParution");
    Intrinsics.checkNotNullParameter(lastUpload, "lastUpload");
    this.hash = hash;
    this.title = title;
    this.titleId = titleId;
    this.titleUUID = titleUUID;
    this.brand = brand;
    this.theme = theme;
    this.numParution = numParution;
    this.storeProductId = storeProductId;
    this.dateParution = dateParution;
    this.nbPages = nbPages;
    this.ratio = ratio;
    this.authProvider = authProvider;
    this.availableForSale = availableForSale;
    this.lastUpload = lastUpload;
    this.toc = toc;
    this.pages = pages;
    this.assets = assets;
    this.metadata = metadata;
  }

  /**
   * Every field must be given, so there is no partial copy; the same four null checks run before
   * construction.
   */
  public final APIParutionElisa copy(String hash, String title, String titleId, String titleUUID, String brand, String theme, int numParution, @Json(name = "productId") String storeProductId, LocalDate dateParution, int nbPages, Float ratio, String authProvider, boolean availableForSale, String lastUpload, List<APIPageInfo> toc, List<APIPage> pages, APIAssets assets, APIMetadata metadata)
  {
    Intrinsics.checkNotNullParameter(hash, "hash");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(dateParution, "dateParution");
    Intrinsics.checkNotNullParameter(lastUpload, "lastUpload");
    APIParutionElisa parutionElisa = new APIParutionElisa(hash, title, titleId, titleUUID, brand, theme, numParution, storeProductId, dateParution, nbPages, ratio, authProvider, availableForSale, lastUpload, toc, pages, assets, metadata); return parutionElisa;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity returns true at once, and the type test that follows rejects null and other
    // classes.
    if (this == other) {
      return true;
    }
    if (!(other instanceof APIParutionElisa)) {
      return false;
    }
    APIParutionElisa parutionElisa = (APIParutionElisa) other;
    // areEqual treats two nulls as equal and otherwise calls equals, so nullable fields compare
    // without a NullPointerException; the first differing field ends the comparison.
    if (!Intrinsics.areEqual(hash, parutionElisa.hash)) {
      return false;
    }
    if (!Intrinsics.areEqual(title, parutionElisa.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(titleId, parutionElisa.titleId)) {
      return false;
    }
    if (!Intrinsics.areEqual(titleUUID, parutionElisa.titleUUID)) {
      return false;
    }
    if (!Intrinsics.areEqual(brand, parutionElisa.brand)) {
      return false;
    }
    if (!Intrinsics.areEqual(theme, parutionElisa.theme)) {
      return false;
    }
    // Primitive fields are compared directly with !=.
    if (numParution != parutionElisa.numParution) {
      return false;
    }
    if (!Intrinsics.areEqual(storeProductId, parutionElisa.storeProductId)) {
      return false;
    }
    if (!Intrinsics.areEqual(dateParution, parutionElisa.dateParution)) {
      return false;
    }
    if (nbPages != parutionElisa.nbPages) {
      return false;
    }
    if (!Intrinsics.areEqual(ratio, parutionElisa.ratio)) {
      return false;
    }
    if (!Intrinsics.areEqual(authProvider, parutionElisa.authProvider)) {
      return false;
    }
    if (availableForSale != parutionElisa.availableForSale) {
      return false;
    }
    if (!Intrinsics.areEqual(lastUpload, parutionElisa.lastUpload)) {
      return false;
    }
    if (!Intrinsics.areEqual(toc, parutionElisa.toc)) {
      return false;
    }
    if (!Intrinsics.areEqual(pages, parutionElisa.pages)) {
      return false;
    }
    if (!Intrinsics.areEqual(assets, parutionElisa.assets)) {
      return false;
    }
    if (!Intrinsics.areEqual(metadata, parutionElisa.metadata)) {
      return false;
    }
    return true;
  }
}
