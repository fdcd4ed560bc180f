package com.elnevik.storefrontapp.data.remote

/** The server refused a form: [errors] holds one message per field it named, and the message is theirs. */
class ValidationException(val errors: HashMap<EnumFormValidation, String?>) :
    Exception(errors.values.filterNotNull().joinToString("\n").ifEmpty { "Validation failed" }) {

    /** The form fields the server validates, by the key it uses in `validation_errors`. */
    enum class EnumFormValidation(val key: String) {
        /**
         * Each key must match the server's exactly; from drops keys that match none of these.
         */
        NAME("name"),
        DELIVERY_METHOD("delivery_method"),
        ORDER_FIELDS("order_fields"),
        DELIVERY_TIME("delivery_time"),
        SHIPPING_RATE("shipping_rate"),
        PAYMENT_METHOD("payment_method"),
        /**
         * Covers every error the server reports under "note"; the message says which.
         */
        NOTE_TOO_LONG("note"),
        ORDER_CUSTOM_FIELDS("order_custom_fields"),
        COUPON("coupon"),
        ADDRESS("address"),
        COUNTRY("country"),
        CITY("city"),
        PRODUCT("product_id");

        companion object {
            /**
             * This order decides which message getAddressErrorMsg gives when several address
             * fields fail.
             */
            private val ADDRESS_FIELDS = listOf(ADDRESS, COUNTRY, CITY)

            fun fromKey(key: String): EnumFormValidation? = entries.firstOrNull { it.key == key }

            /** The first address field's message ("" when it has none), or null when the address is fine. */
            fun getAddressErrorMsg(errors: HashMap<EnumFormValidation, String?>?): String? =
                ADDRESS_FIELDS.firstOrNull { errors?.containsKey(it) == true }?.let { errors!![it] ?: "" }
        }
    }

    companion object {
        /** Fields the app does not know are left out; a list of messages gives its first. */
        fun from(response: ValidationErrorResponse): ValidationException {
            val errors = HashMap<EnumFormValidation, String?>()
            response.errorValidation?.forEach { (key, value) ->
                val field = EnumFormValidation.fromKey(key) ?: return@forEach
                // E.g. "name": ["Required", "Too short"] gives NAME -> "Required"; an empty list
                // gives null, a number its text.
                errors[field] = when (value) {
                    is String -> value
                    is List<*> -> value.firstOrNull()?.toString()
                    else -> value.toString()
                }
            }
            // With no known fields the map is empty and the message is "Validation failed".
            return ValidationException(errors)
        }
    }
}
