package app.customfields

import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import deliveryaddress.OptionsDialog

/** The address screen's country picker: the choice goes to the form, which shows it. */
class CountrySelectionListener(private val fragment: AddressFragment) : OptionsDialog.OptionSelectionListener {
    /**
     * The dialog must offer only AddressCountry options; any other option, or null, throws on this
     * cast.
     */
    override fun onOptionSelected(option: OptionInterface?) = fragment.viewModel.setCountry(option as AddressCountry)
}

/** The address screen's city picker. */
class CitySelectionListener(private val fragment: AddressFragment) : OptionsDialog.OptionSelectionListener {
    /**
     * The dialog must offer only AddressCity options; anything else, or null, throws.
     */
    override fun onOptionSelected(option: OptionInterface?) = fragment.viewModel.setCity(option as AddressCity)
}
