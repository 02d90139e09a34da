/*
 * Converts UserBookmarks to and from a JSON object whose only key, "bookmarks", holds a list of
 * Bookmark. The constructor resolves a List<Bookmark> adapter through Moshi with no qualifier
 * annotations, and both directions delegate the list itself to that adapter. Reading ignores every
 * other key, and it throws unless the bookmarks key is present and non-null.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

/**
 * ADAPTER BOOKMARKS
 */
public final class UserBookmarksJsonAdapter extends JsonAdapter {
  /**
   * Prperties
   */
  private final JsonReader
      .Options options = JsonReader.Options.of("bookmarks");
  private final JsonAdapter<List<Bookmark>>
      listOfBookmarkAdapter;

  /**
   * To Json Adapter
   */
  @Override
  public final void toJson(final JsonWriter writer, final Object value) throws IOException {
    UserBookmarks Bookmarks = (UserBookmarks) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null UserBookmarks is rejected here; to write JSON null, the adapter must be wrapped with
    // nullSafe.
    Objects.requireNonNull(Bookmarks,
      "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("bookmarks");
    this.listOfBookmarkAdapter.toJson(writer, Bookmarks.bookmarks);
    writer.endObject();
  }

  /**
   * Constructor
   */
  public UserBookmarksJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // The parameterized List<Bookmark> type lets Moshi build a list adapter whose elements go
    // through the adapter it resolves for Bookmark.
    ParameterizedType localType = Types.newParameterizedType(List.class, Bookmark.class);
    JsonAdapter<List<Bookmark>> listOfBookmarkAdapter = moshi.adapter(localType, EmptySet.INSTANCE, "bookmarks");
    this.listOfBookmarkAdapter = listOfBookmarkAdapter;
  }

  /**
   * fromJson Adapter
   * @return UserBookmarks
   */
  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Despite its name, this local holds the bookmark list; null means the key has not been read
    // yet.
    List<Bookmark> consents = null;
    while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                consents = this.listOfBookmarkAdapter.fromJson(reader);
              if (consents == null) {
                // An explicit JSON null for bookmarks fails here.
                throw Util.unexpectedNull("bookmarks", "bookmarks", reader);
              }
              break;
          default:
            break;
        }
    }

    reader.endObject();
    // consents is null here only when the key was absent, because a null value has already thrown.
    if (consents == null) {
      throw Util.missingProperty("bookmarks", "bookmarks", reader);
    }
    return new UserBookmarks(consents);
  }

  /**
   * toString
   */
  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(UserBookmarks)";
  }
}
