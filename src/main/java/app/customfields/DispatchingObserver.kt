/*
 * Routes one LiveData value to the address fragment according to the code fixed at construction.
 * Codes 0 to 4 call a fragment method with the value cast to the type that method takes. Every
 * other code opens an option dialog on the parent fragment manager. One observer instance serves
 * one stream, so its code must match what that stream emits, or the cast throws.
 */
package app.customfields

import androidx.lifecycle.Observer

import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.product.models.OptionInterface

import deliveryaddress.OptionsDialog as OptionDialogFragment

import rb.AddressViewState

class DispatchingObserver(
    private val fragment: AddressFragment, private val type: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> fragment.showLoader(t as Boolean?)
            1 -> fragment.showSuccessMessage(t as AppAddress?)
            2 -> fragment.setSecondaryLoading(t as Boolean?)
            3 -> fragment.navigateOnCheckout(t as AppAddress?)
            4 -> fragment.updateViews(t as AddressViewState?)
            // Code 5 opens the country picker, with CountrySelectionListener receiving the choice.
            // Any code outside 0 to 5 falls to the city picker below.
            5 -> {
                OptionDialogFragment.newInstance(
                    fragment.getString(R.string.select_country),
                    (t as MutableList<OptionInterface>)
                ).apply {
                    setSelectionListener(CountrySelectionListener(fragment))
                }.show(
                    fragment.parentFragmentManager,
                    "OptionDialogFragment"
                )
            }
            else -> {
                OptionDialogFragment.newInstance(
                    fragment.getString(R.string.select_city),
                    (t as MutableList<OptionInterface>)
                ).apply {
                    setSelectionListener(CitySelectionListener(fragment))
                }.show(
                    fragment.parentFragmentManager,
                    "OptionDialogFragment"
                )
            }
        }
    }
}
