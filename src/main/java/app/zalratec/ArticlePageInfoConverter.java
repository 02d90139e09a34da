/*
 * SQLDelight column adapter that stores a list of ArticlePageInfo as JSON text through Moshi.
 * decode parses the text and orders entries by their first page number; encode sorts each entry's
 * pages before writing, so stored entries always have ascending pages.
 */
package app.zalratec;

import com.telsanex.bliss.data.model.ArticlePageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.sqldelight.ColumnAdapter;

import okio.Buffer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ArticlePageInfoConverter implements ColumnAdapter {
    public final JsonAdapter<List<ArticlePageInfo>> adapter;

    public ArticlePageInfoConverter(Moshi moshi) {
        this.adapter = moshi.adapter(Types.newParameterizedType(List.class, ArticlePageInfo.class));
    }

    @Override
    public final Object decode(Object databaseValue) {
        // The stored value must be a String, or this cast throws ClassCastException.
        String json = (String) databaseValue;
        List result;
        try {
            result = this.adapter.fromJson(json);
        } catch (IOException e) {
            // Malformed JSON (JsonEncodingException) reaches the caller unchecked.
            throw new java.io.UncheckedIOException(e);
        }
        // A JSON null becomes an empty list; entries are ordered by first page, and an entry
        // without pages sorts first, e.g. [5,6], [], [2] decodes as [], [2], [5,6].
        return result != null ? CollectionsKt.sortedWith(result, new PageNumberComparator<>()) : EmptyList.INSTANCE;
    }

    @Override
    public final Object encode(Object value) {
        Iterable iterable = (List) value;
        Intrinsics.checkNotNullParameter(iterable, "value");
        JsonAdapter<List<ArticlePageInfo>> adapter = this.adapter;
        // Sized to the input's size when it is a Collection, otherwise 10.
        ArrayList<ArticlePageInfo> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ArticlePageInfo info : (Iterable<ArticlePageInfo>) iterable) {
            // The entry's pages are sorted ascending before ArticlePageInfo.copy is called, e.g.
            // pages [7,3] are written as [3,7].
            destination.add(ArticlePageInfo.copy(info, CollectionsKt.sorted(info.pages), null, 23));
        }
        Objects.requireNonNull(adapter);
        Buffer buffer = new Buffer();
        try {
            if (false) {
                throw (IOException) null;
            }
            adapter.toJson(buffer, destination);
        } catch (IOException e) {
            // An IOException while writing to the in-memory buffer is rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
        // readUtf8 drains the whole buffer into the returned JSON string.
        return buffer.readUtf8();
    }
}
