/*
 * Moshi adapter that reads and writes Bookmark objects as JSON objects. fromJson walks the
 * object's keys, matches each one against the options table by index, and collects up to eight
 * string values into locals; unknown keys are skipped. bookmark_type and content_id are required.
 * An explicit null for either throws unexpectedNull inside the loop, and a key that never appears
 * throws missingProperty after the object ends. The other six may be absent or null. toJson writes
 * the same eight keys in the same order through the two string adapters.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

/**
 * @see Bookmark
 */
public final class BookmarkJsonAdapter extends JsonAdapter {

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * Key order fixes the indices selectName returns: 0 is title, 1 bookmark_type, and so on up to
     * 7 for image. The switch in fromJson depends on this order, so reordering these names changes
     * which local each value lands in.
     */
    private final JsonReader.Options options = JsonReader.Options.of(
        "title",
        "bookmark_type",
        "content_id",
        "content_path",
        "canonical",
        "category",
        "description",
        "image"
    );

    @Override
    public Bookmark fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        String title_ = null;
        String type_ = null;
        String contentId_ = null;
        String contentPath_ = null;
        String canonical_ = null;
        String category_ = null;
        String description_ = null;
        String image_ = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a key not in options; both the name and its whole
                // value are skipped so the reader stays positioned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    title_ = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 1:
                    type_ = this.stringAdapter.fromJson(reader);
                    // A JSON null for bookmark_type comes back as null from the adapter, so it
                    // fails here as an unexpected null rather than later as a missing property.
                    if (type_ == null) {
                        throw Util.unexpectedNull("type", "bookmark_type", reader);
                    }
                    continue;
                case 2:
                    contentId_ = this.stringAdapter.fromJson(reader);
                    if (contentId_ == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader);
                    }
                    continue;
                case 3:
                    contentPath_ = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    canonical_ = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    category_ = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 6:
                    description_ = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 7:
                    image_ = this.nullableStringAdapter.fromJson(reader);
                    continue;
                // selectName yields only -1 or an index below the eight option names, so this
                // branch is not expected to run.
                default:
                    continue;
            }
        }
        reader.endObject();

        // Reached only when bookmark_type never appeared. A repeated key just overwrites the
        // earlier local, so the last value wins.
        if (type_ == null) {
            throw Util.missingProperty("type", "bookmark_type", reader);
        }

        if (contentId_ == null) {
            throw Util.missingProperty("contentId", "content_id", reader);
        }

        return new Bookmark(
            title_,
            type_,
            contentId_,
            contentPath_,
            canonical_,
            category_,
            description_,
            image_
        );
    }

    @Override
    public void toJson(final JsonWriter writer, final Object object) throws IOException {
        final Bookmark value$ = (Bookmark) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Bookmark is rejected here rather than written as JSON null.
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("title");
        this.nullableStringAdapter.toJson(writer, value$.title);
        writer.name("bookmark_type");
        this.stringAdapter.toJson(writer, value$.type);
        writer.name("content_id");
        this.stringAdapter.toJson(writer, value$.contentId);
        writer.name("content_path");
        this.nullableStringAdapter.toJson(writer, value$.contentPath);
        writer.name("canonical");
        this.nullableStringAdapter.toJson(writer, value$.canonical);
        writer.name("category");
        this.nullableStringAdapter.toJson(writer, value$.category);
        writer.name("description");
        this.nullableStringAdapter.toJson(writer, value$.description);
        writer.name("image");
        this.nullableStringAdapter.toJson(writer, value$.image);

        writer.endObject();
    }

    public BookmarkJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The third argument is the property name this adapter reports in its error messages.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");

        // title and the optional fields share this adapter. type and content_id use stringAdapter,
        // with null checks in fromJson.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    /**
     * Fixed label identifying this adapter when it is printed.
     */
    public String toString() {
        return "GeneratedJsonAdapter(Bookmark)";
    }
}
