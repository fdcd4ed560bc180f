/*
 * Renders a product's custom fields as a vertical form and passes the user's choices on to a
 * listener. The field list and currency arrive as fragment arguments and go to
 * CustomFieldsViewModel in onViewCreated. From then on the view model drives the screen through
 * four LiveData streams: a new field list rebuilds every row in layoutOptions, a checked-items
 * list refreshes each title's checked flag, and value changes and save results go to the
 * CustomFieldsListener. Each field gets a title row followed by a control chosen by its
 * enumFieldsType, and that control's input callbacks go to helper listener classes that hold this
 * fragment and the row binding. Title views carry the field id as a tag, which both
 * updateCheckedStates and getFieldYOnScreen rely on.
 */
package com.elnevik.storefrontapp.ui.details

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import f8.PickerClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import binding.FragmentCustomFieldsBinding
import binding.ViewProductCustomFieldsCalenderBinding
import binding.ViewProductCustomFieldsCheckboxBinding
import binding.ViewSeparatorCustomFieldsBinding as ViewProductCustomFieldsDividerBinding
import binding.ViewProductCustomFieldsDropdownBinding
import binding.ViewProductCustomFieldsEdittextBinding
import binding.ViewProductCustomFieldsMinMaxBinding
import binding.ViewProductCustomFieldsRadioBinding
import binding.ViewProductCustomFieldsTitleBinding
import app.customfields.FieldCheckedListener
import app.customfields.RadioRowClickListener
import base.BaseFragment
import base.BaseViewModel
import x8.CustomFieldsListener
import x8.CustomFieldsViewModel
import x8.FieldTextWatcher

class CustomFieldsFragment : BaseFragment() {

    companion object {
        /**
         * Argument keys read back in onViewCreated: ARG_LIST holds a parcelable list of
         * CustomField and ARG_CURRENCY holds a string.
         */
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_CURRENCY = "ARG_CURRENCY"
        const val TAG = "CustomFieldsFragment"
        const val RESULT = "RESULT"
    }

    /**
     * Optional callback; every use goes through a safe call, so emissions that arrive before
     * setListener, or after it is set to null, are dropped.
     */
    private var listener: CustomFieldsListener? = null

    val viewModel: CustomFieldsViewModel by viewModel()

    /**
     * Assigned in onCreateView, so every method that touches it, getFieldYOnScreen included, must
     * run after the view exists.
     */
    private lateinit var binding: FragmentCustomFieldsBinding

    override fun provideViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager attaches the returned root.
        binding = FragmentCustomFieldsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.theme = themeProvider.theme

        // Without arguments, initialize is never called here; a missing key passes null for that
        // value.
        arguments?.apply {
            val list = getParcelableArrayList<CustomField>(ARG_LIST)
            val currency = getString(ARG_CURRENCY)
            viewModel.initialize(list, currency)
        }

        // Observers are bound to the view lifecycle, so callbacks stop once the view, and with it
        // binding, is destroyed. LiveData replays its latest value on registration, so a list that
        // is already present renders at once.
        viewModel.saveResult.observe(viewLifecycleOwner) { onSaveResult(it) }
        viewModel.fieldValues.observe(viewLifecycleOwner) { listener?.onValuesChanged(it) }
        viewModel.fields.observe(viewLifecycleOwner) { renderFields(it) }
        viewModel.checkedItems.observe(viewLifecycleOwner) { updateCheckedStates(it) }
    }

    /**
     * Can be called before or after the view exists; passing null stops all listener callbacks.
     */
    fun setListener(customFieldsListener: CustomFieldsListener?) {
        listener = customFieldsListener
    }

    /**
     * The saved flag is ignored: every emission, including false or null, triggers onSaveClicked.
     */
    private fun onSaveResult(saved: Boolean?) {
        listener?.onSaveClicked()
    }

    /**
     * The pair's second value is passed unchanged as index to each title and row binding and to
     * the dropdown's PickerClickListener. Each call first clears layoutOptions, so repeated
     * emissions rebuild the whole form instead of appending to it.
     */
    private fun renderFields(state: Pair<List<CustomField>, String?>?) {
        val (fields, selectedIndex) = state ?: return
        binding.layoutOptions.removeAllViews()

        // Cleared once any field has an enabled option; it is not reset between fields
        var shouldHideOption = true
        fields.forEach { field ->
            if (field.options.isNullOrEmpty()) {
                // An option-less field is skipped only when enabled is explicitly false; null
                // counts as enabled.
                if (field.enabled == false) {
                    return@forEach
                }
            }
            // For option-less fields, the price shows when the field has one. For option fields it
            // stays true only if no enabled option has its own price and every option can fall
            // back to a non-empty default. Example: default 1.50 with options A and B enabled and
            // empty prices gives true; giving A the price 2.00 makes it false.
            var priceAvailable = true
            if (field.options.isNullOrEmpty()) {
                priceAvailable = field.getPrice().isNotEmpty()
            } else {
                field.options?.forEach { option ->
                    if (option.enabled == true) shouldHideOption = false
                    if (option.enabled == true && !option.price.isNullOrEmpty()) priceAvailable = false
                    if (option.price.isNullOrEmpty() && field.getDefaultOptionPrice().isEmpty()) priceAvailable = false
                }
            }

            // The first value decides whether the title shows a price, and the second is the price
            // text: the field's own price, or the default option price when options exist.
            val titlePrice =
                if (field.options.isNullOrEmpty()) {
                    Pair(priceAvailable, field.getPrice())
                }
                else
                    Pair(priceAvailable, field.getDefaultOptionPrice())

            // && binds tighter than ||. Option-less fields always get a title, since disabled ones
            // were skipped above. Option fields need enabled not to be false and need at least one
            // enabled option seen in this field or an earlier one.
            if (field.options.isNullOrEmpty() || field.enabled != false && !shouldHideOption) {
                ViewProductCustomFieldsTitleBinding.inflate(
                    layoutInflater,
                binding.layoutOptions,
                false
                ).apply {
                    theme = themeProvider.theme
                    // Tagged so the title can be found again when the checked state changes
                    root.setTag(R.id.tag_title_id, field.id)
                    // This plain tag on the name text is what getFieldYOnScreen finds with
                    // findViewWithTag.
                    txtFieldName.tag = field.id
                    price = titlePrice.second
                    index = selectedIndex
                    this.field = field
                    showPrice = titlePrice.first
                }.also {
                    binding.layoutOptions.addView(it.root)
                }

                // Each control is added right after its title; types not listed here get only the
                // title.
                when (field.enumFieldsType) {
                    EnumCustomFields.UI_DATE_PICK -> {
                        ViewProductCustomFieldsCalenderBinding.inflate(
                            layoutInflater,
                        binding.layoutOptions,
                        false).apply {
                            theme = themeProvider.theme
                            editText.tag = field
                            editText.setText(field.userValue)
                            editText.setOnClickListener(
                                PickerClickListener(this@CustomFieldsFragment, this, 4))
                        }.also {
                            binding.layoutOptions.addView(it.root)
                        }
                    }

                    EnumCustomFields.UI_DROPDOWN -> {
                        ViewProductCustomFieldsDropdownBinding.inflate(
                            layoutInflater,
                        binding.layoutOptions,
                        false).apply {
                            theme = themeProvider.theme
                            editText.tag = field
                            editText.setText(field.userValue)
                            // Unlike the date picker, this listener also receives the selected
                            // index from the rendered state.
                            editText.setOnClickListener(
                                PickerClickListener(selectedIndex, this@CustomFieldsFragment, 3))
                        }.also {
                            binding.layoutOptions.addView(it.root)
                        }
                    }

                    EnumCustomFields.UI_EDIT_TEXT -> {
                        ViewProductCustomFieldsEdittextBinding.inflate(
                            layoutInflater,
                        binding.layoutOptions,
                        false).apply {
                            theme = themeProvider.theme
                            editText.tag = field

                            // A null limit leaves the default filters.
                            field.maxCharacters?.let {maxLength ->
                                editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                            }

                            // The filter and the text are applied before the watcher is added, so
                            // the prefilled userValue does not reach FieldTextWatcher. The length
                            // filter set above also trims a longer userValue.
                            editText.setText(field.userValue)
                            editText.addTextChangedListener(
                                FieldTextWatcher(
                                    this@CustomFieldsFragment,
                                    this
                                )
                            )
                        }.also {
                            binding.layoutOptions.addView(it.root)
                        }
                    }
                    EnumCustomFields.UI_RADIO -> {
                        // Enabled options are grouped in one bordered vertical box added after the
                        // title. setPadding takes pixels, so 16 is not scaled by screen density.
                        val container = LinearLayout(requireContext())
                        container.orientation = LinearLayout.VERTICAL
                        container.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_rounded_boardered_gray_bg)
                        container.setPadding(16,16,16,16)

                        field.options?.forEachIndexed { index, option ->
                            if (option.enabled == true) {

                                // layoutOptions is passed only to supply layout params; the row is
                                // attached to container instead.
                                ViewProductCustomFieldsRadioBinding.inflate(layoutInflater,
                                    binding.layoutOptions,
                                    false)
                                    .apply {
                                        theme = themeProvider.theme
                                        optionName = option.name
                                        // An empty price falls back to the default option price,
                                        // but a null price does not equal "" and is passed through
                                        // as null.
                                        if (option.price == "") {
                                            price = titlePrice.second
                                        }else {
                                            price = option.price
                                        }
                                        // Shown when neither the option nor the field default has a price
                                        showPrice = if (!option.price.isNullOrEmpty() || field.getDefaultOptionPrice().isNotEmpty()) {
                                            // Example: with default 1.50, an empty option price
                                            // and priceAvailable true, the row shows 1.50; an
                                            // option price of 2.00 makes this false, so the row
                                            // hides its price.
                                            option.price.isNullOrEmpty() && priceAvailable
                                        } else {
                                            true
                                        }
                                        this.index = selectedIndex
                                        radio.tag = option
                                        // The checked state is restored before the listener is
                                        // attached, so setting option.isSelected does not fire
                                        // FieldCheckedListener.
                                        radio.isChecked = option.isSelected
                                        radio.setOnCheckedChangeListener(
                                            FieldCheckedListener(
                                                this@CustomFieldsFragment,
                                                field,
                                                this,
                                                3
                                            )
                                        )
                                        // A tap anywhere on the row goes through
                                        // RadioRowClickListener, separately from the radio's own
                                        // check listener.
                                        root.setOnClickListener(
                                            RadioRowClickListener(
                                                this@CustomFieldsFragment,
                                                field,
                                                this,
                                                1
                                            )
                                        )
                                    }.also {
                                        container.addView(it.root)
                                    }

                                ViewProductCustomFieldsDividerBinding.inflate(layoutInflater,
                                    binding.layoutOptions,
                                    false)
                                    .apply {
                                        theme = themeProvider.theme
                                    }.also {
                                        // index counts positions in the full options list,
                                        // disabled options included, so a divider is skipped only
                                        // after the option at the list's last position.
                                        if (field.options!!.size - 1 != index) {
                                            container.addView(it.root)
                                        }
                                    }
                            }
                        }
                        binding.layoutOptions.addView(container)
                    }

                    EnumCustomFields.UI_CHECKBOX -> {
                        // The min/max hint row is added only when the field has a hint, and it is
                        // tagged with the field id under its own key.
                        field.minAndMaxHint?.let {minMaxHint ->
                            ViewProductCustomFieldsMinMaxBinding.inflate(
                                layoutInflater,
                                binding.layoutOptions,
                                false).apply {
                                theme = themeProvider.theme
                                this.minMaxHint = minMaxHint
                                root.setTag(R.id.tag_min_max_id, field.id)
                            }.also {
                                binding.layoutOptions.addView(it.root)
                            }
                        }

                        val container = LinearLayout(requireContext())
                        container.orientation = LinearLayout.VERTICAL
                        container.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_rounded_boardered_gray_bg)
                        container.setPadding(16,16,16,16)

                        field.options?.forEachIndexed { index, option ->
                            if (option.enabled == true) {

                                ViewProductCustomFieldsCheckboxBinding.inflate(layoutInflater,
                                    binding.layoutOptions,
                                    false)
                                    .apply {
                                        theme = themeProvider.theme
                                        optionName = option.name

                                        if (option.price == "") {
                                            price = titlePrice.second
                                        }else {
                                            price = option.price
                                        }

                                        // Shown when neither the option nor the field default has a price
                                        showPrice = if (!option.price.isNullOrEmpty() || field.getDefaultOptionPrice().isNotEmpty()) {
                                            option.price.isNullOrEmpty() && priceAvailable
                                        } else {
                                            true
                                        }
                                        this.index = selectedIndex
                                        checkBox.tag = option
                                        // As with the radios, the state is restored before the
                                        // listener is attached.
                                        checkBox.isChecked = option.isSelected
                                        checkBox.setOnCheckedChangeListener(
                                            FieldCheckedListener(
                                                this@CustomFieldsFragment,
                                                field,
                                                this,
                                                2
                                            )
                                        )
                                        // Toggling the box from a row tap fires the checked-change
                                        // listener above, so row taps and direct taps take the
                                        // same path.
                                        root.setOnClickListener {
                                            checkBox.isChecked = !checkBox.isChecked
                                        }
                                    }.also {
                                        container.addView(it.root)
                                    }

                                ViewProductCustomFieldsDividerBinding.inflate(layoutInflater,
                                    binding.layoutOptions,
                                    false)
                                    .apply {
                                        theme = themeProvider.theme
                                    }.also {
                                        // Same last-position rule as the radio dividers.
                                        if (field.options!!.size - 1 != index) {
                                            container.addView(it.root)
                                        }
                                    }
                            }
                        }
                        binding.layoutOptions.addView(container)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Only direct children of layoutOptions are scanned, which is where the title rows live, and
     * views without the title tag are skipped. A null list leaves every title unchanged; otherwise
     * a title is checked exactly when its field id appears in the list. The local binding shadows
     * the fragment's binding.
     */
    private fun updateCheckedStates(checkedItems: List<String>?) {
        for (view in binding.layoutOptions.children) {
            val tag = view.getTag(R.id.tag_title_id) ?: continue
            val binding = DataBindingUtil.getBinding<ViewProductCustomFieldsTitleBinding>(view)
            checkedItems?.let {
                // The comparison uses equals, so a title matches only when an entry in
                // checkedItems equals its tag value.
                it.firstOrNull { check -> check == view.getTag(R.id.tag_title_id) }?.let { _ ->
                    binding?.isChecked = true
                } ?: run { binding?.isChecked = false }
            }

        }
    }

    /**
     * Returns the screen y, in pixels, of the top of the first view whose plain tag equals
     * field.id, normally the title's name text, or null when no view matches. viewModel.layout()
     * runs before the lookup on every call.
     */
    fun getFieldYOnScreen(field: CustomField): Int? {
        viewModel.layout()
        val location = IntArray(2)
        val titleView = binding.layoutOptions.findViewWithTag<View>(field.id) ?: return null
        titleView.getLocationOnScreen(location)
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        return location[1]
    }
}
