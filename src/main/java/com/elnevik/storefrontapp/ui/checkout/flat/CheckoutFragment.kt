/*
 * Shows the checkout screen and connects it to a CheckoutViewModel. onViewCreated ties the view
 * model's LiveData to the bound views: totals, the adjustment rows, section visibility and the
 * checkout button. It also reads results that other screens leave in this destination's
 * SavedStateHandle and passes each one to the view model. Validation errors come back from the
 * view model, go to each nested child fragment and scroll the page to the first section that
 * failed. The binding is created in onCreateView, and onViewCreated depends on it being there.
 */
package com.elnevik.storefrontapp.ui.checkout.flat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import checkout.CheckoutFragmentDirections
import checkout.CheckoutViewModel
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.StaticPage
import binding.AdjustmentItemBinding
import binding.FragmentCheckoutBinding as CheckoutBinding
import com.elnevik.storefrontapp.ui.checkout.flat.contactDetails.CheckoutContactDetailsFragment
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.DeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.PlaceOrderNotesFragment
import com.elnevik.storefrontapp.ui.checkout.flat.paymentMethod.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.flat.shippingRates.ShippingRatesFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import base.BaseViewModel
import base.CheckoutBaseFragment
import base.CheckoutStateProvider

/**
 * Gives the same CheckoutViewModel to the base class as its BaseViewModel and as its
 * CheckoutStateProvider. It also handles payment launch and static page navigation through
 * CheckoutFragmentDirections.
 */
class CheckoutFragment : CheckoutBaseFragment() {
    /**
     * Assigned in every onCreateView call, so it always belongs to the current view. Reading it
     * before the first inflate throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: CheckoutBinding
    /**
     * A lazy Koin delegate, scoped to this fragment, so it outlives view recreation.
     */
    val viewModel: CheckoutViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkout, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the layout direction on the root binding so the whole screen follows the
        // localization's direction; each adjustment row below sets it again.
        viewBinding.layoutDirection = localization.getLayoutDirection()

        // Each emission, shown or hidden, resets the row's validity mark to null and clears the
        // stored custom field values. A change in visibility therefore drops any earlier entry and
        // error state.
        viewModel.customFieldsVisibility.observe(viewLifecycleOwner, Observer { isVisible ->
            viewBinding.layoutCustomFields.mode = EnumStoreMode.FLAT
            viewBinding.layoutCustomFields.root.visibility =
                if (isVisible)
                    View.VISIBLE
                else View.GONE
            viewBinding.layoutCustomFields.setIsValid(null)
            viewModel.setCustomFieldsValue(null)
        })
        // The click only tells the view model. The navigation comes back through openCustomFields,
        // which navigates with the directions it emits.
        viewBinding.layoutCustomFields.root.setOnClickListener { viewModel.onCustomFieldsClick() }
        viewModel.openCustomFields.observe(viewLifecycleOwner, Observer { directions ->
            findNavController().navigate(directions)
        })

        // This is the entry for this destination when the view is created. Results stored under
        // the keys below in its handle reach the view model. If the entry is null, none of those
        // result observers are registered.
        val navBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle

        // A null checkout clears the subtotal value and its label together, so no label is left
        // showing without an amount.
        viewModel.checkout.observe(viewLifecycleOwner, Observer { checkout ->
            viewBinding.paymentSummaryLayout.layoutBasketTotal.value = checkout?.getSubtotal()
            if (checkout != null)
                viewBinding.paymentSummaryLayout.layoutBasketTotal.label = getString(R.string.basket_total)
            else
                viewBinding.paymentSummaryLayout.layoutBasketTotal.label = null

            viewBinding.paymentSummaryLayout.totalValueTxt.text = checkout?.getTotal()
            // A null or blank coupon code counts as no coupon: a null couponCode gives
            // isNullOrBlank true, so setHasCoupon receives false.
            viewBinding.promotionsLayout.setHasCoupon(!checkout?.couponCode.isNullOrBlank())

            val adjustments = checkout?.adjustments

            // Existing rows are removed first so that each emission rebuilds the list instead of
            // adding duplicate rows.
            viewBinding.paymentSummaryLayout.layoutAdjustments.removeAllViews()
            adjustments?.forEach {
                val itemAdjustmentsBinding = AdjustmentItemBinding.inflate(
                    layoutInflater,
                    viewBinding.paymentSummaryLayout.layoutAdjustments,
                    false
                )
                itemAdjustmentsBinding.layoutDirection = localization.getLayoutDirection()
                // With kindDisplayName "Fee" and name "Service" the label is "Fee - Service". With
                // a blank or null kindDisplayName the label is just the name.
                itemAdjustmentsBinding.label = if (it?.kindDisplayName.isNullOrBlank()) it?.name else
                    "${it?.kindDisplayName} - ${it?.name}"
                itemAdjustmentsBinding.value = it?.getTotal()
                // The row was inflated unattached, so it is added here in list order.
                viewBinding.paymentSummaryLayout.layoutAdjustments.addView(itemAdjustmentsBinding.root)
            }
        })

        // A SavedStateHandle LiveData hands its last value to a new active observer. A recreated
        // view therefore receives the last stored result for each of these keys again.
        savedStateHandle?.getLiveData<Any>("ADDRESS_DATA")
            ?.observe(viewLifecycleOwner, Observer { address ->
                viewModel.onAddressUpdated(address)
            })

        savedStateHandle?.getLiveData<String>("SELECTED_DATE_DATA")
            ?.observe(viewLifecycleOwner, Observer { selectedDate ->
                viewModel.onDateSelected(selectedDate)
            })

        savedStateHandle?.getLiveData<Any>("PAYMENT_DATA")
            ?.observe(viewLifecycleOwner, Observer { paymentModel ->
                viewModel.onPaymentUpdated(paymentModel)
            })

        savedStateHandle?.getLiveData<Any>("DELIVERY_METHOD_DATA")
            ?.observe(viewLifecycleOwner, Observer { deliveryMethod ->
                viewModel.onDeliveryMethodUpdated(deliveryMethod)
            })

        savedStateHandle?.getLiveData<Any>("CONTACT_DETAILS_DATA")
            ?.observe(viewLifecycleOwner, Observer { contactDetails ->
                viewModel.onContactDetailsUpdated(contactDetails)
            })

        savedStateHandle?.getLiveData<String>("note")
            ?.observe(viewLifecycleOwner, Observer { note ->
                viewModel.updateOrderNotes(note)
            })

        // The Boolean is not passed on. Any emission under this key simply calls
        // onShippingRateSelected. The two unavailable keys below work the same way.
        savedStateHandle?.getLiveData<Boolean>("SHIPPING_RATES_DATA")
            ?.observe(viewLifecycleOwner, Observer { isSelected ->
                viewModel.onShippingRateSelected()
            })

        savedStateHandle?.getLiveData<Boolean>("PAYMENT_METHOD_UNAVAILABLE")
            ?.observe(viewLifecycleOwner, Observer { isUnavailable ->
                viewModel.onPaymentMethodUpdated()
            })

        savedStateHandle?.getLiveData<Boolean>("DELIVERY_METHOD_UNAVAILABLE")
            ?.observe(viewLifecycleOwner, Observer { isUnavailable ->
                viewModel.onSelectDeliveryMethod()
            })

        viewBinding.toolbarLayout.btnBack.setOnClickListener { findNavController().popBackStack() }
        // This starting listener is replaced each time minimumSubtotal emits, further down.
        viewBinding.btnCheckout.setOnClickListener { viewModel.dataValidation() }

        viewModel.buttonEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            viewBinding.btnCheckout.isEnabled = enabled
        })

        // An empty list hides the shipping rates container. The nullable cast skips the update
        // when no fragment is in the container yet. Any other fragment type in that container
        // would throw ClassCastException.
        viewModel.shippingRates.observe(viewLifecycleOwner, Observer { shippingRatesList ->

            viewBinding.fragmentShippingRatesContainer.visibility = if (shippingRatesList.isNotEmpty())
                View.VISIBLE
            else View.GONE

            val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_shipping_rates_container)
            (currentFragment as ShippingRatesFragment?)?.adapter?.setItems(shippingRatesList)
        })

        viewBinding.promotionsLayout.couponCodeEditText.addTextChangedListener(object : TextWatcher {
            // Every edit stores the new code and clears the previous coupon message and error, so
            // no feedback is left over from an older code. A null Editable passes null.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setCouponCode(s?.toString())
                viewBinding.promotionsLayout.setCouponMessage(null)
                viewBinding.promotionsLayout.clearError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.promotionsLayout.layoutTitle.setOnClickListener {
            // A null isExpanded counts as collapsed, so the first tap expands the section.
            viewBinding.promotionsLayout.setExpanded(!(viewBinding.promotionsLayout.isExpanded ?: false))
        }

        viewModel.deliveryFeesVisibility.observe(viewLifecycleOwner, Observer { visibility ->
            viewBinding.paymentSummaryLayout.deliveryFeesTxt.visibility =
                if (visibility)
                    View.VISIBLE
                else
                    View.GONE
        })

        viewModel.placeOrderNotesVisibility.observe(viewLifecycleOwner, Observer { visibility ->
            viewBinding.fragmentPlaceOrderNotesContainer.visibility =
                if (visibility)
                    View.VISIBLE
                else
                    View.GONE
        })

        // Null means no minimum applies. The layout is then hidden, and its text is still built
        // but not visible.
        viewModel.minimumSubtotal.observe(viewLifecycleOwner, Observer { minimumSubtotal ->
            viewBinding.paymentSummaryLayout.totalUnderMinimumLayout.visibility = if (minimumSubtotal == null)
                View.GONE
            else
                View.VISIBLE
            // Arabic puts the amount before the at least string, while other languages put it
            // after. For example, a value of 10 gives message, "10", at least in Arabic, and
            // message, at least, "10" otherwise.
            viewBinding.paymentSummaryLayout.totalUnderMinimumText.text = if (getLanguageCode() == "ar")
                getString(R.string.minimum_subtotal_msg) + " " + minimumSubtotal + " " + getString(R.string.at_least)
            else
                getString(R.string.minimum_subtotal_msg) + " " + getString(R.string.at_least) + " " + minimumSubtotal

            // The click target is swapped rather than disabled. With a minimum pending, the button
            // asks for more items instead of validating the order.
            if (minimumSubtotal == null) {
                viewBinding.btnCheckout.text = getString(R.string.place_order)
                viewBinding.btnCheckout.setOnClickListener {
                    viewModel.dataValidation()
                }
            } else {
                viewBinding.btnCheckout.text = getString(R.string.add_more_items)
                viewBinding.btnCheckout.setOnClickListener {
                    viewModel.addMoreItems()
                }
            }
        })

        viewModel.navigateBack.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })

        // LinkMovementMethod is needed for clickable spans in the text to react to taps. The
        // SPANNABLE buffer keeps those spans in place.
        viewModel.staticPageLinks.observe(viewLifecycleOwner, Observer { staticPages ->
            if (staticPages == null) {
                viewBinding.txtStaticPages.visibility = View.GONE
            } else {
                viewBinding.txtStaticPages.movementMethod = LinkMovementMethod.getInstance()
                viewBinding.txtStaticPages.setText(getStaticPagesText(staticPages), TextView.BufferType.SPANNABLE)
                viewBinding.txtStaticPages.visibility = View.VISIBLE
            }
        })

        viewModel.validationErrors.observe(viewLifecycleOwner, Observer { errors ->
            // Forward validation errors to the contact details sub-fragment first
            val contactFragment = childFragmentManager.findFragmentById(R.id.fragment_contact_details_container)
            (contactFragment as CheckoutContactDetailsFragment?)?.showValidationErrors(errors)

            // Scroll to the first error
            val hasName = errors?.containsKey(ValidationException.EnumFormValidation.NAME) == true
            // Order field errors send the page to the delivery method section, the same as
            // delivery method errors.
            val hasDelivery = errors?.containsKey(ValidationException.EnumFormValidation.DELIVERY_METHOD) == true || errors?.containsKey(ValidationException.EnumFormValidation.ORDER_FIELDS) == true
            val hasDate = errors?.containsKey(ValidationException.EnumFormValidation.DELIVERY_TIME) == true

            // Only the first matching branch scrolls, in this order: name, delivery or time,
            // shipping rate, payment, note. With errors for both PAYMENT_METHOD and NOTE_TOO_LONG,
            // the page goes to the payment container. A null map matches nothing and does not
            // scroll.
            when {
                hasName -> viewBinding.scrollView.smoothScrollTo(0, viewBinding.fragmentContactDetailsContainer.top)
                hasDelivery || hasDate -> viewBinding.scrollView.smoothScrollTo(0, viewBinding.fragmentDeliveryMethodContainer.top)
                errors?.containsKey(ValidationException.EnumFormValidation.SHIPPING_RATE) == true -> viewBinding.scrollView.smoothScrollTo(0, viewBinding.fragmentShippingRatesContainer.top)
                errors?.containsKey(ValidationException.EnumFormValidation.PAYMENT_METHOD) == true -> viewBinding.scrollView.smoothScrollTo(0, viewBinding.fragmentPaymentMethodContainer.top)
                errors?.containsKey(ValidationException.EnumFormValidation.NOTE_TOO_LONG) == true -> viewBinding.scrollView.smoothScrollTo(0, viewBinding.fragmentPlaceOrderNotesContainer.top)
            }

            // Mark the custom fields as invalid and scroll to them if there are custom field errors
            if (errors?.containsKey(ValidationException.EnumFormValidation.ORDER_CUSTOM_FIELDS) == true) {
                // This check runs after the section scroll, so its scroll is issued last when both
                // apply. With NAME and ORDER_CUSTOM_FIELDS together, the page ends on the custom
                // fields.
                viewBinding.layoutCustomFields.setIsValid(false)
                viewBinding.scrollView.smoothScrollTo(0, viewBinding.layoutCustomFields.root.top)
            }

            // Also forward to other nested sub-fragments (delivery method, payment method, shipping rates, place order notes)
            val deliveryFrag = childFragmentManager.findFragmentById(R.id.fragment_delivery_method_container)
            (deliveryFrag as DeliveryMethodFragment?)?.showValidationErrors(errors)

            // Each child receives the full map, or null, and picks out its own keys. Containers
            // that hold no fragment are skipped.
            val paymentFrag = childFragmentManager.findFragmentById(R.id.fragment_payment_method_container)
            (paymentFrag as PaymentMethodsFragment?)?.showValidationErrors(errors)

            val shippingFrag = childFragmentManager.findFragmentById(R.id.fragment_shipping_rates_container)
            (shippingFrag as ShippingRatesFragment?)?.showValidationErrors(errors)

            val placeOrderFrag = childFragmentManager.findFragmentById(R.id.fragment_place_order_notes_container)
            (placeOrderFrag as com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.PlaceOrderNotesFragment?)?.showNoteError(errors)
        })

        viewModel.promotionsExpanded.observe(viewLifecycleOwner, Observer { expanded ->
            viewBinding.promotionsLayout.setExpanded(expanded)
        })

        // Observed last: a view made again gets the values saved after customFieldsVisibility
        // cleared them and the last validation errors marked the row.
        savedStateHandle?.getLiveData<List<CustomFieldsRequest>>("CUSTOM_FIELDS_DATA")
            ?.observe(viewLifecycleOwner, Observer { values ->
                viewModel.setCustomFieldsValue(values)
                // Receiving values marks the row valid. This replaces the null set by the
                // visibility observer or the false set by validation.
                viewBinding.layoutCustomFields.setIsValid(true)
            })
    }

    /**
     * Returns the same object as provideViewModel.
     */
    override fun getCheckoutState(): CheckoutStateProvider? = viewModel

    override fun launchPayment(
        apiKey: String,
        paymentId: Int,
        successUrl: String,
        failUrl: String,
        amount: Double,
        currency: String
    ) {
        // The amount is narrowed to Float for the navigation argument, so it keeps only about
        // seven significant digits.
        findNavController().navigate(
            CheckoutFragmentDirections.actionToPayment(apiKey, paymentId, successUrl, failUrl, amount.toFloat(), currency)
        )
    }

    override fun openStaticPage(page: StaticPage) {
        // Opens the static page destination for the selected page.
        val action = CheckoutFragmentDirections.actionToStaticPage(page, null)
        findNavController().navigate(action)
    }
}
