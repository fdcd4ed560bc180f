/*
 * A collection node that can travel in a Bundle. writeToParcel and CREATOR must handle the fields
 * in the same order, and children recurse through the same CREATOR.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable

/** A collection of the shop's catalogue: a page (by [slug] or [url]) or a group of [children]. */
data class Collections(
    val children: List<Collections>? = null,
    val hasChilds: Boolean = false,
    val slug: String? = null,
    val title: String? = null,
    val type: String? = null,
    val id: Int? = null,
    val url: String? = null,
    val image: String? = null,
    var selected: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0. id goes through writeValue so that a null id survives the
     * round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedList(children)
        out.writeInt(if (hasChilds) 1 else 0)
        out.writeString(slug)
        out.writeString(title)
        out.writeString(type)
        out.writeValue(id)
        out.writeString(url)
        out.writeString(image)
        out.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Collections> {
            // Reads the fields back in the order they were written: children, hasChilds, slug,
            // title, type, id, url, image, selected.
            override fun createFromParcel(source: Parcel) = Collections(
                source.createTypedArrayList(this), source.readInt() == 1, source.readString(), source.readString(),
                source.readString(), source.readValue(null) as Int?, source.readString(), source.readString(), source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<Collections>(size)
        }
    }
}
