package x8

import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.elnevik.storefrontapp.data.product.models.Product
import java.util.EnumMap

/** What the product's option children report: field prices by kind, a save, the variant chosen and whether the choice is complete. */
interface CustomFieldsListener {
    /**
     * An EnumMap keyed by field kind, holding each kind's price total.
     */
    fun onValuesChanged(values: EnumMap<EnumCustomFields, Double>)

    fun onSaveClicked()

    fun onProductSelected(product: Product)

    fun onValidationChanged(isValid: Boolean)
}
