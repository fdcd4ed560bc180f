/*
 * Runs the delivery address form. Typed text and field clicks go to DeliveryAddressViewModel, and
 * its LiveData drive option dialogs, field text, enabled states and per-field errors. Country and
 * city picks open OptionsDialog with listeners that write back through the public viewModel and
 * viewBinding. changeBtn opens a map screen. That screen's result arrives in this back stack
 * entry's saved state under ADDRESS_RESULT, and the form's address is republished from there under
 * ADDRESS_DATA. viewBinding is assigned in onCreateView, which has to run before the other
 * members.
 */
package deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController

import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress

import org.koin.androidx.viewmodel.ext.android.viewModel

import binding.FragmentDeliveryAddressBinding

import base.BaseFragment
import base.BaseViewModel

class DeliveryAddressFragment : BaseFragment() {

    companion object {
        const val TAG = "DeliveryAddressFragment"
    }

    val viewModel: DeliveryAddressViewModel by viewModel()

    /**
     * The option listeners read this, and only this class assigns it. Reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentDeliveryAddressBinding
        private set

    override fun provideViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        viewBinding = FragmentDeliveryAddressBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setConfig(getAppPreferences().getConfig())
        viewBinding.changeBtn.setOnClickListener {
            findNavController().navigate(
                DeliveryAddressFragmentDirections
                    .toGoogleMapsFragment()
            )
        }
        // The picked address comes back through the saved state of the back stack entry. The
        // checkout gets the form's own address (what is typed later goes with the order too),
        // with the map's coordinates when there is a pick.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<AppAddress?, Any?>?>(
            "ADDRESS_RESULT", null
        )?.observe(viewLifecycleOwner) { result ->
            viewModel.address.lat = result?.first?.lat
            // Both coordinates are overwritten even when the result or its address is null, so an
            // empty pick clears earlier coordinates.
            viewModel.address.lng = result?.first?.lng
            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                "ADDRESS_DATA", Pair(viewModel.address, result?.second)
            )
            val lineText = result?.first?.line1
            // A null or whitespace-only line1, such as "  ", falls back to the hint string.
            if (lineText.isNullOrBlank()) {
                viewBinding.locationTxt.setText(getString(R.string.delivery_address_hint))
            } else {
                viewBinding.locationTxt.setText(result?.first?.line1)
            }
            // Only lat sets the flag, so a pick with lat but no lng still counts as having a
            // location.
            viewBinding.setHasLocation(result?.first?.lat != null)
        }
        // Each emitted list opens a new dialog whose listener writes the choice back into this
        // fragment.
        viewModel.countryOptionsLiveData.observe(viewLifecycleOwner) {
            OptionsDialog(it, CountryOptionListener(this)).show(childFragmentManager, null)
        }
        viewModel.cityListLiveData.observe(viewLifecycleOwner) {
            OptionsDialog(it, CityOptionListener(this)).show(childFragmentManager, null)
        }
        viewModel.cityValueLiveData.observe(viewLifecycleOwner) {
            viewBinding.layoutStandard.edtCity.setText(it)
        }
        viewModel.addressLineLiveData.observe(viewLifecycleOwner) {
            viewBinding.layoutStandard.setIsEnabled(it)
        }
        viewModel.zipCodeValueLiveData.observe(viewLifecycleOwner) {
            viewBinding.setIsEnabled(it)
        }
        viewModel.fieldErrorLiveData.observe(viewLifecycleOwner) {
            // Each pair names a field and its error, and errors for any other Field value are
            // dropped.
            when (it.first) {
                DeliveryAddressViewModel.Field.ADDRESS_COUNTRY -> viewBinding.layoutStandard.setCountryError(
                    it.second
                )
                DeliveryAddressViewModel.Field.ADDRESS_CITY -> viewBinding.layoutStandard.setCityError(
                    it.second
                )
                DeliveryAddressViewModel.Field.ADDRESS_LINE_1 -> viewBinding.layoutStandard.setAddressLine1Error(
                    it.second
                )
                DeliveryAddressViewModel.Field.ZIP_CODE -> viewBinding.layoutStandard.setZipCodeError(it.second)
                else -> {
                }
            }
        }
        // Every edit sends the whole current text, and a null Editable is sent as null.
        viewBinding.layoutStandard.edtAddressLine1.addTextChangedListener {
            viewModel.updateAddressLine(
                it?.toString()
            )
        }
        viewBinding.layoutStandard.edtAddressLine2.addTextChangedListener {
            viewModel.updateAddressLine2(
                it?.toString()
            )
        }
        // This handler clears only the city text box and does not reset the city chosen in the
        // view model.
        viewBinding.layoutStandard.edtCountry.setOnClickListener {
            viewModel.loadCountries()
            viewBinding.layoutStandard.edtCity.setText(null)
        }
        viewBinding.layoutStandard.edtCity.setOnClickListener {
            viewModel.loadCities()
        }
        viewBinding.layoutStandard.edtZipCode.addTextChangedListener {
            viewModel.updateZipCode(
                it?.toString()
            )
        }
    }

    /**
     * This uses viewBinding, so it must not run before onCreateView.
     */
    override fun setLoading(visible: Boolean) {
        viewBinding.setIsLoading(visible)
    }
}
