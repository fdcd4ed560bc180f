/*
 * Renders product variant options as rows of selectable values and passes the user's choices back
 * to a host through a `CustomFieldsListener`. Four LiveData streams from the Koin-injected
 * `VariantsViewModel` drive everything. `getVariants` rebuilds all rows, and `getUpdatedVariants`
 * refreshes rows already on screen. `getSelectedProduct` and `getValidation` are forwarded to the
 * listener. Rows are linked to their variant by a view tag, so updates only reach rows that an
 * earlier render created. Events arriving before `setListener` is called, or with a null listener,
 * are dropped.
 */
package com.elnevik.storefrontapp.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import binding.FragmentVariantsDialogBinding as FragmentVariantsBinding
import binding.ViewProductVariantTitleBinding
import base.BaseFragment
import base.BaseViewModel
import x8.CustomFieldsListener
import x8.VariantClickListener
import x8.VariantsAdapter
import x8.VariantsViewModel

class VariantsFragment : BaseFragment() {
    val viewModel by viewModel<VariantsViewModel>()
    private lateinit var binding: FragmentVariantsBinding
    override fun provideViewModel(): BaseViewModel? = viewModel

    companion object {
        const val TAG = "VariantsFragment"
        const val PRODUCT = "PRODUCT"
        const val VALIDATOR = "validator"

        /**
         * For each variant, scans every child of the options container and acts on the row whose
         * tag equals the variant's key. There it resets the label to the star text, clears the
         * adapter selection and loads the variant's current values. Children without a data
         * binding return null and are skipped. The cast assumes the adapter was installed by
         * `renderVariants`.
         */
        fun VariantsFragment.updateSelectedTitles(variants: List<VariantValues>) {
            for (item in variants) {
                binding.layoutOptions.children.forEach { view ->
                    val binding = DataBindingUtil.getBinding<ViewProductVariantTitleBinding>(view)
                    if (binding != null && item.key == binding.root.getTag(R.id.tag_title_id)) {
                        binding.txtRequired.text = requireContext().getString(R.string.required_star)
                        (binding.recyclerView.adapter as VariantsAdapter).clearSelection()
                        (binding.recyclerView.adapter as VariantsAdapter).updateItems(item.availableValues)
                    }
                }
            }
        }

        /**
         * Discards every existing row and builds one per variant, so a null or empty list leaves
         * the container empty. `isRequiredField` is compared with `== true`, so null and false
         * both select the star text.
         */
        fun VariantsFragment.renderVariants(variants: List<VariantValues>?) {
            val isRequiredField =  viewModel.isRequiredField()
            binding.layoutOptions.removeAllViews()
            variants?.forEach { item ->
                val productVariantsAdapter = VariantsAdapter()
                val bindingDetails = ViewProductVariantTitleBinding.inflate(
                    layoutInflater,
                    binding.layoutOptions,
                    false
                )
                bindingDetails.setMargin(getAppConfig().getMargin())
                bindingDetails.viewModel = item
                bindingDetails.requiredText =
                    if (isRequiredField == true) requireContext().getString(R.string.required_field) else requireContext().getString(
                        R.string.required_star
                    )
                binding.layoutOptions.addView(bindingDetails.root)
                // This tag is the only link `updateSelectedTitles` uses to find the row again.
                bindingDetails.root.setTag(R.id.tag_title_id, item.key)
                val values = item.availableValues
                productVariantsAdapter.clearSelection()
                // Re-enables every value on a full render, writing to the variant's own value
                // objects rather than to copies.
                values.forEach {
                    it.enabled = true
                }
                productVariantsAdapter.updateItems(values)
                bindingDetails.recyclerView.adapter = productVariantsAdapter
                // Row direction with centred justification lays the value chips out left to right,
                // wrapping and centred.
                val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.justifyContent = JustifyContent.CENTER
                bindingDetails.recyclerView.layoutManager = flexboxLayoutManager
                productVariantsAdapter.setOnItemClickListener(
                    VariantClickListener(this, item)
                )
            }
        }

        fun VariantsFragment.notifyProductSelected(product: Product) {
            listener?.onProductSelected(product)
        }

    }

    /**
     * Held until replaced through `setListener`, and may stay null.
     */
    private var listener: CustomFieldsListener? = null

    fun setListener(listener: CustomFieldsListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `binding` is lateinit, so the companion extensions throw if they run before this
        // assignment.
        binding = FragmentVariantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.margin = getAppConfig().getMargin()

        // Observers are tied to `viewLifecycleOwner`, so they stop with the view and never touch a
        // destroyed binding.
        viewModel.getVariants().observe(viewLifecycleOwner, Observer { renderVariants(it) })
        viewModel.getUpdatedVariants().observe(viewLifecycleOwner, Observer { updateSelectedTitles(it) })
        viewModel.getSelectedProduct().observe(viewLifecycleOwner, Observer { notifyProductSelected(it) })
        viewModel.getValidation().observe(viewLifecycleOwner, Observer { listener?.onValidationChanged(it) })

    }

}
