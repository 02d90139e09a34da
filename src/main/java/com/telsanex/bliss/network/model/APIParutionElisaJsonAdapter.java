/*
 * Converts APIParutionElisa objects to and from JSON with Moshi. The constructor asks Moshi once
 * for one delegate adapter per field type. fromJson streams the object's properties into local
 * variables, choosing each one by its index in options, then checks the required ones before
 * calling the constructor. toJson writes every field back in a fixed order. Two JSON keys differ
 * from their field names: "productId" maps to storeProductId and "zip" maps to pages, so both
 * directions must keep those pairings.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class APIParutionElisaJsonAdapter extends JsonAdapter<APIParutionElisa> {
  /**
   * Order matters here: selectName returns the position of the matched name, and each case in
   * fromJson is keyed on that position. Inserting a name shifts every later case; for example,
   * "dateParution" sits at index 8 and is handled by case 8.
   */
  private final Options options = Options.of("hash", "title", "titleId", "titleUUID", "brand",
      "theme", "numParution", "productId", "dateParution", "nbPages", "ratio", "authProvider",
      "availableForSale", "lastUpload", "toc", "zip", "assets", "metadata");

  /**
   * Used for properties that must not be null; fromJson rejects a JSON null for them with
   * unexpectedNull.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Same String type as stringAdapter, but the fields read through it are stored without any null
   * check, so a JSON null stays null.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Primitive int adapter shared by numParution and nbPages, both of which fromJson requires.
   */
  private final JsonAdapter<Integer> intAdapter;

  /**
   * Obtained from the Moshi instance passed in, so the LocalDate format it is configured with
   * decides how dateParution is read and written.
   */
  private final JsonAdapter<LocalDate> localDateAdapter;

  /**
   * Boxed Float, so ratio may be absent or null.
   */
  private final JsonAdapter<Float> nullableFloatAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<List<APIPageInfo>> nullableListOfAPIPageInfoAdapter;

  private final JsonAdapter<List<APIPage>> nullableListOfAPIPageAdapter;

  private final JsonAdapter<APIAssets> nullableAPIAssetsAdapter;

  private final JsonAdapter<APIMetadata> nullableAPIMetadataAdapter;

  

  /**
   * Each lookup passes an empty annotation set; the string passed last only labels that lookup in
   * Moshi's error messages.
   */
  public APIParutionElisaJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    EmptySet localEmptySet = EmptySet.INSTANCE;
    stringAdapter = moshi.adapter(String.class, localEmptySet, "hash");
    // Requested with the same type and annotations as stringAdapter, so required-versus-optional
    // is enforced by the checks in fromJson, not by the adapters.
    nullableStringAdapter = moshi.adapter(String.class, localEmptySet, "titleId");
    intAdapter = moshi.adapter(Integer.TYPE, localEmptySet, "numParution");
    localDateAdapter = moshi.adapter(LocalDate.class, localEmptySet, "dateParution");
    nullableFloatAdapter = moshi.adapter(Float.class, localEmptySet, "ratio");
    booleanAdapter = moshi.adapter(Boolean.TYPE, localEmptySet, "availableForSale");
    nullableListOfAPIPageInfoAdapter = moshi
        .adapter(
            Types.newParameterizedType(List.class, APIPageInfo.class),
            localEmptySet,
            "toc");
    nullableListOfAPIPageAdapter = moshi
        .adapter(
            Types.newParameterizedType(List.class, APIPage.class),
            localEmptySet,
            "zip");
    nullableAPIAssetsAdapter = moshi.adapter(APIAssets.class, localEmptySet, "assets");
    nullableAPIMetadataAdapter = moshi.adapter(APIMetadata.class, localEmptySet, "metadata");
  }

  /**
   * Reads one JSON object. Properties may come in any order, a repeated key overwrites the earlier
   * value, and unknown keys are ignored. Every local starts as null, so after the loop a null
   * required field means its key never appeared.
   */
  @Override
  public final APIParutionElisa fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String hash = null;
    String title = null;
    String titleId = null;
    String titleUUID = null;
    String brand = null;
    String theme = null;
    Integer numParution = null;
    String storeProductId = null;
    LocalDate dateParution = null;
    Integer nbPages = null;
    Float ratio = null;
    String authProvider = null;
    Boolean availableForSale = null;
    String lastUpload = null;
    List<APIPageInfo> toc = null;
    List<APIPage> pages = null;
    APIAssets assets = null;
    APIMetadata metadata = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // -1 means the name is not in options; skipping both the name and its value leaves the
        // reader at the next property.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          hash = stringAdapter.fromJson(reader);
          // A required property given as JSON null fails at once, with the reader's path. This is
          // separate from the missing-key check after the loop.
          if (hash == null) {
            throw Util.unexpectedNull("hash", "hash", reader);
          }
          break;
        case 1:
          title = stringAdapter.fromJson(reader);
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader);
          }
          break;
        case 2:
          titleId = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          titleUUID = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          brand = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          theme = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          numParution = intAdapter.fromJson(reader);
          if (numParution == null) {
            throw Util.unexpectedNull("numParution",
                "numParution", reader);
          }
          break;
        case 7:
          // The value arrives under the key "productId" but is kept as storeProductId.
          storeProductId = nullableStringAdapter.fromJson(reader);
          break;
        case 8:
          dateParution = localDateAdapter.fromJson(reader);
          if (dateParution == null) {
            throw Util.unexpectedNull("dateParution",
                "dateParution", reader);
          }
          break;
        case 9:
          nbPages = intAdapter.fromJson(reader);
          if (nbPages == null) {
            throw Util.unexpectedNull("nbPages", "nbPages", reader);
          }
          break;
        case 10:
          ratio = nullableFloatAdapter.fromJson(reader);
          break;
        case 11:
          authProvider = nullableStringAdapter.fromJson(reader);
          break;
        case 12:
          availableForSale = booleanAdapter.fromJson(reader);
          if (availableForSale == null) {
            throw Util.unexpectedNull("availableForSale",
                "availableForSale", reader);
          }
          break;
        case 13:
          lastUpload = stringAdapter.fromJson(reader);
          if (lastUpload == null) {
            throw Util.unexpectedNull("lastUpload", "lastUpload",
                reader);
          }
          break;
        case 14:
          toc = nullableListOfAPIPageInfoAdapter.fromJson(reader);
          break;
        case 15:
          // The key "zip" fills the pages list.
          pages = nullableListOfAPIPageAdapter.fromJson(reader);
          break;
        case 16:
          assets = nullableAPIAssetsAdapter.fromJson(reader);
          break;
        case 17:
          metadata = nullableAPIMetadataAdapter.fromJson(reader);
          break;
      }
    }
    // Consumes the closing brace; it must come after the loop, which stops only when hasNext finds
    // no more properties.
    reader.endObject();
    // Explicit nulls already threw inside the loop, so a required field that is still null here
    // was never sent; these checks report it as a missing property.
    if (hash == null) {
      throw Util.missingProperty("hash", "hash", reader);
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader);
    }
    if (numParution == null) {
      throw Util.missingProperty("numParution", "numParution", reader);
    }
    // Unboxed only after the null check, because unboxing null would throw NullPointerException
    // instead of the missing-property error.
    int intNumParution = numParution;
    if (dateParution == null) {
      throw Util.missingProperty("dateParution",
          "dateParution", reader);
    }
    if (nbPages == null) {
      throw Util.missingProperty("nbPages", "nbPages", reader);
    }
    int intNbPages = nbPages;
    if (availableForSale == null) {
      throw Util.missingProperty("availableForSale",
          "availableForSale", reader);
    }
    boolean boolAvailableForSale = availableForSale;
    if (lastUpload == null) {
      throw Util.missingProperty("lastUpload", "lastUpload", reader);
    }
    // Arguments must follow the APIParutionElisa constructor's order; optional fields that were
    // absent are passed as null.
    return new APIParutionElisa(
        hash,
        title,
        titleId,
        titleUUID,
        brand,
        theme,
        intNumParution,
        storeProductId,
        dateParution,
        intNbPages,
        ratio,
        authProvider,
        boolAvailableForSale,
        lastUpload,
        toc,
        pages,
        assets,
        metadata
        );
  }

  /**
   * Writes all 18 keys under the same names that options reads, so the output can be parsed back.
   * Whether a null optional field appears as JSON null or is dropped depends on the writer's
   * serializeNulls setting.
   */
  @Override
  public final void toJson(JsonWriter writer, 
      APIParutionElisa value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null object is refused here; callers that need null support wrap the adapter with
    // nullSafe(), as the message says.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("hash");
    stringAdapter.toJson(writer, value.hash);
    writer.name("title");
    stringAdapter.toJson(writer, value.title);
    writer.name("titleId");
    nullableStringAdapter.toJson(writer, value.titleId);
    writer.name("titleUUID");
    nullableStringAdapter.toJson(writer, value.titleUUID);
    writer.name("brand");
    nullableStringAdapter.toJson(writer, value.brand);
    writer.name("theme");
    nullableStringAdapter.toJson(writer, value.theme);
    writer.name("numParution");
    intAdapter.toJson(writer, value.numParution);
    // storeProductId goes back out under "productId" to match fromJson.
    writer.name("productId");
    nullableStringAdapter.toJson(writer, value.storeProductId);
    writer.name("dateParution");
    localDateAdapter.toJson(writer, value.dateParution);
    writer.name("nbPages");
    intAdapter.toJson(writer, value.nbPages);
    writer.name("ratio");
    nullableFloatAdapter.toJson(writer, value.ratio);
    writer.name("authProvider");
    nullableStringAdapter.toJson(writer, value.authProvider);
    writer.name("availableForSale");
    booleanAdapter.toJson(writer, value.availableForSale);
    writer.name("lastUpload");
    stringAdapter.toJson(writer, value.lastUpload);
    writer.name("toc");
    nullableListOfAPIPageInfoAdapter.toJson(writer, value.toc);
    // pages is written under "zip", mirroring case 15 of fromJson.
    writer.name("zip");
    nullableListOfAPIPageAdapter.toJson(writer, value.pages);
    writer.name("assets");
    nullableAPIAssetsAdapter.toJson(writer, value.assets);
    writer.name("metadata");
    nullableAPIMetadataAdapter.toJson(writer, value.metadata);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(APIParutionElisa)";
  }
}
