/*
 * Parcelable value holding one page's position and its local and remote URL strings. writeToParcel
 * and the nested PageCreator write and read the three fields in the same order, so an instance
 * survives a round trip through a Parcel and compares equal afterwards.
 */
package app.issue3;

import android.os.Parcel;
import android.os.Parcelable;

import app.diagnostics.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class Page implements Parcelable {

    /**
     * The Android Parcelable mechanism looks this field up under the required name CREATOR to
     * rebuild Page instances.
     */
    public static final Parcelable.Creator<Page> CREATOR = new PageCreator();

    public final int position;
    public final @NotNull String localUrl;
    public final @NotNull String remoteUrl;

    public Page(int position, @NotNull String localUrl, @NotNull String remoteUrl) {

        AppUtils.checkParameterNotNull(localUrl, "localUrl");
        AppUtils.checkParameterNotNull(remoteUrl, "remoteUrl");

        this.position = position;
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
    }

    @Override
    public String toString() {
        return "Page(position=" + this.position + ", localUrl=" + this.localUrl + ", remoteUrl=" + this.remoteUrl + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Page)) return false;
        Page that = (Page) o;
        if (this.position != that.position) return false;
        if (!AppUtils.equalsNullSafe(this.localUrl, that.localUrl)) return false;
        if (!AppUtils.equalsNullSafe(this.remoteUrl, that.remoteUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.position;
        result = result * 31 + this.localUrl.hashCode();
        result = result * 31 + this.remoteUrl.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The order is position, localUrl, remoteUrl. createFromParcel must read in exactly this
        // order, or the values shift into the wrong fields.
        out.writeInt(this.position);
        out.writeString(this.localUrl);
        out.writeString(this.remoteUrl);
    }

    public static final class PageCreator implements Parcelable.Creator<Page> {

        @Override
        @NotNull
        public Page createFromParcel(@NotNull Parcel parcel) {
            AppUtils.checkParameterNotNull(parcel, "parcel");
            // Java evaluates arguments left to right, so the int is read first and the first
            // string becomes localUrl, mirroring writeToParcel.
            return new Page(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public Page[] newArray(int size) {
            return new Page[size];
        }
    }
}
