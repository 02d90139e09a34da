/*
 * Holds Freewheel pre-roll settings, which can travel through a Parcel or be turned into a Bundle
 * of keyed values. writeToParcel and createFromParcel must keep the same field order: zone id,
 * auto-play flag, remaining-time sentence, then the optional debug flag.
 */
package com.telsanex.britemex.ads

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PrerollFreewheelConfig(
    val zoneId: Int = 0,
    val autoPlay: Boolean = true,
    val remainingTimeSentence: String? = null,
    val debugAds: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrerollFreewheelConfig> = PrerollFreewheelConfigCreator()
    }

    class PrerollFreewheelConfigCreator : Parcelable.Creator<PrerollFreewheelConfig> {
        override fun createFromParcel(parcel: Parcel): PrerollFreewheelConfig =
            PrerollFreewheelConfig(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )

        override fun newArray(size: Int): Array<PrerollFreewheelConfig?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * The optional fields are put only when they are non-null, so a missing key in the Bundle
     * means the value was null.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("environment/zoneId", zoneId)
            putBoolean("autoPlay", autoPlay)

            remainingTimeSentence?.let {
                putString("remainingAdTime", it)
            }

            debugAds?.let {
                putBoolean("debug", it)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(zoneId)
        out.writeInt(if (autoPlay) 1 else 0)
        out.writeString(remainingTimeSentence)
        // The lambda runs before the outer writeInt, so a non-null debugAds writes 1 and then its
        // value (true gives 1, 1). A null writes a single 0, and createFromParcel reads that
        // marker first.
        out.writeInt(debugAds?.let {
            out.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
    }
}
