package com.elnevik.storefrontapp.data.product.models

/** A choice that an options list shows by its [name]. */
interface OptionInterface {
    /**
     * Nullable, since countries, cities and options may come without a name.
     */
    val name: String?
}
