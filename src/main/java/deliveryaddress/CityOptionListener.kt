/*
 * Puts a city picked in OptionsDialog into the fragment's view model and its city field.
 */
package deliveryaddress

import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.product.models.OptionInterface

class CityOptionListener(private val fragment: DeliveryAddressFragment) :
    OptionsDialog.OptionSelectionListener {

    override fun onOptionSelected(option: OptionInterface?) {
        with(fragment) {
            // The cast throws on any value that is not an AddressCity, and it smart-casts option
            // so the next line can read name.
            viewModel.setCity(option as AddressCity)
            viewBinding.layoutStandard.edtCity.setText(option.name)
        }
    }
}
