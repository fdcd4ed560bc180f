/*
 * Holds the validation_errors object of an error response body, or null when it is absent.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationErrorResponse(
    @Json(name = "validation_errors") val errorValidation: Map<String, Any>?
)
