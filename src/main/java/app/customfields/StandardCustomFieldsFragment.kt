/*
 * Builds a product custom-field form at run time. For each shown field it adds a title row, then a
 * text box, date box, dropdown box, checkbox group or radio group to one container. Each widget is
 * seeded from the field's stored value or from its options' selection. The view model gets the
 * field list and any preset answers from the arguments, and three of its LiveData streams are
 * watched once the view exists. Edits flow back through widget tags and listener objects that
 * receive this fragment, and the roots of field widgets carry the field id under tag_title_id for
 * the required markers.
 */
package app.customfields

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import app.listeners.ResultListener
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields

import f8.DatePickClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import binding.ViewProductCustomFieldsCalenderBinding as CalendarFieldBinding
import binding.ViewProductCustomFieldsCheckboxBinding as CheckboxFieldBinding
import binding.ViewSeparatorCustomFieldsBinding as DividerFieldBinding
import binding.ViewProductCustomFieldsDropdownBinding as DropdownFieldBinding
import binding.ViewProductCustomFieldsEdittextBinding as EditTextFieldBinding
import binding.FragmentCustomFieldsBinding
import binding.ViewProductCustomFieldsRadioBinding as RadioFieldBinding
import binding.StandardViewProductCustomFieldsCheckboxBinding as StandardCheckboxFieldBinding
import binding.ViewProductCustomFieldsTitleBinding as TitleFieldBinding

import s7.ClickListener

import base.BaseFragment
import base.BaseViewModel

/**
 * Hosts the form. Only the two lists go in the arguments bundle; the listener is held in a field
 * set after construction.
 */
class StandardCustomFieldsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. renderCustomFields and updateRequiredMarkers read it, so calling
     * them before the view is created throws, since the property is lateinit.
     */
    private lateinit var binding: FragmentCustomFieldsBinding

    /**
     * Inject view model (lazy)
     */
    val viewModel: StandardCustomFieldsViewModel by viewModel()

    /**
     * Receiver for notifyListener; while it is null, results are dropped.
     */
    private var listener: n8.CustomFieldsListener<List<CustomFieldsRequest>>? = null

    fun setListener(listener: n8.CustomFieldsListener<List<CustomFieldsRequest>>) {
        this.listener = listener
    }

    companion object {

        const val TAG = "StandardCustomFieldsFragment"
        /**
         * Bundle keys. The field list is always stored; the preset answers are stored only when
         * newInstance gets a non-null list.
         */
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_PRE_SET_DATA = "ARG_PRE_SET_DATA"

        /** The form of [customFieldList] with [preSetData]'s values; a complete form goes to [listener]. */
        fun newInstance(
            listener: ResultListener<List<CustomFieldsRequest>>,
            customFieldList: MutableList<CustomField>,
            preSetData: List<CustomFieldsRequest>?
        ) = StandardCustomFieldsFragment().apply {
            // Set on the instance rather than put in the bundle.
            setListener(listener)
            arguments = Bundle().apply {
                // putParcelableArrayList needs an ArrayList, so the elements go into a new
                // ArrayList, which also requires CustomField to be Parcelable.
                putParcelableArrayList(ARG_LIST, ArrayList(customFieldList))
                // With no preset data the key is absent, so getParcelableArrayList in
                // onViewCreated returns null for it.
                preSetData?.let { putParcelableArrayList(ARG_PRE_SET_DATA, ArrayList(it)) }
            }
        }
    }

    override fun provideViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, because the framework adds the returned root to container
        // itself.
        binding = FragmentCustomFieldsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same binding model from the shared view model is given to the root layout here and
        // to every row inflated later.
        binding.viewModel = getSharedViewModel().getBindingModel()
        // Without arguments, setData is skipped entirely. setData runs before the observers
        // attach, and LiveData hands any value it already holds to each new observer once the
        // view's lifecycle is started.
        arguments?.let {
            viewModel.setData(
                it.getParcelableArrayList(ARG_LIST), it.getParcelableArrayList(
                    ARG_PRE_SET_DATA
                )
            )
        }
        // Each StandardFieldObserver gets this fragment and its own code, 0, 1 or 2, one per
        // stream. Observing on viewLifecycleOwner detaches them when the view is destroyed, so a
        // recreated view registers fresh ones.
        viewModel.getFieldsLiveData().observe(viewLifecycleOwner, StandardFieldObserver(this, 0))
        viewModel.getRequiredLiveData()
            .observe(viewLifecycleOwner, StandardFieldObserver(this, 1))
        viewModel.getSelectedLiveData()
            .observe(viewLifecycleOwner, StandardFieldObserver(this, 2))
    }

    /**
     * A null list leaves the current rows as they are. Any non-null list, even an empty one,
     * clears the container and rebuilds every row from the field objects.
     */
    fun renderCustomFields(list: List<CustomField>?) {
        list?.let { fields ->
            binding.layoutOptions.removeAllViews()
            for (index in fields.indices) {
                //display field only if field enable and it's options are enabled
                val checkFields = fields[index]
                // With options, the field is hidden if it is disabled or if every option has
                // enabled == false; a null enabled counts as enabled. Example: options with
                // enabled [false, null] leave allOptionsDisabled false, so the field shows, while
                // [false, false] hides it. Without options, only the field's own flag decides.
                if (!checkFields.options.isNullOrEmpty()) {
                    var allOptionsDisabled = true
                    checkFields.options?.forEach {
                        if (it.enabled != false)
                            allOptionsDisabled = false
                    }
                    if (checkFields.enabled == false || allOptionsDisabled)
                        continue
                } else if (checkFields.enabled == false) continue

                // The title row gets no tag_title_id, so updateRequiredMarkers skips it. Its
                // required flag is fixed at false here.
                val titleBinding =
                    DataBindingUtil.inflate<TitleFieldBinding>(
                        layoutInflater,
                        R.layout.view_product_custom_fields_title,
                        binding.layoutOptions,
                        false
                    ).apply {
                        viewModel = this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                        // Only the name text view carries the id; the title root stays untagged.
                        txtFieldName.tag = fields[index].id
                        required = false
                        field = fields[index]
                    }

                binding.layoutOptions.addView(titleBinding.root)

                // Field types other than the five below get only their title row.
                when (fields[index].enumFieldsType) {
                    EnumCustomFields.UI_EDIT_TEXT -> {
                        DataBindingUtil.inflate<EditTextFieldBinding>(
                            layoutInflater, R.layout.view_product_custom_fields_edittext, binding.layoutOptions, false
                        ).apply {
                            viewModel = this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                            // The root's tag_title_id lets updateRequiredMarkers find this row.
                            // The EditText's tag holds the field object that
                            // CustomFieldTextWatcher writes into.
                            root.setTag(R.id.tag_title_id, fields[index].id)
                            this.editText.tag = fields[index]
                            // A null maxCharacters keeps no length limit. Otherwise LengthFilter
                            // caps input, and because it is set before setText, a stored value
                            // longer than the cap is shown cut, e.g. to 20 characters for a cap of
                            // 20.
                            fields[index].maxCharacters?.let {
                                editText.filters = arrayOf(InputFilter.LengthFilter(it))
                            }
                            // The text is set before the watcher is attached, so showing the
                            // stored value does not rewrite userValue in trimmed form.
                            editText.setText(fields[index].userValue)
                            editText.addTextChangedListener(CustomFieldTextWatcher(this@StandardCustomFieldsFragment, this))
                            binding.layoutOptions.addView(root)
                        }
                    }
                    EnumCustomFields.UI_DATE_PICK -> {
                        DataBindingUtil.inflate<CalendarFieldBinding>(
                            layoutInflater, R.layout.view_product_custom_fields_calender, binding.layoutOptions, false
                        ).apply {
                            viewModel = this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                            root.setTag(R.id.tag_title_id, fields[index].id)
                            // As with the text box, the field object rides on the EditText's tag.
                            // The date listener gets this fragment, this row binding and code 1.
                            editText.tag = fields[index]
                            editText.setText(fields[index].userValue)
                            editText.setOnClickListener(
                                DatePickClickListener(
                                    this@StandardCustomFieldsFragment, this, 1
                                )
                            )
                            binding.layoutOptions.addView(root)
                        }
                    }
                    EnumCustomFields.UI_DROPDOWN -> {
                        DataBindingUtil.inflate<DropdownFieldBinding>(
                            layoutInflater, R.layout.view_product_custom_fields_dropdown, binding.layoutOptions, false
                        ).apply {
                            viewModel = this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                            root.setTag(R.id.tag_title_id, fields[index].id)
                            editText.tag = fields[index]
                            editText.setText(fields[index].userValue)
                            // This listener is built from only the fragment and code 11, not this
                            // row. The field object stays reachable through the clicked view's
                            // tag.
                            editText.setOnClickListener(
                                ClickListener(
                                    this@StandardCustomFieldsFragment, 11
                                )
                            )
                            binding.layoutOptions.addView(root)
                        }
                    }
                    EnumCustomFields.UI_CHECKBOX -> {
                        // The group is inflated without a parent and filled with option rows
                        // first. It is added to the container only at the end, which places it
                        // after its title.
                        DataBindingUtil.inflate<StandardCheckboxFieldBinding>(
                            layoutInflater, R.layout.standard_view_product_custom_fields_checkbox, null, false
                        ).apply {
                            val groupBinding = this
                            viewModel = this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                            // Only the group root carries tag_title_id; the option rows inside it
                            // do not.
                            root.setTag(R.id.tag_title_id, fields[index].id)
                            fields[index].options?.let {
                                for (i in it.indices) {
                                    val option = it[i]
                                    //display option only if it's enabled
                                    if (option.enabled != false) {
                                        // Option rows are inflated against the outer container for
                                        // layout parameters but added to the group's linear
                                        // layout.
                                        DataBindingUtil.inflate<CheckboxFieldBinding>(
                                            layoutInflater, R.layout.view_product_custom_fields_checkbox,
                                            binding.layoutOptions, false
                                        ).apply {
                                            viewModel =
                                                this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                                            required = true
                                            name = option.name
                                            price = option.price
                                            required = true
                                            // The checkbox tag holds the option object. The
                                            // checked state is set before the change listener is
                                            // attached, so restoring a stored selection does not
                                            // fire OptionCheckedListener.
                                            checkBox.tag = option
                                            checkBox.isChecked = option.isSelected
                                            isSelected = option.isSelected
                                            // OptionCheckedListener gets the field, this row
                                            // binding and mode 0; the radio case passes mode 1.
                                            checkBox.setOnCheckedChangeListener(
                                                OptionCheckedListener(
                                                    this@StandardCustomFieldsFragment, fields[index],
                                                    this, 0
                                                )
                                            )
                                            // A click anywhere on the row goes to
                                            // CheckboxOptionClickListener with this row binding.
                                            root.setOnClickListener(CheckboxOptionClickListener(this, 0))
                                            groupBinding.linear.addView(root)
                                        }
                                        // Example: options with enabled [true, false, null] show
                                        // indices 0 and 2. The last enabled index is 2, so a
                                        // divider follows option 0 only. A divider is inflated for
                                        // every shown option but is left unattached after the last
                                        // one.
                                        DividerFieldBinding.inflate(
                                            layoutInflater, binding.layoutOptions, false
                                        ).apply {
                                            viewModel =
                                                this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                                            // The divider is added unless this is the last
                                            // option shown (the last enabled one).
                                            if (fields[index].options?.indexOfLast { it.enabled != false } != i)
                                                groupBinding.linear.addView(root)
                                        }
                                    }
                                }

                            }
                            // A field whose options are null still adds this group, just empty.
                            binding.layoutOptions.addView(root)
                        }
                    }
                    EnumCustomFields.UI_RADIO -> {
                        // Built like the checkbox group but with radio rows, with the same tags
                        // and the same seeding of checked state.
                        DataBindingUtil.inflate<StandardCheckboxFieldBinding>(
                            layoutInflater, R.layout.standard_view_product_custom_fields_checkbox, null, false
                        ).apply {
                            val groupBinding = this
                            viewModel = this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                            root.setTag(R.id.tag_title_id, fields[index].id)
                            fields[index].options?.let {
                                for (i in it.indices) {
                                    val option = it[i]
                                    //display option only if it's enabled
                                    if (option.enabled != false) {
                                        DataBindingUtil.inflate<RadioFieldBinding>(
                                            layoutInflater, R.layout.view_product_custom_fields_radio,
                                            binding.layoutOptions, false
                                        ).apply {
                                            viewModel =
                                                this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                                            name = option.name
                                            price = option.price
                                            radio.tag = option
                                            required = true
                                            // As with checkboxes, the state is set before the
                                            // listener, so seeding does not fire
                                            // OptionCheckedListener.
                                            radio.isChecked = option.isSelected
                                            isSelected = option.isSelected
                                            radio.setOnCheckedChangeListener(
                                                OptionCheckedListener(
                                                    this@StandardCustomFieldsFragment, fields[index],
                                                    this, 1
                                                )
                                            )
                                            // Unlike checkbox rows, a row click goes to
                                            // OptionClickListener, which also receives the field.
                                            root.setOnClickListener(
                                                OptionClickListener(
                                                    this@StandardCustomFieldsFragment, fields[index],
                                                    this, 0
                                                )
                                            )
                                            groupBinding.linear.addView(root)
                                        }
                                        DividerFieldBinding.inflate(
                                            layoutInflater, binding.layoutOptions, false
                                        ).apply {
                                            viewModel =
                                                this@StandardCustomFieldsFragment.getSharedViewModel().getBindingModel()
                                            // Same divider rule as the checkbox case.
                                            if (fields[index].options?.indexOfLast { it.enabled != false } != i)
                                                groupBinding.linear.addView(root)
                                        }
                                    }
                                }

                            }

                            // groupBinding is the same binding as this, so this adds the same
                            // root as the checkbox case.
                            binding.layoutOptions.addView(groupBinding.root)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the required marker in every field row whose id is in list and hides it in the rest; a
     * null list changes nothing. Example: list ["a"] shows the marker in the row tagged "a" and
     * hides it in a row tagged "b".
     */
    fun updateRequiredMarkers(list: List<String>?) {
        for (childView in binding.layoutOptions.children) {
            // Title rows carry no tag_title_id and are skipped.
            if (childView.getTag(R.id.tag_title_id) == null)
                continue

            // A row layout without a required_text view gives null here, and the safe calls leave
            // it alone.
            val textViewRequired = childView.findViewById<AppCompatTextView>(R.id.required_text)
            list?.let { ids ->
                val id = ids.find {
                    // The match uses equality between the string and the root's tag, so a tag that
                    // is not an equal String never matches.
                    it == childView.getTag(R.id.tag_title_id)
                }
                id?.let {
                    textViewRequired?.visibility = View.VISIBLE
                } ?: kotlin.run {
                    textViewRequired?.visibility = View.GONE
                }
            }
        }
    }

    fun notifyListener(data: List<CustomFieldsRequest>?) {
        // Forwards data, null included, to the listener from setListener or newInstance. With no
        // listener set, the call does nothing.
        listener?.onResult(data)
    }

}
