/*
 * Reads and writes ValidationErrorResponse as JSON with Moshi. The validation_errors value is
 * passed to a map adapter that is built once in the constructor.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ValidationErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationErrorResponse>() {
    /**
     * selectName returns 0 for validation_errors and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validation_errors")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "errorValidation")

    override fun toString(): String = "GeneratedJsonAdapter(ValidationErrorResponse)"

    override fun fromJson(reader: JsonReader): ValidationErrorResponse {
        var errorValidation: Map<String, Any>? = null

        // beginObject throws unless the input is a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated validation_errors key keeps only the last value read.
                0 -> errorValidation = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing validation_errors key leaves the field null.
        return ValidationErrorResponse(errorValidation = errorValidation)
    }

    override fun toJson(writer: JsonWriter, value: ValidationErrorResponse?) {
        if (value == null) {
            // A null value throws instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("validation_errors")
            nullableMapOfStringAnyAdapter.toJson(this, value.errorValidation)
        }
        writer.endObject()
    }
}
