/*
 * Shows the checkout section where the user picks how an order is fulfilled, and shares the choice
 * through the current navigation back stack entry's SavedStateHandle so the screen hosting it can
 * read it. On view creation it asks DeliveryViewModel to load methods, fills the adapter from its
 * deliveryMethods LiveData and sends adapter clicks back to the view model. Each value the view
 * model emits on address drives onDeliveryMethodSelected, which swaps an address form or a date
 * picker into fragmentSelectedContainer. Loading state, store mode and validation errors each
 * toggle binding flags such as actionEnabled, editable and isExpanded.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.BaseViewModel
import base.CollectionsAdapter
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.checkout.models.StoreVisit
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import binding.FragmentDeliveryMethodBinding
import deliveryaddress.DeliveryAddressFragment
import deliveryaddress.DeliveryMethodAdapter
import deliveryaddress.DeliveryViewModel
import deliveryaddress.SelectDateFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class DeliveryMethodFragment : BaseFragment() {

    private lateinit var viewBinding: FragmentDeliveryMethodBinding
    /**
     * Child fragment currently meant for fragmentSelectedContainer; its tag decides whether a new
     * instance is built, and it is null for InStore or before any selection.
     */
    private var fragment: Fragment? = null
    val viewModel: DeliveryViewModel by viewModel()
    val adapter: DeliveryMethodAdapter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            FragmentDeliveryMethodBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout binds to the host activity's view model, not to this fragment's
        // DeliveryViewModel.
        viewBinding.viewModel = hostActivity.viewModel
        viewBinding.recyclerOptions.adapter = adapter
        viewModel.loadDeliveryMethods()

        // A true RESULT written to this entry by a screen being returned from reloads the methods;
        // false is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Boolean>("RESULT").observe(viewLifecycleOwner, Observer {
                if (it) {
                    viewModel.loadDeliveryMethods()
                }
            })
        }

        // Only a pair whose address is non-null enables the action; a null address leaves
        // actionEnabled as it was.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Pair<AppAddress?, Any?>>(ADDRESS_DATA)
            ?.observe(viewLifecycleOwner, Observer { result ->
                if (result != null && result.first != null) {
                    viewBinding.actionEnabled = true
                }
            })

        viewModel.address.observe(viewLifecycleOwner, Observer {
            onDeliveryMethodSelected(it)
        })

        adapter.setOnItemClickListener(object : CollectionsAdapter.OnCollectionClickListener {
            override fun onItemClick(view: View, item: Any, position: Int) {
                // Adapter items are the ones added in onDeliveryMethodsLoaded, which are
                // DeliveryMethodInterface values.
                viewModel.selectDeliveryMethod(item as DeliveryMethodInterface)
            }
        })

        viewBinding.layoutTitle.setOnClickListener {
            // A null isExpanded counts as collapsed, so the first click expands.
            viewBinding.isExpanded = viewBinding.isExpanded != true
        }

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            onLoadingStateChanged(it)
        })

        // The handle is looked up once here and reused by every later emission of deliveryMethods.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        viewModel.deliveryMethods.observe(viewLifecycleOwner, Observer {
            onDeliveryMethodsLoaded(savedStateHandle, it)
        })

        viewModel.storeMode.observe(viewLifecycleOwner, Observer {
            onStoreModeChanged(it)
        })

    }


    private fun onStoreModeChanged(storeMode: EnumStoreMode) {
        // Only FLAT mode expands the section; any other mode collapses it.
        viewBinding.isExpanded = storeMode == EnumStoreMode.FLAT
        adapter.storeMode = storeMode
    }

    private fun onDeliveryMethodsLoaded(
        savedStateHandle: SavedStateHandle?,
        deliveryMethods: List<DeliveryMethodInterface>?
    ) {
        // An empty or null list sets both the empty view and the DELIVERY_METHOD_UNAVAILABLE flag
        // for the hosting screen.
        viewBinding.isEmpty = deliveryMethods.isNullOrEmpty()
        savedStateHandle?.set(DELIVERY_METHOD_UNAVAILABLE, deliveryMethods.isNullOrEmpty())
        adapter.clear()
        adapter.addAll(deliveryMethods!!)
    }

    private fun onDeliveryMethodSelected(deliveryMethod: DeliveryMethodInterface) {
        // The selection is stored under DELIVERY_METHOD_DATA before the child fragment is swapped.
        findNavController().currentBackStackEntry?.savedStateHandle?.set(
            DELIVERY_METHOD_DATA,
            deliveryMethod
        )
        viewBinding.titleTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        // The child fragment is only recreated when a different kind is needed
        var tag = ""
        when(deliveryMethod) {
            is StoreDelivery -> {
                tag = "DeliveryAddressFragment"
                if (fragment?.tag != "DeliveryAddressFragment") {
                    fragment = DeliveryAddressFragment().apply { arguments = Bundle() }
                }
            }
            is StorePickup -> {
                tag = "SelectDateFragment"
                if (fragment?.tag != "SelectDateFragment") {
                    fragment = SelectDateFragment.newInstance(
                        "TYPE_PICK_UP",
                        deliveryMethod.schedule,
                        deliveryMethod.earliest
                    ).apply {
                        // A picked date updates preparation and earliest time in the view model
                        // and stores the schedule under SELECTED_DATE_DATA.
                        setOnDateSelectedListener { schedule, earliest ->
                            viewModel.updatePreparationTime(schedule)
                            viewModel.updateEarliestTime(earliest)
                            this@DeliveryMethodFragment.findNavController().currentBackStackEntry?.savedStateHandle?.set("SELECTED_DATE_DATA", schedule)
                        }
                    }
                } else {
                    // StorePickup and StoreVisit share the tag SelectDateFragment, so switching
                    // from one to the other keeps the same instance and only setSchedule changes
                    // its type from TYPE_PICK_UP to TYPE_BOOK_TIME.
                    fragment = (fragment as SelectDateFragment).apply {
                        setSchedule(
                            "TYPE_PICK_UP",
                            deliveryMethod.schedule,
                            deliveryMethod.earliest
                        )
                    }
                }
            }
            is InStore -> {
                // InStore needs no child: the container is cleared, the action enabled, editing
                // turned off and IN_STORE_ORDER set to null.
                tag = ""
                fragment = null
                viewBinding.fragmentSelectedContainer.removeAllViews()
                viewBinding.actionEnabled = true
                viewBinding.editable = false
                findNavController().currentBackStackEntry?.savedStateHandle?.set(
                    IN_STORE_ORDER, null
                )
            }
            is StoreVisit -> {
                tag = "SelectDateFragment"
                if (fragment?.tag != "SelectDateFragment") {

                    fragment = SelectDateFragment.newInstance(
                        "TYPE_BOOK_TIME",
                        deliveryMethod.schedule, deliveryMethod.earliest
                    ).apply {
                        setOnDateSelectedListener { schedule, earliest ->
                            viewModel.updatePreparationTime(schedule)
                            viewModel.updateEarliestTime(earliest)
                            this@DeliveryMethodFragment.findNavController().currentBackStackEntry?.savedStateHandle?.set("SELECTED_DATE_DATA", schedule)
                        }
                    }
                } else {
                    fragment = (fragment as SelectDateFragment).apply {
                        setSchedule(
                            "TYPE_BOOK_TIME",
                            deliveryMethod.schedule,
                            deliveryMethod.earliest
                        )
                    }
                }
            }
        }

        // The replace runs for every selection other than InStore, even when the same instance is
        // kept, and each commit adds an entry to the child back stack.
        fragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.fragmentSelectedContainer, it, tag)
                .addToBackStack(null).commit()
        }
    }

    /**
     * Only the loading flag is set here; actionEnabled and editable follow viewModel.loading
     * through onLoadingStateChanged.
     */
    override fun setLoading(isLoading: Boolean) {
        viewBinding.loading = isLoading
    }


    fun onLoadingStateChanged(loading: Boolean?) {
        // Null and loading (true) disable both the action and editing; once loaded (false), both
        // are enabled.
        when (loading) {
            null -> {
                viewBinding.actionEnabled = false
                viewBinding.editable = false
            }
            true -> {
                viewBinding.actionEnabled = false
                viewBinding.editable = false
            }
            false -> {
                viewBinding.actionEnabled = true
                viewBinding.editable = true
            }
        }
        // Applies the flags at once instead of waiting for the next frame.
        viewBinding.executePendingBindings()
    }

    fun showValidationErrors(errors: HashMap<ValidationException.EnumFormValidation, String?>?) {
        // A null map makes every containsKey check false, so hasError then rests only on
        // getAddressErrorMsg(null).
        val hasError = errors?.containsKey(ValidationException.EnumFormValidation.DELIVERY_METHOD) == true ||
                errors?.containsKey(ValidationException.EnumFormValidation.ORDER_FIELDS) == true ||
                errors?.containsKey(ValidationException.EnumFormValidation.DELIVERY_TIME) == true ||
                ValidationException.EnumFormValidation.getAddressErrorMsg(errors) != null
        // With an error, the action is disabled and editing enabled; without one, editing is
        // turned off and actionEnabled is left unchanged.
        if (hasError) {
            viewBinding.actionEnabled = false
            viewBinding.editable = true
        } else {
            viewBinding.editable = false
        }
        viewBinding.hasError = hasError

        // After the flags are applied, the DELIVERY_TIME message, or null when absent, goes to a
        // date picker attached under its tag.
        viewBinding.executePendingBindings()

        (childFragmentManager.findFragmentByTag("SelectDateFragment") as SelectDateFragment?)?.setError(
            errors?.get(ValidationException.EnumFormValidation.DELIVERY_TIME)
        )
        // Address errors reach the address form's view model only when the map is non-null,
        // wrapped in a ValidationException.
        errors?.let { (childFragmentManager.findFragmentByTag("DeliveryAddressFragment") as DeliveryAddressFragment?)?.viewModel?.showErrors(ValidationException(it)) }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Keys for SavedStateHandle entries on the current back stack entry, read by the screen that
     * hosts it.
     */
    companion object {
        const val ADDRESS_DATA = "ADDRESS_DATA"
        const val DELIVERY_METHOD_DATA = "DELIVERY_METHOD_DATA"
        const val DELIVERY_METHOD_UNAVAILABLE = "DELIVERY_METHOD_UNAVAILABLE"
        const val IN_STORE_ORDER = "IN_STORE_ORDER"
    }
}
