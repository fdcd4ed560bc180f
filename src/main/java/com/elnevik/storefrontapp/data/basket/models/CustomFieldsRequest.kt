package com.elnevik.storefrontapp.data.basket.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** The value given for the custom field [id]: its text, or the ids of the [options] chosen. */
data class CustomFieldsRequest(
    val id: String?,
    val value: String? = null,
    val options: List<String>? = null
) : Parcelable, Serializable {
    override fun describeContents() = 0

    /**
     * The request is written as one Serializable object, so every field type must stay
     * Serializable; createFromParcel reads it back the same way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomFieldsRequest> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as CustomFieldsRequest

            override fun newArray(size: Int) = arrayOfNulls<CustomFieldsRequest>(size)
        }
    }
}
