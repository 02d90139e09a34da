/*
 * Wraps the bookmark list read from the "bookmarks" key; UserBookmarksJsonAdapter never passes
 * null here, though this constructor does not check.
 */
package com.torvito.android.api.pojo;

import java.util.List;

import com.squareup.moshi.JsonClass;

/**
 * USER BOOKMARKS
 */
@JsonClass(generateAdapter = true)
public final class UserBookmarks {
    /**
     * PROPERTIES
     */
    public final List<Bookmark> bookmarks;

    /**
     * CONSTRUCTOR
     */
    public UserBookmarks(List<Bookmark> bookmarks)
    {
        this.bookmarks = bookmarks;
    }
}
