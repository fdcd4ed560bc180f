/*
 * Form screen for adding an address. onViewCreated subscribes seven of AddressViewModel's streams,
 * passing DispatchingObserver this fragment and a distinct number from 0 to 6 for each. It wires
 * the fields: tapping country or city asks the view model to load its list, typing pushes the line
 * and zip text, and Save calls save. The view model keeps the form's state. This fragment renders
 * loading flags, field errors, a saved message and the move to checkout through its public
 * methods.
 */
package app.customfields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.BaseViewModel
import binding.FragmentAddEditAddressBinding
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.makane.fireflyburgeriq.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import rb.AddressViewState

/** Adds an address: country and city from the server's lists, lines as typed; a saved one goes on to checkout. */
class AddressFragment : BaseFragment() {
    /**
     * Public because the country and city selection listeners reach the view model through this
     * fragment.
     */
    val viewModel: AddressViewModel by viewModel()

    private lateinit var viewBinding: FragmentAddEditAddressBinding

    /**
     * Handed to BaseFragment as the view model it works with.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentAddEditAddressBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each stream gets its own number from 0 to 6 alongside this fragment.
        viewModel.getLoading().observe(viewLifecycleOwner, DispatchingObserver(this, 0))
        viewModel.savedAddress.observe(viewLifecycleOwner, DispatchingObserver(this, 1))
        viewModel.secondaryLoading.observe(viewLifecycleOwner, DispatchingObserver(this, 2))
        viewModel.checkoutAddress.observe(viewLifecycleOwner, DispatchingObserver(this, 3))
        viewModel.views.observe(viewLifecycleOwner, DispatchingObserver(this, 4))
        viewModel.countryOptionsLiveData.observe(viewLifecycleOwner, DispatchingObserver(this, 5))
        viewModel.cityListLiveData.observe(viewLifecycleOwner, DispatchingObserver(this, 6))
        with(viewBinding.layoutStandard) {
            // Country and city are chosen from server lists on tap rather than typed.
            edtCountry.setOnClickListener { viewModel.loadCountries() }
            edtCity.setOnClickListener { viewModel.loadCities() }
            // A null Editable passes null to the view model.
            edtAddressLine1.addTextChangedListener { viewModel.updateAddressLine(it?.toString()) }
            edtAddressLine2.addTextChangedListener { viewModel.updateAddressLine2(it?.toString()) }
            edtZipCode.addTextChangedListener { viewModel.updateZipCode(it?.toString()) }
        }
        viewBinding.saveBtn.setOnClickListener { viewModel.save() }
    }

    /**
     * A null loading value counts as not loading.
     */
    fun showLoader(isLoading: Boolean?) = viewBinding.setIsLoading(isLoading == true)

    fun showSuccessMessage(address: AppAddress?) {
        // The message includes the saved address's first line.
        Toast.makeText(requireContext(), getString(R.string.address_saved, address?.line1), Toast.LENGTH_SHORT).show()
    }

    fun setSecondaryLoading(isLoading: Boolean?) = viewBinding.setIsSaving(isLoading == true)

    fun navigateOnCheckout(address: AppAddress?) {
        // The address travels under the key "address"; bundleOf throws IllegalArgumentException
        // for a type a Bundle cannot hold.
        findNavController().navigate(R.id.action_addressFragment_to_standardCheckoutFragment, bundleOf("address" to address))
    }

    fun updateViews(views: AddressViewState?) {
        with(viewBinding.layoutStandard) {
            edtCountry.setText(views?.country)
            edtCity.setText(views?.city)
            // The city field is enabled only once a country is set; a null state disables it.
            setIsEnabled(views?.country != null)
            // A field with no entry in the errors map gets a null error.
            setCountryError(views?.errors?.get(EnumFormValidation.COUNTRY))
            setCityError(views?.errors?.get(EnumFormValidation.CITY))
            setAddressLine1Error(views?.errors?.get(EnumFormValidation.ADDRESS))
        }
    }
}
