package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A collection of the shop: a group of products, a page ([type] "static-page", "external-link"
 * with its [url]) or a "collection-page"; [children] are its sub-collections.
 */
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

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedList(children)
        out.writeValue(hasChilds)
        out.writeString(slug)
        out.writeString(title)
        out.writeString(type)
        out.writeValue(id)
        out.writeString(url)
        out.writeString(image)
        out.writeValue(selected)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Collections> {
            override fun createFromParcel(source: Parcel) = Collections(
                source.createTypedArrayList(this), source.readValue(null) as Boolean, source.readString(),
                source.readString(), source.readString(), source.readValue(null) as Int?, source.readString(),
                source.readString(), source.readValue(null) as Boolean
            )

            override fun newArray(size: Int) = arrayOfNulls<Collections>(size)
        }
    }
}
