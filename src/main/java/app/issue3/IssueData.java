/*
 * Represents one issue with its brand, release date, cover image and pricing flag, plus optional
 * download, favorite and title details, and passes it between components as a Parcelable.
 * writeToParcel and IssueDataCreator.createFromParcel must handle the same fields in the same
 * order. Nullable boxed fields travel as a presence int, followed by the value only when it is
 * present. releaseDate and image are the only mutable fields, so changing them alters equality and
 * the hash of an instance already stored in a hash-based collection.
 */
package app.issue3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.LocalDate;

import java.util.Objects;

public final class IssueData implements Identifiable, Parcelable {

    /**
     * Marked non-null and read directly by hashCode, so a null id passed to either constructor
     * makes hashCode throw NullPointerException.
     */
    @NonNull public final String id;

    public final String brandName;

    @Nullable public LocalDate releaseDate;

    /**
     * Non-final but non-null: hashCode calls image.hashCode() directly, so the field must stay
     * non-null after any reassignment.
     */
    @NonNull public String image;

    public final float imageRatio;

    public final boolean free;

    @Nullable public final String storeProductId;

    /**
     * The boxed fields from here on use null for an unknown value. writeToParcel keeps null
     * distinct from 0 or false by writing a presence flag first.
     */
    @Nullable public final Integer loadPercentage;
    @Nullable public final Boolean favorite;
    @Nullable public final Boolean loaded;

    @Nullable public final Long lastFav;
    @Nullable public final Long lastDownload;

    @Nullable public final String titleId;

    @Nullable public final String titleName;

    @Nullable public final Integer number;

    public IssueData(String id, String brandName, LocalDate releaseDate, @NonNull String image, float imageRatio, boolean free, String storeProductId,
              Integer loadPercentage, Boolean favorite, Boolean loaded, Long lastFav, Long lastDownload, String titleId,
              String titleName, Integer number) {
        this.id = id;
        this.brandName = brandName;
        this.releaseDate = releaseDate;
        this.image = image;
        this.imageRatio = imageRatio;
        this.free = free;
        this.storeProductId = storeProductId;

        this.loadPercentage = loadPercentage;
        this.favorite = favorite;
        this.loaded = loaded;
        this.lastFav = lastFav;
        this.lastDownload = lastDownload;
        this.titleId = titleId;
        this.titleName = titleName;
        this.number = number;
    }

    /**
     * Simplified ctor that leaves loadPercentage, favorite, loaded, lastFav and lastDownload null.
     */
    public IssueData(String id, String brandName, LocalDate releaseDate, @NonNull String image, float imageRatio, boolean free, String storeProductId,
              String titleId, String titleName, Integer number) {
        this(id, brandName, releaseDate, image, imageRatio, free, storeProductId, null, null, null,
                null, null, titleId, titleName, number);
    }

    @NonNull
    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IssueData)) return false;
        final IssueData rhs = (IssueData) other;

        if (!(Objects.equals(this.id, rhs.id))) return false;
        if (!(Objects.equals(this.brandName, rhs.brandName))) return false;
        if (!(Objects.equals(this.releaseDate, rhs.releaseDate))) return false;
        if (!(Objects.equals(this.image, rhs.image))) return false;
        // imageRatio is boxed to Float here, and Float.equals compares bit patterns: NaN equals
        // NaN, while 0.0f and -0.0f differ. This matches Float.hashCode below.
        if (!(Objects.equals(this.imageRatio, rhs.imageRatio))) return false;
        if (this.free != rhs.free) return false;
        if (!(Objects.equals(this.storeProductId, rhs.storeProductId))) return false;
        if (!(Objects.equals(this.loadPercentage, rhs.loadPercentage))) return false;
        if (!(Objects.equals(this.favorite, rhs.favorite))) return false;
        if (!(Objects.equals(this.loaded, rhs.loaded))) return false;
        if (!(Objects.equals(this.lastFav, rhs.lastFav))) return false;
        if (!(Objects.equals(this.lastDownload, rhs.lastDownload))) return false;
        if (!(Objects.equals(this.titleId, rhs.titleId))) return false;
        if (!(Objects.equals(this.titleName, rhs.titleName))) return false;
        if (!(Objects.equals(this.number, rhs.number))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id and image are dereferenced without a null check, relying on their non-null
        // annotations. The other references go through Objects.hashCode and contribute 0 when
        // null.
        int result = this.id.hashCode();
        result = (31 * result) + Objects.hashCode(this.brandName);
        result = (31 * result) + Objects.hashCode(this.releaseDate);
        result = (31 * result) + this.image.hashCode();
        result = (31 * result) + Float.hashCode(this.imageRatio);
        result = (31 * result) + (this.free ? 1 : 0);
        result = (31 * result) + Objects.hashCode(this.storeProductId);
        result = (31 * result) + Objects.hashCode(this.loadPercentage);
        result = (31 * result) + Objects.hashCode(this.favorite);
        result = (31 * result) + Objects.hashCode(this.loaded);
        result = (31 * result) + Objects.hashCode(this.lastFav);
        result = (31 * result) + Objects.hashCode(this.lastDownload);
        result = (31 * result) + Objects.hashCode(this.titleId);
        result = (31 * result) + Objects.hashCode(this.titleName);
        result = (31 * result) + Objects.hashCode(this.number);
        return result;
    }

    @Override
    public String toString() {
        // The printed labels are IssueDataObject and lastDl, not the class name and lastDownload.
        return "IssueDataObject(id=" + this.id
                + ", brandName=" + this.brandName
                + ", releaseDate=" + this.releaseDate
                + ", image=" + this.image
                + ", imageRatio=" + this.imageRatio
                + ", free=" + this.free
                + ", storeProductId=" + this.storeProductId
                + ", loadPercentage=" + this.loadPercentage
                + ", favorite=" + this.favorite
                + ", loaded=" + this.loaded
                + ", lastFav=" + this.lastFav
                + ", lastDl=" + this.lastDownload
                + ", titleId=" + this.titleId
                + ", titleName=" + this.titleName
                + ", number=" + this.number + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.brandName);
        // LocalDate implements Serializable, so it goes through Java serialization. A null date is
        // written as a null marker that readSerializable turns back into null.
        parcel.writeSerializable(this.releaseDate);
        parcel.writeString(this.image);
        parcel.writeFloat(this.imageRatio);
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any non-zero
        // int as true.
        parcel.writeInt(this.free ? 1 : 0);
        parcel.writeString(this.storeProductId);
        // A null loadPercentage writes just 0, while 42 writes 1 then 42, so this field takes one
        // or two ints in the parcel.
        if (this.loadPercentage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.loadPercentage);
        }
        if (this.favorite == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // favorite and loaded take two ints when set: the presence flag 1, then 1 or 0 for the
            // value. So true is written as 1,1 and false as 1,0.
            parcel.writeInt(this.favorite ? 1 : 0);
        }
        if (this.loaded == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.loaded ? 1 :0);
        }
        // The long fields use an int flag followed by a long. The reader must use readInt for the
        // flag and readLong for the value, exactly as createFromParcel does.
        if (this.lastFav == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.lastFav);
        }
        if (this.lastDownload == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.lastDownload);
        }
        parcel.writeString(this.titleId);
        parcel.writeString(this.titleName);
        if (this.number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.number);
        }
    }

    public static final Parcelable.Creator<IssueData> CREATOR = new IssueDataCreator();

    public static final class IssueDataCreator implements Creator {

        @Override
        @NonNull
        public Object createFromParcel(@NonNull Parcel parcel) {
            // Java evaluates the arguments left to right, which matches the write order. Inside
            // each ternary the flag is read first, and the value is read only when the flag is
            // non-zero, so a null field consumes a single int.
            return new IssueData(
                    parcel.readString(),
                    parcel.readString(),
                    (LocalDate) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt()
            );
        }

        @Override
        @NonNull
        public Object[] newArray(int size) {
            return new IssueData[size];
        }
    }
}
