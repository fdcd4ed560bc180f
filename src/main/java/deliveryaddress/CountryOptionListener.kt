/*
 * Puts a country picked in OptionsDialog into the fragment's view model and its country field.
 */
package deliveryaddress

import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.product.models.OptionInterface

class CountryOptionListener(private val fragment: DeliveryAddressFragment) :
    OptionsDialog.OptionSelectionListener {

    override fun onOptionSelected(option: OptionInterface?) {
        with(fragment) {
            // The cast throws on any value that is not an AddressCity's country type,
            // AddressCountry, and it smart-casts option for reading name.
            viewModel.setCountry(option as AddressCountry)
            viewBinding.layoutStandard.edtCountry.setText(option.name)
        }
    }
}
