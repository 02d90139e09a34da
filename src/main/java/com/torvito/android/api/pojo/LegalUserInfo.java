/*
 * Pair of optional LegalInfo entries that Moshi can map from JSON and Android can pass in a
 * Parcel. LegalUserInfoCreator reads the same layout that writeToParcel produces, always the first
 * entry and then the second, so the two methods must change together. hasInfo reports whether at
 * least one entry is present.
 */
package com.torvito.android.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LegalUserInfo implements Parcelable {

    public static final Parcelable.Creator<LegalUserInfo> CREATOR = new LegalUserInfoCreator();

    public final LegalInfo first;

    public final LegalInfo second;

    /**
     * Returns false only when both entries are null.
     */
    public final boolean hasInfo() {
        return this.second != null || this.first != null;
    }

    public LegalUserInfo(LegalInfo first, LegalInfo second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes each entry as a presence flag (0 or 1) followed by its data when present.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        if (this.first == null) {

            out.writeInt(0);
        } else {

            out.writeInt(1);
            // Delegates to LegalInfo, so the nested data uses its tag-then-version layout right
            // after the flag.
            this.first.writeToParcel(out, flags);
        }
        if (this.second == null) {

            out.writeInt(0);
        } else {

            out.writeInt(1);
            this.second.writeToParcel(out, flags);
        }
    }

    public static final class LegalUserInfoCreator implements Parcelable.Creator<LegalUserInfo> {

        @Override
        public LegalUserInfo createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            final LegalInfo first_object;
            final LegalInfo second_object;

            // Any non-zero flag counts as present, which matches the 1 written by writeToParcel.
            // For example, flags 0 then 1 give a null first entry and a parsed second entry.
            if (parcel.readInt() == 0) {
                first_object = null;
            } else {
                first_object = LegalInfo.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                second_object = null;
            } else {
                second_object = LegalInfo.CREATOR.createFromParcel(parcel);
            }

            return new LegalUserInfo(first_object, second_object);
        }

        @Override
        public LegalUserInfo[] newArray(final int size) {
            return new LegalUserInfo[size];
        }

    }
}
