/*
 * Holds IMA pre-roll settings: an ad URL, an optional timeout in milliseconds and an optional
 * debug flag. When parceled, each nullable number or flag is written behind an int marker, 0 for
 * null and 1 for present, and createFromParcel reads the marker before deciding whether to read
 * the value.
 */
package com.telsanex.britemex.ads

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PrerollImaConfig(
    val url: String? = null,
    val timeoutInMs: Float? = null,
    val debugAds: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrerollImaConfig> = PrerollImaConfigCreator()
    }

    class PrerollImaConfigCreator : Parcelable.Creator<PrerollImaConfig> {
        override fun createFromParcel(parcel: Parcel): PrerollImaConfig {
            return PrerollImaConfig(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<PrerollImaConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        // writeFloat has no null form, so the marker tells the reader whether a float follows.
        if (timeoutInMs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(timeoutInMs)
        }

        // This uses the same marker scheme as the timeout: true writes 1, 1; false writes 1, 0;
        // null writes only 0.
        out.writeInt(debugAds?.let {
            out.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            // The url key is set even when url is null, while the other two keys are added only
            // when their values exist.
            putString("ima_url", url)

            timeoutInMs?.let {
                putFloat("timeout_ms", it)
            }

            debugAds?.let {
                putBoolean("debug", it)
            }
        }
    }
}
