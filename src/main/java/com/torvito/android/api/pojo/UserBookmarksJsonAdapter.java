package com.torvito.android.api.pojo;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import qm.JsonAdapter;
import qm.JsonReader;
import qm.JsonWriter;
import qm.Moshi;
import qm.Types;

import app.diagnostics.Intrinsics;

import rm.Util;

import so.EmptySet;

/**
 * ADAPTER BOOKMARKS
 */
public final class UserBookmarksJsonAdapter extends JsonAdapter {
  /**
   * Prperties
   */
  private final JsonReader
      .Options options = JsonReader.Options.of("bookmarks");
  /**
   * Adapter for List<Bookmark>, built once from the parameterized type.
   */
  private final JsonAdapter<List<Bookmark>>
      listOfBookmarkAdapter;

  /**
   * To Json Adapter
   */
  @Override
  public final void toJson(final JsonWriter writer, final Object value) {
    UserBookmarks Bookmarks = (UserBookmarks) value;
    Intrinsics.l(writer, "writer");
    Objects.requireNonNull(Bookmarks,
      "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("bookmarks");
    this.listOfBookmarkAdapter.toJson(writer, Bookmarks.bookmarks);
    writer.f();
  }

  /**
   * Constructor
   */
  public UserBookmarksJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.l(moshi, "moshi");

    ParameterizedType localType = Types.newParameterizedType(List.class, Bookmark.class);
    JsonAdapter<List<Bookmark>> listOfBookmarkAdapter = moshi.adapter(localType, EmptySet.INSTANCE, "bookmarks");
    this.listOfBookmarkAdapter = listOfBookmarkAdapter;
  }

  /**
   * fromJson Adapter
   * @return UserBookmarks
   */
  @Override
  public final Object fromJson(final JsonReader reader) {
    // bookmarks is required. It must appear and must not be null, otherwise parsing throws instead
    // of returning an object.
    Intrinsics.l(reader, "reader");
    reader.b();
    List<Bookmark> consents = null;
    while (reader.hasNext()) {
        // Case numbers follow the position of names in options, so "bookmarks" is 0.
        switch (reader.h(this.options)) {
            case -1:
                reader.i();
                reader.X();
                break;
            case 0:
                consents = this.listOfBookmarkAdapter.fromJson(reader);
              // A null list is rejected at the key itself, reported against "bookmarks".
              if (consents == null) {
                throw Util.k("bookmarks", "bookmarks", reader);
              }
              break;
          default:
            break;
        }
    }

    reader.e();
    // Still null here only if the key never appeared in the object.
    if (consents == null) {
      throw Util.e("bookmarks", "bookmarks", reader);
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
