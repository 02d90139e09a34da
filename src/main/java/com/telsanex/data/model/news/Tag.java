/*
 * Parcelable pair of a tag name and slug, neither checked for null here; a news item builds one
 * only when it has both.
 */
package com.telsanex.data.model.news;

@androidx.annotation.Keep()
public final class Tag implements android.os.Parcelable {
    private final java.lang.String name;
    private final java.lang.String slug;
    public static final android.os.Parcelable.Creator<com.telsanex.data.model.news.Tag> CREATOR = new TagCreator();
    
    public Tag(java.lang.String name, java.lang.String slug) {
        super();
        this.name = name;
        this.slug = slug;
    }
    
    public final java.lang.String getName() {
        return name;
    }
    
    public final java.lang.String getSlug() {
        return slug;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(android.os.Parcel out, int flags) {
        // The name is written first, then the slug; the creator reads them in that same order.
        out.writeString(name);
        out.writeString(slug);
    }
    
    public static final class TagCreator implements android.os.Parcelable.Creator<com.telsanex.data.model.news.Tag> {
        
        public TagCreator() {
            super();
        }
        
        @java.lang.Override()
        public com.telsanex.data.model.news.Tag createFromParcel(android.os.Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString gives the name and
            // the second gives the slug, matching the write order; swapping the writes would swap
            // the fields.
            return new com.telsanex.data.model.news.Tag(parcel.readString(), parcel.readString());
        }
        
        @java.lang.Override()
        public com.telsanex.data.model.news.Tag[] newArray(int size) {
            return new com.telsanex.data.model.news.Tag[size];
        }
    }
}
