package x8

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues
import livedata.SingleLiveEvent

/**
 * The variants screen's view model: the product's option groups and the values chosen in them; a
 * value in every group resolves the variant product whose values match.
 */
class VariantsViewModel(appSettings: AppSettings) : BaseViewModel(appSettings) {
    private val variants = MutableLiveData<List<VariantValues>?>()
    private val updatedVariants = SingleLiveEvent<List<VariantValues>>()
    private val selectedProduct = SingleLiveEvent<Product>()
    private val validation = MutableLiveData<Boolean>()
    private var product: Product? = null
    private var required: Boolean? = null
    private val chosen = HashMap<String, String>()

    /** Whether the groups are marked required (after an incomplete choice was refused). */
    fun isRequiredField(): Boolean? = required

    fun getVariants(): LiveData<List<VariantValues>?> = variants

    fun getUpdatedVariants(): LiveData<List<VariantValues>> = updatedVariants

    fun getSelectedProduct(): LiveData<Product> = selectedProduct

    fun getValidation(): LiveData<Boolean> = validation

    /**
     * Shows [product]'s groups with nothing chosen: marked required when [resetVisibility], else
     * the groups already shown are cleared in place.
     */
    fun updateProduct(product: Product, resetVisibility: Boolean?) {
        // If the same product is already shown, the groups update in place unless resetVisibility
        // is true.
        val shown = variants.value != null && this.product?.id == product.id
        this.product = product
        chosen.clear()
        val groups = product.variants.orEmpty()
        // Only true marks the groups required; null and false do not.
        required = resetVisibility == true
        if (shown && resetVisibility != true) updatedVariants.value = groups else variants.value = groups
        // A product without groups is valid at once.
        validation.value = groups.isEmpty()
    }

    fun selectValue(key: String?, value: String?) {
        // A null key or value is ignored, leaving earlier choices as they are.
        chosen[key ?: return] = value ?: return
        // Complete when every group has a value; a variant matches only if its values equal the
        // chosen map exactly.
        val complete = chosen.size == product?.variants.orEmpty().size
        val match = product?.variantProducts?.firstOrNull { it.variantValues == chosen }.takeIf { complete }
        match?.let { selectedProduct.value = it }
        // Any change that leaves no match turns validation false.
        validation.value = match != null
    }
}
