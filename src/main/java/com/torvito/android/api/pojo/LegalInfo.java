/*
 * Immutable tag-and-version pair that Moshi can map from JSON and Android can pass in a Parcel.
 * writeToParcel writes the tag and then the version, and LegalInfoCreator reads them back in that
 * same order. Changing the order on one side without the other mixes up the fields.
 */
package com.torvito.android.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LegalInfo implements Parcelable {

    public static final Parcelable.Creator<LegalInfo> CREATOR = new LegalInfoCreator();

    public final String tag;

    public final long version;

    public LegalInfo(String tag, long version) {
        // tag must be non-null; a null value throws here, whether it comes from a direct call or
        // from createFromParcel.
        Intrinsics.checkNotNullParameter(tag, "tag");

        this.tag = tag;
        this.version = version;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.tag);
        out.writeLong(this.version);
    }

    public static final class LegalInfoCreator implements Creator<LegalInfo> {

        @Override
        public LegalInfo createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            return new LegalInfo(parcel.readString(), parcel.readLong());
        }

        @Override
        public LegalInfo[] newArray(final int size) {
            return new LegalInfo[size];
        }

    }
}
