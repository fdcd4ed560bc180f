/*
 * Stores the name and phone typed here as a ContactDetails in the current back stack entry's
 * SavedStateHandle under CONTACT_DETAILS_DATA. showValidationErrors puts the server's NAME message
 * on the name field.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.contactDetails

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import binding.FragmentCheckoutContactDetailsBinding
import com.elnevik.storefrontapp.data.checkout.models.ContactDetails
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation

/** The checkout's contact details: each edit hands the name and phone to the checkout. */
class CheckoutContactDetailsFragment : Fragment() {
    private lateinit var binding: FragmentCheckoutContactDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCheckoutContactDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One lambda serves both fields, so each edit in either one stores both current values
        // together; nothing is stored before the first edit.
        val save = { _: Editable? ->
            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                CONTACT_DETAILS_DATA, ContactDetails(binding.nameEdt.text.toString(), binding.phoneEdt.text.toString())
            ) ?: Unit
        }
        binding.nameEdt.doAfterTextChanged(save)
        binding.phoneEdt.doAfterTextChanged(save)
    }

    /**
     * Works only after onCreateView, since binding is lateinit; a null map, or one without NAME,
     * clears the field's error.
     */
    fun showValidationErrors(errors: HashMap<EnumFormValidation, String?>?) {
        binding.nameEdt.error = errors?.get(EnumFormValidation.NAME)
    }

    companion object {
        const val CONTACT_DETAILS_DATA = "CONTACT_DETAILS_DATA"
    }
}
