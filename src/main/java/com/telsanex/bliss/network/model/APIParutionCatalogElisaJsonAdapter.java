/*
 * Converts between JSON objects and APIParutionCatalogElisa values for Moshi, mapping fourteen
 * JSON keys onto the fourteen constructor parameters. The constructor builds a key table whose
 * positions drive the switch in fromJson, and it resolves one delegate adapter per kind of value.
 * Reading collects each key into a local and requires the eight non-nullable values to be present
 * and non-null. It then builds the object through the plain constructor, or through a cached
 * reflective constructor that takes a bitmask of defaulted parameters when isFree or hasToc was
 * absent. Writing emits all fourteen keys in table order from the object's getters.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class APIParutionCatalogElisaJsonAdapter extends JsonAdapter {

  /**
   * Reflective constructor with the trailing mask and marker parameters. It is looked up on the
   * first read that needs defaults and then reused; volatile makes a reference stored by one
   * thread visible to others, and concurrent first reads may each do the lookup.
   */
  private volatile Constructor<APIParutionCatalogElisa> constructorRef;

  /**
   * Key table for selectName: a key's position in the table is its case number in fromJson, so
   * inserting or reordering names shifts every case.
   */
  private final JsonReader.Options options;

  /**
   * Shared by hash, title and lastUpload; fromJson rejects a null result, not this adapter.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Shared by titleId, tagId and productId, whose null values are kept as read.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<LocalDate> localDateAdapter;

  private final JsonAdapter<Float> floatAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<APIMetadata> nullableAPIMetadataAdapter;

  /**
   * Boxed Boolean adapter for isFree and hasToc, so a JSON null is stored as null instead of
   * failing.
   */
  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  public APIParutionCatalogElisaJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order matches both the switch cases in fromJson and the constructor's parameter order;
    // tagId is read into the titleUUID local and productId into storeProductId.
    final String[] nameArray = {
      "hash", "title", "titleId", "tagId", "numParution", "productId", "dateParution", "lastUpload", "nbPages", "ratio", "availableForSale", "metadata", "isFree", "hasToc"
    };
    options = JsonReader.Options.of(nameArray);
    EmptySet hashAnnotations = EmptySet.INSTANCE;
    // Each lookup uses an empty qualifier set, and the last argument is the property name Moshi
    // reports in errors from that adapter.
    stringAdapter = moshi.adapter(String.class, hashAnnotations, "hash");
    EmptySet titleIdAnnotations = EmptySet.INSTANCE;
    nullableStringAdapter = moshi.adapter(String.class, titleIdAnnotations, "titleId");
    EmptySet numParutionAnnotations = EmptySet.INSTANCE;
    intAdapter = moshi.adapter(Integer.TYPE, numParutionAnnotations, "numParution");
    EmptySet dateParutionAnnotations = EmptySet.INSTANCE;
    localDateAdapter = moshi.adapter(LocalDate.class, dateParutionAnnotations, "dateParution");
    EmptySet ratioAnnotations = EmptySet.INSTANCE;
    floatAdapter = moshi.adapter(Float.TYPE, ratioAnnotations, "ratio");
    EmptySet availableForSaleAnnotations = EmptySet.INSTANCE;
    booleanAdapter = moshi.adapter(Boolean.TYPE, availableForSaleAnnotations, "availableForSale");
    EmptySet metadataAnnotations = EmptySet.INSTANCE;
    nullableAPIMetadataAdapter = moshi.adapter(APIMetadata.class, metadataAnnotations, "metadata");
    EmptySet isFreeAnnotations = EmptySet.INSTANCE;
    nullableBooleanAdapter = moshi.adapter(Boolean.class, isFreeAnnotations, "isFree");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bits are cleared for the optional properties that were read
      int mask = -1;
      Boolean availableForSale = null;
      String hash = null;
      String title = null;
      String titleId = null;
      String titleUUID = null;
      Float ratio = null;
      String storeProductId = null;
      LocalDate dateParution = null;
      String lastUpload = null;
      Integer nbPages = null;
      Integer numParution = null;
      APIMetadata metadata = null;
      Boolean isFree = null;
      Boolean hasToc = null;
      // A key that appears twice overwrites the earlier value.
      while (reader.hasNext()) {
        int index = reader.selectName(options);
        switch (index) {
          // selectName returns -1 for a name that is not in options; both the name and its value
          // must be skipped to keep the reader aligned on the next key.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            hash = stringAdapter.fromJson(reader);
            // An explicit JSON null for a required value fails here with unexpectedNull; an absent
            // key is reported after the loop as missingProperty.
            if (hash == null) {
              throw Util.unexpectedNull("hash", "hash", reader);
            }
            continue;
          case 1:
            title = stringAdapter.fromJson(reader);
            if (title == null) {
              throw Util.unexpectedNull("title", "title", reader);
            }
            continue;
          case 2:
            titleId = nullableStringAdapter.fromJson(reader);
            continue;
          case 3:
            // The tagId key fills the titleUUID local, which is passed in the fourth constructor
            // position.
            titleUUID = nullableStringAdapter.fromJson(reader);
            continue;
          case 4:
            numParution = intAdapter.fromJson(reader);
            if (numParution == null) {
              throw Util.unexpectedNull("numParution", "numParution", reader);
            }
            continue;
          case 5:
            storeProductId = nullableStringAdapter.fromJson(reader);
            continue;
          case 6:
            dateParution = localDateAdapter.fromJson(reader);
            if (dateParution == null) {
              throw Util.unexpectedNull("dateParution", "dateParution", reader);
            }
            continue;
          case 7:
            lastUpload = stringAdapter.fromJson(reader);
            if (lastUpload == null) {
              throw Util.unexpectedNull("lastUpload", "lastUpload", reader);
            }
            continue;
          case 8:
            nbPages = intAdapter.fromJson(reader);
            if (nbPages == null) {
              throw Util.unexpectedNull("nbPages", "nbPages", reader);
            }
            continue;
          case 9:
            ratio = floatAdapter.fromJson(reader);
            if (ratio == null) {
              throw Util.unexpectedNull("ratio", "ratio", reader);
            }
            continue;
          case 10:
            java.lang.Boolean availableForSaleValue = booleanAdapter.fromJson(reader);
            if (availableForSaleValue == null) {
              throw Util.unexpectedNull("availableForSale", "availableForSale", reader);
            }
            availableForSale = availableForSaleValue;
            continue;
          case 11:
            metadata = nullableAPIMetadataAdapter.fromJson(reader);
            continue;
          case 12:
            java.lang.Boolean isFreeValue = nullableBooleanAdapter.fromJson(reader);
            isFree = isFreeValue;
            // -4097 is every bit except bit 12, the isFree parameter's position. The bit is
            // cleared even when the value is JSON null, so an explicit null is passed on rather
            // than replaced by the default.
            mask = mask & -4097;
            continue;
          case 13:
            java.lang.Boolean hasTocValue = nullableBooleanAdapter.fromJson(reader);
            hasToc = hasTocValue;
            // -8193 clears bit 13, the hasToc parameter's position.
            mask = mask & -8193;
            continue;
          // Unreachable with fourteen names, because selectName returns only -1 or an index into
          // options.
          default:
            continue;
        }
      }
      reader.endObject();
      // Both optional properties were present: the primary constructor can be used
      if (mask == -12289) {
        // A required key may never have appeared, so these checks run before unboxing and report
        // the missing value by name instead of as a NullPointerException.
        if (hash == null) {
          throw Util.missingProperty("hash", "hash", reader);
        }
        if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        }
        if (numParution == null) {
          throw Util.missingProperty("numParution", "numParution", reader);
        }
        int numParutionValue = numParution.intValue();
        if (dateParution == null) {
          throw Util.missingProperty("dateParution", "dateParution", reader);
        }
        if (lastUpload == null) {
          throw Util.missingProperty("lastUpload", "lastUpload", reader);
        }
        if (nbPages == null) {
          throw Util.missingProperty("nbPages", "nbPages", reader);
        }
        int nbPagesValue = nbPages.intValue();
        if (ratio == null) {
          throw Util.missingProperty("ratio", "ratio", reader);
        }
        float floatValue = ratio.floatValue();
        if (availableForSale == null) {
          throw Util.missingProperty("availableForSale", "availableForSale", reader);
        }
        boolean booleanValue = availableForSale.booleanValue();
        return new APIParutionCatalogElisa(hash, title, titleId, titleUUID, numParutionValue, storeProductId, dateParution, lastUpload, nbPagesValue, floatValue, booleanValue, metadata, isFree, hasToc);
      }
      // The volatile field is read once into a local, so the null check and the later use see the
      // same reference.
      Constructor<APIParutionCatalogElisa> localConstructor = constructorRef;
      if (localConstructor == null) {
        // This is Kotlin's synthetic defaults constructor: the fourteen declared parameters, an
        // int mask whose set bits mark parameters to default, and a DefaultConstructorMarker
        // placeholder.
        constructorRef = localConstructor = APIParutionCatalogElisa.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, String.class, LocalDate.class, String.class, Integer.TYPE, Float.TYPE, Boolean.TYPE, APIMetadata.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        Intrinsics.checkNotNullExpressionValue(localConstructor, "APIParutionCatalogElisa:\u2026his.constructorRef = it }");
      }
      // Sixteen slots hold the fourteen values, the mask and the marker; primitives go in boxed
      // and reflection unboxes them.
      Object[] args = new Object[16];
      if (hash == null) {
        throw Util.missingProperty("hash", "hash", reader);
      }
      args[0] = hash;
      if (title == null) {
        throw Util.missingProperty("title", "title", reader);
      }
      args[1] = title;
      args[2] = titleId;
      args[3] = titleUUID;
      if (numParution == null) {
        throw Util.missingProperty("numParution", "numParution", reader);
      }
      args[4] = numParution;
      args[5] = storeProductId;
      if (dateParution == null) {
        throw Util.missingProperty("dateParution", "dateParution", reader);
      }
      args[6] = dateParution;
      if (lastUpload == null) {
        throw Util.missingProperty("lastUpload", "lastUpload", reader);
      }
      args[7] = lastUpload;
      if (nbPages == null) {
        throw Util.missingProperty("nbPages", "nbPages", reader);
      }
      args[8] = nbPages;
      if (ratio == null) {
        throw Util.missingProperty("ratio", "ratio", reader);
      }
      args[9] = ratio;
      if (availableForSale == null) {
        throw Util.missingProperty("availableForSale", "availableForSale", reader);
      }
      args[10] = availableForSale;
      args[11] = metadata;
      args[12] = isFree;
      args[13] = hasToc;
      // Bits 12 and 13 are still set for whichever of isFree and hasToc was absent, so the
      // constructor applies its defaults to those.
      args[14] = java.lang.Integer.valueOf(mask);
      // The marker only disambiguates the signature and is passed as null.
      args[15] = null;
      APIParutionCatalogElisa instance = localConstructor.newInstance(args);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return instance;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    // A value of another type fails here with ClassCastException.
    APIParutionCatalogElisa value_ = (APIParutionCatalogElisa) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null values are refused; callers must wrap this adapter with nullSafe() to write a null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Keys are written in the same order as options, each name followed by its value from the
    // matching delegate adapter.
    writer.name("hash");
    String hash = value_.getHash();
    stringAdapter.toJson(writer, hash);
    writer.name("title");
    String title = value_.getTitle();
    stringAdapter.toJson(writer, title);
    writer.name("titleId");
    String titleId = value_.getTitleId();
    nullableStringAdapter.toJson(writer, titleId);
    // getTagId is written under tagId, mirroring how fromJson reads tagId into the titleUUID
    // parameter.
    writer.name("tagId");
    String titleUUID = value_.getTagId();
    nullableStringAdapter.toJson(writer, titleUUID);
    writer.name("numParution");
    int numParution = value_.getNumParution();
    intAdapter.toJson(writer, Integer.valueOf(numParution));
    // storeProductId is written under productId, the key fromJson reads it from.
    writer.name("productId");
    String storeProductId = value_.getStoreProductId();
    nullableStringAdapter.toJson(writer, storeProductId);
    writer.name("dateParution");
    LocalDate dateParution = value_.getDateParution();
    localDateAdapter.toJson(writer, dateParution);
    writer.name("lastUpload");
    String lastUpload = value_.getLastUpload();
    stringAdapter.toJson(writer, lastUpload);
    writer.name("nbPages");
    int nbPages = value_.getNbPages();
    intAdapter.toJson(writer, Integer.valueOf(nbPages));
    writer.name("ratio");
    Float ratio = value_.getRatio();
    floatAdapter.toJson(writer, ratio);
    writer.name("availableForSale");
    Boolean availableForSale = value_.getAvailableForSale();
    booleanAdapter.toJson(writer, availableForSale);
    writer.name("metadata");
    APIMetadata metadata = value_.getMetadata();
    nullableAPIMetadataAdapter.toJson(writer, metadata);
    writer.name("isFree");
    Boolean isFree = value_.isFree();
    nullableBooleanAdapter.toJson(writer, isFree);
    writer.name("hasToc");
    Boolean hasToc = value_.getHasToc();
    nullableBooleanAdapter.toJson(writer, hasToc);
    writer.endObject();
  }

  @Override
  public final String toString() {
    String str = "GeneratedJsonAdapter(" + "APIParutionCatalogElisa" + ')';
    return str;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    // Type erasure turns the cast into a no-op, so the original throwable propagates while the
    // compiler treats it as the unchecked T. The RuntimeException return type only lets callers
    // write throw.
    throw (T) throwable;
  }
}
