package details

import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.elnevik.storefrontapp.data.product.models.Product
import java.util.EnumMap
import x8.CustomFieldsListener

/** The details screen as its option children (variants, custom fields) report to it. */
interface ProductOptionsListener : CustomFieldsListener {
    fun onAddToCart(product: Product)

    fun onFieldValuesChanged(enumMap: EnumMap<EnumCustomFields, Double>)

    /**
     * The custom fields' report is passed on under the details screen's own name, so implementers
     * override only onFieldValuesChanged.
     */
    override fun onValuesChanged(values: EnumMap<EnumCustomFields, Double>) = onFieldValuesChanged(values)
}
