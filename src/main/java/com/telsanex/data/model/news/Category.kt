/*
 * A news category with an API identifier, an optional slug and title, a position and a root flag,
 * made parcelable so it can be passed between Android components. The field order in writeToParcel
 * must match the order in which createFromParcel reads the constructor arguments.
 */
package com.telsanex.data.model.news

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import news.TagKind

@Keep
data class Category(
    val id: Long,
    val apiId: String,
    val slug: String?,
    val title: String?,
    val position: Int,
    val isRoot: Boolean,
    val displayType: TagKind = TagKind.DEFAULT
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = CategoryCreator()
    }

    class CategoryCreator : Parcelable.Creator<Category> {
        /**
         * apiId and displayType are read with !!, so a null string there throws; TagKind.valueOf
         * also throws if the written name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): Category = Category(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            TagKind.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }

    /**
     * Same value as [isRoot].
     */
    val isHome: Boolean
        get() = isRoot

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(apiId)
        out.writeString(slug)
        out.writeString(title)
        out.writeInt(position)
        out.writeInt(if (isRoot) 1 else 0)
        // The enum travels by name, so renaming a TagKind constant breaks the reading of parcels
        // written with the old name.
        out.writeString(displayType.name)
    }

    override fun toString(): String {
        return "Category [ id: $id |  apiId: $apiId |  slug: $slug |  title: $title |  position: $position | isRoot: $isRoot | displayType: $displayType]".trimIndent()
    }
}
