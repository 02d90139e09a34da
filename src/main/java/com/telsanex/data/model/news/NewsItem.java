/*
 * Immutable news item that is sorted, compared and passed between components in a Parcel. The
 * constructor stores the raw fields and derives two more: an image resizer from the picture URL
 * template, and a tag from the tag name and slug. Ordering and equality both rest on compareTo,
 * which checks id, then title, then saved state, while the hash uses only the id. The parcel
 * writer and the nested creator must list the fields in the same order. The derived values are
 * never written; the constructor rebuilds them when an item is read back.
 */
package com.telsanex.data.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.telsanex.common.core.images.PrismaResizer;

import news.ContentItem;
import news.NewsItemDetail;
import news.PicSource;

import app.catalog.ItemInfo;

@androidx.annotation.Keep
public final class NewsItem implements NewsItemDetail, Comparable<NewsItem>, Parcelable {

    private final long id;

    private final java.lang.String apiId;

    private final java.lang.String publicId;

    private final java.lang.String cursor;

    private final java.lang.String title;

    private final java.lang.String category;

    private final java.time.OffsetDateTime publicationDate;

    private final java.lang.String picUrl;

    private final java.lang.String picUrlTemplate;

    private final java.lang.String header;

    private final java.lang.Integer readingTime;

    private final long videoCount;

    private final java.lang.String slideshowUrl;

    private final java.lang.String webUrl;

    private final boolean saved;

    private final java.lang.Boolean userSaved;

    private final java.lang.String tagName;

    private final java.lang.String tagSlug;

    /**
     * Null when the item has no picture URL template.
     */
    private final PrismaResizer resizer;

    /**
     * Null unless both the tag name and the tag slug are set.
     */
    private final com.telsanex.data.model.news.Tag tag;

    private final boolean isPremium;

    public static final android.os.Parcelable.Creator<com.telsanex.data.model.news.NewsItem> CREATOR = new NewsItemCreator();

    public NewsItem(long id, java.lang.String apiId, java.lang.String publicId, java.lang.String cursor, java.lang.String title, java.lang.String category, java.time.OffsetDateTime publicationDate, java.lang.String picUrl, java.lang.String picUrlTemplate, java.lang.String header, java.lang.Integer readingTime, long videoCount, java.lang.String slideshowUrl, java.lang.String webUrl, boolean saved, java.lang.Boolean userSaved, java.lang.String tagName, java.lang.String tagSlug, boolean isPremium) {
        super();
        this.publicId = publicId;
        this.cursor = cursor;
        this.title = title;
        this.category = category;
        this.publicationDate = publicationDate;
        this.picUrl = picUrl;
        this.picUrlTemplate = picUrlTemplate;
        this.header = header;
        this.readingTime = readingTime;
        this.videoCount = videoCount;
        this.slideshowUrl = slideshowUrl;
        this.webUrl = webUrl;
        this.saved = saved;
        this.userSaved = userSaved;
        this.tagName = tagName;
        this.tagSlug = tagSlug;
        this.isPremium = isPremium;

        this.id = id;

        this.apiId = apiId;

        // These getters read fields assigned above, so the derived values must be computed after
        // the assignments; done earlier, they would see null.
        java.lang.String template = getPicUrlTemplate();
        this.resizer = template != null ? new PrismaResizer(template) : null;

        // A tag only exists when both its name and its slug are known
        this.tag = getTagName() != null && getTagSlug() != null ? new com.telsanex.data.model.news.Tag(getTagName(), getTagSlug()) : null;
    }

    public static void getResizer$annotations() {
    }

    public static void getTag$annotations() {
    }

    /**
     * Ids decide first, and a difference in id is returned unchanged. For equal ids the titles are
     * compared, with null treated as an empty string, and then the saved flags add 1 when only
     * this item is saved and subtract 1 when only the other is. Example: same id, both titles
     * null, this item saved and the other not gives 0 + 1 = 1.
     */
    @java.lang.Override
    public int compareTo(NewsItem other) {
        long id = getId();
        long otherId = other.getId();
        int result = java.lang.Long.compare(id, otherId);
        if (result == 0) {
            java.lang.String title = getTitle();
            java.lang.String otherTitle = other.getTitle();
            result = (title == null ? "" : title).compareTo(otherTitle == null ? "" : otherTitle);
            result += java.lang.Integer.compare(isSaved() ? 1 : 0, other.isSaved() ? 1 : 0);
        }
        return result;
    }

    @java.lang.Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object o) {
        // An argument that is not a NewsItem falls back to Object's identity comparison.
        return o instanceof NewsItem ? compareTo((NewsItem) o) == 0 : super.equals(o);
    }

    @java.lang.Override
    public int hashCode() {
        // This agrees with equals: items with different ids never compare as 0, so equal items
        // always share an id and therefore a hash.
        return java.lang.Long.hashCode(getId());
    }

    public long getId() {
        return  id;
    }

    @java.lang.Override
    public java.lang.String getApiId() {
        return  apiId;
    }

    public java.lang.String getPublicId() {
        return  publicId;
    }

    public final java.lang.String getCursor() {
        return  cursor;
    }

    @java.lang.Override
    public java.lang.String getTitle() {
        return  title;
    }

    @java.lang.Override
    public java.lang.String getCategory() {
        return  category;
    }

    public java.time.OffsetDateTime getPublicationDate() {
        return  publicationDate;
    }

    @java.lang.Override
    public java.lang.String getPicUrl() {
        return  picUrl;
    }

    @java.lang.Override
    public java.lang.String getPicUrlTemplate() {
        return  picUrlTemplate;
    }

    @java.lang.Override
    public java.lang.Integer getReadingTime() {
        return  readingTime;
    }

    public java.lang.String getHeader() {
        return  header;
    }

    public final long getVideoCount() {
        return  videoCount;
    }

    public java.lang.String getSlideshowUrl() {
        return  slideshowUrl;
    }

    @java.lang.Override
    public java.lang.String getWebUrl() {
        return  webUrl;
    }

    @java.lang.Override
    public boolean getSaved() {
        return  saved;
    }

    @java.lang.Override
    public java.lang.Boolean getUserSaved() {
        return  userSaved;
    }

    @java.lang.Override
    public java.lang.String getTagName() {
        return  tagName;
    }

    public java.lang.String getTagSlug() {
        return  tagSlug;
    }

    @java.lang.Override
    public PrismaResizer getResizer() {
        return  resizer;
    }

    public final com.telsanex.data.model.news.Tag getTag() {
        return  tag;
    }

    public boolean isPremium() {
        return  isPremium;
    }

    public boolean isSamePicture(PicSource picture) {
        return NewsItemDetail.NewsItemDetailHelper.sameImage(this, picture);
    }

    public boolean isSaved() {
        // Saved state comes from the shared content helper rather than straight from the saved
        // field, and compareTo depends on this result.
        return ContentItem.ContentItemHelper.isSaved(this);
    }

    public boolean isValidPicture() {
        return NewsItemDetail.NewsItemDetailHelper.hasImage(this);
    }

    public int readingDuration() {
        // Example: a null reading time gives 0, and a reading time of 4 gives 4.
        java.lang.Integer readingTime = getReadingTime();
        return readingTime != null ? readingTime.intValue() : 0;
    }

    @java.lang.Override
    public java.lang.String urlWithUtm(ItemInfo utm) {
        return NewsItemDetail.NewsItemDetailHelper.webUrlWithUtm(this, utm);
    }

    @java.lang.Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is a contract with createFromParcel. Adding, removing or moving a field
        // here needs the same change there, or every later value is read into the wrong field.
        // Booleans are written as 1 or 0.
        out.writeLong(id);
        out.writeString(apiId);
        out.writeString(publicId);
        out.writeString(cursor);
        out.writeString(title);
        out.writeString(category);
        out.writeSerializable(publicationDate);
        out.writeString(picUrl);
        out.writeString(picUrlTemplate);
        out.writeString(header);
        java.lang.Integer readingTime = this.readingTime;
        // Nullable values are preceded by a presence flag
        if (readingTime == null) {
            // Example: null writes the single int 0, while 5 writes 1 and then 5, so the reader
            // knows whether a second int follows.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(readingTime);
        }
        out.writeLong(videoCount);
        out.writeString(slideshowUrl);
        out.writeString(webUrl);
        out.writeInt(saved ? 1 : 0);
        java.lang.Boolean userSaved = this.userSaved;
        // Same flag scheme as above: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        if (userSaved == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(userSaved.booleanValue() ? 1 : 0);
        }
        out.writeString(tagName);
        out.writeString(tagSlug);
        out.writeInt(isPremium ? 1 : 0);
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them; going through the
     * constructor also rebuilds the resizer and the tag.
     */
    public static final class NewsItemCreator implements android.os.Parcelable.Creator<com.telsanex.data.model.news.NewsItem> {

        public NewsItemCreator() {
            super();
        }

        @java.lang.Override()
        public com.telsanex.data.model.news.NewsItem createFromParcel(android.os.Parcel parcel) {
            long id = parcel.readLong();
            java.lang.String apiId = parcel.readString();
            java.lang.String publicId = parcel.readString();
            java.lang.String cursor = parcel.readString();
            java.lang.String title = parcel.readString();
            java.lang.String category = parcel.readString();
            // The date was written as a serializable object, so it is read back the same way and
            // cast to its type.
            java.io.Serializable publicationDate = parcel.readSerializable();
            java.time.OffsetDateTime publicationDateTime = ((java.time.OffsetDateTime) publicationDate);
            java.lang.String picUrl = parcel.readString();
            java.lang.String picUrlTemplate = parcel.readString();
            java.lang.String header = parcel.readString();
            // The flag is read first, and the value int is read only when the flag is nonzero;
            // this matches the single int written for null.
            java.lang.Integer readingTime = (parcel.readInt() == 0) ? null : java.lang.Integer.valueOf(parcel.readInt());
            long videoCount = parcel.readLong();
            java.lang.String slideshowUrl = parcel.readString();
            java.lang.String webUrl = parcel.readString();
            boolean saved = parcel.readInt() != 0;
            // Flag first, then 1 or 0 for the value when it is present.
            java.lang.Boolean userSaved = ((parcel.readInt() == 0) ? null : java.lang.Boolean.valueOf(parcel.readInt() != 0));
            java.lang.String tagName = parcel.readString();
            java.lang.String tagSlug = parcel.readString();
            boolean isPremium = parcel.readInt() != 0;
            return new com.telsanex.data.model.news.NewsItem(id, apiId, publicId, cursor, title, category, publicationDateTime, picUrl, picUrlTemplate, header, readingTime, videoCount, slideshowUrl, webUrl, saved, userSaved, tagName, tagSlug, isPremium);
        }

        @java.lang.Override()
        public com.telsanex.data.model.news.NewsItem[] newArray(int size) {
            // Every element of the new array starts as null.
            return new com.telsanex.data.model.news.NewsItem[size];
        }
    }
}
