/*
 * Maps between SimpleContentItem news items and IdentifiedLabel bookmarks under the fixed key
 * "readitlater". The titleFirst flag decides, in both directions, whether the title or the API id
 * fills the label's first argument and how the SimpleContentItem is rebuilt.
 */
package app.bookmark.mapper;

import android.net.Uri;

import app.mapper.EntityMapper;
import app.model2.IdentifiedLabel;
import news.ContentItem.ContentItemHelper;
import news.SimpleContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class ReadItLaterBookmarkMapper implements EntityMapper {
    public final String source;
    public final boolean titleFirst;

    /**
     * This constructor sets titleFirst to true, and the field is final, so isValid returns true
     * for every instance.
     */
    public ReadItLaterBookmarkMapper() {
        this.source = "readitlater";
        this.titleFirst = true;
    }

    @Override
    public final boolean isValid() {
        return this.titleFirst;
    }

    @Override
    public final String getKey() {
        return this.source;
    }

    @Override
    public final IdentifiedLabel toEntity(final Object item) {
        final SimpleContentItem data = (SimpleContentItem)item;
        Intrinsics.checkNotNullParameter(data, "data");
        final IdentifiedLabel label;
        if (this.titleFirst) {
            // A null title becomes an empty string. Only the path component of webUrl is kept,
            // with scheme, host and query dropped, and a missing URL gives null.
            label = new IdentifiedLabel(
                    data.title != null ? data.title : "",
                    data.webUrl != null ? Uri.parse(data.webUrl).getPath() : null,
                    ContentItemHelper.isSaved(data));
        }
        else {
            label = new IdentifiedLabel(
                    data.apiId,
                    data.webUrl != null ? Uri.parse(data.webUrl).getPath() : null,
                    ContentItemHelper.isSaved(data));
        }
        return label;
    }

    @Override
    public final Object fromEntity(final IdentifiedLabel bookmark) {
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        // In title mode the rebuilt item gets an empty string first and itemId second. Otherwise
        // it gets itemId first and null second.
        return this.titleFirst ? new SimpleContentItem("", bookmark.itemId, bookmark.label, bookmark.enabled, (Boolean) null) : new SimpleContentItem(bookmark.itemId, (String) null, bookmark.label, bookmark.enabled, (Boolean) null);
    }
}
