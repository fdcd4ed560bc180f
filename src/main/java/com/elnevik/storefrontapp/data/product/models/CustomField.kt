package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable

/** A field the shop asks to be filled in (for a product or an order); [enumFieldsType] sets its input. */
data class CustomField(
    val id: String? = null,
    val name: String? = null,
    @Json(name = "type") val enumFieldsType: EnumCustomFields? = null,
    val enabled: Boolean? = null,
    val required: Boolean? = null,
    val maxCharacters: Int? = null,
    val options: List<CustomFieldOption>? = null,
    var userValue: String? = null
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomField> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as CustomField

            override fun newArray(size: Int) = arrayOfNulls<CustomField>(size)
        }
    }
}

/** One of a dropdown's, checkbox group's or radio group's options. */
data class CustomFieldOption(
    val id: String? = null,
    override val name: String? = null,
    val price: String? = null,
    val enabled: Boolean? = null,
    var isSelected: Boolean = false
) : OptionInterface, Serializable

enum class EnumCustomFields { UI_EDIT_TEXT, UI_DATE_PICK, UI_DROPDOWN, UI_CHECKBOX, UI_RADIO }
