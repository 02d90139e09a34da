/*
 * Immutable bookmark record that Moshi builds through its constructor; the JSON keys of the
 * renamed parameters are given by @Json.
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * One bookmark of the account, as listed in UserBookmarks. Only type ("bookmark_type") and
 * contentId ("content_id") are required by BookmarkJsonAdapter; the other fields may be null.
 */
@JsonClass(generateAdapter = true)
public final class Bookmark {
    public final String title;
    public final String type;
    public final String contentId;
    public final String contentPath;
    public final String canonical;
    public final String category;
    public final String description;
    public final String image;

    public Bookmark(String title, @Json(name = "bookmark_type") String type, @Json(name = "content_id") String contentId,
            @Json(name = "content_path") String contentPath, String canonical, String category, String description, String image) {
        this.title = title;
        this.type = type;
        this.contentId = contentId;
        this.contentPath = contentPath;
        this.canonical = canonical;
        this.category = category;
        this.description = description;
        this.image = image;
    }
}
