package com.torvito.android.api.pojo;

import qm.l_2;
import qm.o_2;
import qm.t_2;
import qm.x_2;

import app.diagnostics.c_2;

import so.s;

/**
 * @see Bookmark
 */
public final class BookmarkJsonAdapter extends l_2 {

    private final l_2<String> stringAdapter;

    private final l_2<String> nullableStringAdapter;

    /**
     * The index of each name here is its case number in b: title is 0 and image is 7.
     */
    private final o_2.a_2 options = o_2.a_2.a(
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
    public Bookmark b(final o_2 reader) {
        c_2.l(reader, "reader");

        reader.b();

        String title_ = null;
        String type_ = null;
        String contentId_ = null;
        String contentPath_ = null;
        String canonical_ = null;
        String category_ = null;
        String description_ = null;
        String image_ = null;
        while (reader.hasNext()) {
            switch (reader.h(this.options)) {
                // A name not in options lands here. Nothing is stored and the loop goes on.
                case -1:
                    reader.i();
                    reader.X();
                    continue;
                case 0:
                    title_ = this.nullableStringAdapter.b(reader);
                    continue;
                case 1:
                    type_ = this.stringAdapter.b(reader);
                    // An explicit JSON null for a required field fails here, with the property and
                    // JSON key passed to the error.
                    if (type_ == null) {
                        throw rm.a_2.k("type", "bookmark_type", reader);
                    }
                    continue;
                case 2:
                    contentId_ = this.stringAdapter.b(reader);
                    if (contentId_ == null) {
                        throw rm.a_2.k("contentId", "content_id", reader);
                    }
                    continue;
                case 3:
                    contentPath_ = this.nullableStringAdapter.b(reader);
                    continue;
                case 4:
                    canonical_ = this.nullableStringAdapter.b(reader);
                    continue;
                case 5:
                    category_ = this.nullableStringAdapter.b(reader);
                    continue;
                case 6:
                    description_ = this.nullableStringAdapter.b(reader);
                    continue;
                case 7:
                    image_ = this.nullableStringAdapter.b(reader);
                    continue;
                default:
                    continue;
            }
        }
        reader.e();

        // If type is still null here, bookmark_type never appeared. Only it and content_id are
        // required; every other field may be absent or null.
        if (type_ == null) {
            throw rm.a_2.e("type", "bookmark_type", reader);
        }

        if (contentId_ == null) {
            throw rm.a_2.e("contentId", "content_id", reader);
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
    public void e(final t_2 writer, final Object object) {
        final Bookmark value$ = (Bookmark) object;
        c_2.l(writer, "writer");
        // A null value is rejected rather than written. A nullable slot needs a null-safe wrapper,
        // as the message says.
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();

        // Every field goes to its adapter unconditionally, nulls included, and the keys keep the
        // options order.
        writer.h("title");
        this.nullableStringAdapter.e(writer, value$.title);
        writer.h("bookmark_type");
        this.stringAdapter.e(writer, value$.type);
        writer.h("content_id");
        this.stringAdapter.e(writer, value$.contentId);
        writer.h("content_path");
        this.nullableStringAdapter.e(writer, value$.contentPath);
        writer.h("canonical");
        this.nullableStringAdapter.e(writer, value$.canonical);
        writer.h("category");
        this.nullableStringAdapter.e(writer, value$.category);
        writer.h("description");
        this.nullableStringAdapter.e(writer, value$.description);
        writer.h("image");
        this.nullableStringAdapter.e(writer, value$.image);

        writer.f();
    }

    public BookmarkJsonAdapter(final x_2 moshi) {
        super();
        c_2.l(moshi, "moshi");

        this.stringAdapter = moshi.c(String.class, s.a, "type");

        // title and the optional fields share this adapter. type and content_id use stringAdapter,
        // with null checks in b.
        this.nullableStringAdapter = moshi.c(String.class, s.a, "title");
    }

    public String toString() {
        return "GeneratedJsonAdapter(Bookmark)";
    }
}
