/*
 * Writes a static page into a Parcel by hand so it can travel in fragment arguments. writeToParcel
 * and CREATOR must keep the same field order: title, content, then companyLink.
 */
package com.elnevik.storefrontapp.data.store.models

import android.os.Parcel
import android.os.Parcelable

/** A page of the shop's own (HTML [content]); [companyLink] pages are listed in the side menu. */
data class StaticPage(
    val title: String? = null,
    val content: String? = null,
    val companyLink: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        // writeValue keeps a null companyLink distinct from false, which a plain boolean write
        // could not do.
        out.writeValue(companyLink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaticPage> {
            override fun createFromParcel(source: Parcel) =
                StaticPage(source.readString(), source.readString(), source.readValue(null) as Boolean?)

            override fun newArray(size: Int) = arrayOfNulls<StaticPage>(size)
        }
    }
}
