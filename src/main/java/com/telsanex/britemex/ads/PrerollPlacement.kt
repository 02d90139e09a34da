/*
 * Groups up to three optional pre-roll configurations (IMA, Freewheel and Dailymotion) for one
 * placement and parcels them together. Each config is written after an int presence marker by
 * calling its own writeToParcel on the same Parcel. createFromParcel reads the markers in the same
 * order and hands the Parcel to each config's CREATOR, which continues reading from the current
 * position.
 */
package com.telsanex.britemex.ads

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Définie un emplacement pour une pre-roll et sa configuration.
 */
@Keep
open class PrerollPlacement(
    val ima: PrerollImaConfig? = null,
    val freewheel: PrerollFreewheelConfig? = null,
    val dailymotion: PrerollDailymotionConfig? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrerollPlacement> = PrerollPlacementCreator()
    }

    class PrerollPlacementCreator : Parcelable.Creator<PrerollPlacement> {
        /**
         * Reordering these three reads, or the three writes below, would make each config parse
         * another config's bytes.
         */
        override fun createFromParcel(parcel: Parcel): PrerollPlacement =
            PrerollPlacement(
                parcel.readInt().takeIf { it != 0 }
                    ?.let { PrerollImaConfig.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { PrerollFreewheelConfig.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { PrerollDailymotionConfig.CREATOR.createFromParcel(parcel) }
            )
        override fun newArray(size: Int): Array<PrerollPlacement?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, if only freewheel is set, this writes 0, then 1 followed by the Freewheel
        // fields, then 0.
        if (ima == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ima.writeToParcel(out, flags)
        }

        if (freewheel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            freewheel.writeToParcel(out, flags)
        }

        if (dailymotion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dailymotion.writeToParcel(out, flags)
        }
    }
}
