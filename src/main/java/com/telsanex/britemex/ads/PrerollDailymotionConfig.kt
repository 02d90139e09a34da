/*
 * Holds one optional ads parameter string for a Dailymotion pre-roll and lets it pass through a
 * Parcel: the creator rebuilds the object by reading back the single string that writeToParcel
 * writes.
 */
package com.telsanex.britemex.ads

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PrerollDailymotionConfig(
    val adsParams: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrerollDailymotionConfig> =
            PrerollDailymotionConfigCreator()
    }

    class PrerollDailymotionConfigCreator : Parcelable.Creator<PrerollDailymotionConfig> {
        override fun createFromParcel(parcel: Parcel): PrerollDailymotionConfig =
            PrerollDailymotionConfig(
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PrerollDailymotionConfig?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null adsParams is written as a null string and is read back as null.
        out.writeString(adsParams)
    }
}
