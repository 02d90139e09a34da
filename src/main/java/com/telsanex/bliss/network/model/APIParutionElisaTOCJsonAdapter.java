/*
 * Converts APIParutionElisaTOC to and from a JSON object with a single optional "toc" key holding
 * a list of page entries. The constructor fetches the list adapter from Moshi once. fromJson reads
 * that key and passes over every other key, and toJson writes the list back under the same name.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class APIParutionElisaTOCJsonAdapter extends JsonAdapter<APIParutionElisaTOC> {
  private final Options options = Options.of("toc");

  private final JsonAdapter<List<APIPageInfo>> nullableListOfAPIPageInfoAdapter;

  public APIParutionElisaTOCJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    EmptySet localEmptySet = EmptySet.INSTANCE;
    nullableListOfAPIPageInfoAdapter = moshi
        .adapter(
            Types.newParameterizedType(List.class, APIPageInfo.class),
            localEmptySet,
            "toc");
  }
  @Override
  public final APIParutionElisaTOC fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Starts as null, so an object with no "toc" key, or with "toc": null, produces a holder whose
    // list is null rather than an error.
    List<APIPageInfo> toc = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Any other key is skipped, name and value together, so extra properties around "toc" are
        // tolerated.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          toc = nullableListOfAPIPageInfoAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // No checks run before construction, because the only property is optional.
    return new APIParutionElisaTOC(
        toc
        );
  }

  @Override
  public final void toJson(JsonWriter writer, 
      APIParutionElisaTOC value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null objects are refused; the adapter must be wrapped with nullSafe() to accept them.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("toc");
    nullableListOfAPIPageInfoAdapter.toJson(writer, value.toc);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(APIParutionElisaTOC)";
  }
}
