/*
 * Shares CheckoutViewModel with the parent fragment and rebuilds a radio group from its
 * paymentMethods list each time that list changes. A tap stores the tapped method under
 * PAYMENT_DATA in the back stack entry's SavedStateHandle. Each update also stores under
 * PAYMENT_METHOD_UNAVAILABLE whether the list is empty.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.paymentMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import binding.FragmentPaymentMethodsBinding
import checkout.CheckoutViewModel
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The checkout's payment methods: one choice among the checkout's methods, handed to the checkout. */
class PaymentMethodsFragment : Fragment() {
    private lateinit var binding: FragmentPaymentMethodsBinding
    /**
     * requireParentFragment ties the view model to the parent, so this screen sees the parent's
     * instance; without a parent fragment it throws.
     */
    private val checkoutViewModel: CheckoutViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once when the view is created, so every later tap and update writes to the
        // entry that was current at that moment.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        checkoutViewModel.paymentMethods.observe(viewLifecycleOwner) { methods ->
            binding.paymentGroup.removeAllViews()
            methods.forEach { method ->
                binding.paymentGroup.addView(RadioButton(requireContext()).apply {
                    id = View.generateViewId()
                    text = method.name
                    setOnClickListener { savedStateHandle?.set(PAYMENT_DATA, method) }
                })
            }
            // For example, an empty list stores true and leaves the group empty; a rebuild does
            // not clear an earlier PAYMENT_DATA choice.
            savedStateHandle?.set(PAYMENT_METHOD_UNAVAILABLE, methods.isEmpty())
        }
    }

    fun showValidationErrors(errors: HashMap<EnumFormValidation, String?>?) {
        binding.errorTxt.text = errors?.get(EnumFormValidation.PAYMENT_METHOD)
        // Visibility follows the key, not the text: a PAYMENT_METHOD entry with a null message
        // still shows the empty error view.
        binding.errorTxt.isVisible = errors?.containsKey(EnumFormValidation.PAYMENT_METHOD) == true
    }

    companion object {
        const val PAYMENT_DATA = "PAYMENT_DATA"
        const val PAYMENT_METHOD_UNAVAILABLE = "PAYMENT_METHOD_UNAVAILABLE"
    }
}
