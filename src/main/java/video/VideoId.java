/*
 * Carries a provider id and a provider type, compares by both, and round-trips through a Parcel so
 * it can travel in fragment arguments. Parcel write and read order must stay in step.
 */
package video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video of a news item as the players take it: the provider's id and the provider type (1
 * Brightcove, 2 Dailymotion). It travels to the player fragments as the "extra_video_id" argument.
 */
public final class VideoId implements Parcelable {
    public final String id;
    public final int type;

    public VideoId(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    /** The provider's id, as the Dailymotion player reads it. */
    public String getVideoId() {
        // Same value as getId.
        return id;
    }

    public int getType() {
        return type;
    }

    /** The key of the player slot when the news has none, e.g. "brightcove:123". */
    public String getUniqueId() {
        // Any type other than 2 is labelled brightcove: id "123" with type 1, or with any other
        // unknown type, gives "brightcove:123".
        return (type == 2 ? "dailymotion" : "brightcove") + ":" + id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoId)) return false;
        VideoId that = (VideoId) other;
        return type == that.type && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since both use id and type. The same id with types 1 and 2 gives
        // hashes one apart.
        return id.hashCode() * 31 + type;
    }

    @Override
    public String toString() {
        return "VideoId(id=" + id + ", type=" + type + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id then type; createFromParcel must read in that same order.
        dest.writeString(id);
        dest.writeInt(type);
    }

    public static final Creator<VideoId> CREATOR = new Creator<VideoId>() {
        @Override
        public VideoId createFromParcel(Parcel source) {
            // Reads the string first, then the int, mirroring writeToParcel.
            return new VideoId(source.readString(), source.readInt());
        }

        @Override
        public VideoId[] newArray(int size) {
            return new VideoId[size];
        }
    };
}
