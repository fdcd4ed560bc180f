/*
 * A bottom sheet that hosts a StandardCustomFieldsFragment showing only the usable custom fields
 * from its arguments, with optional preset answers. newInstance keeps the caller's listener in a
 * field and puts both lists in the Bundle. onViewCreated filters the fields and wraps the listener
 * so a result reaches the caller and closes the sheet. It then adds the child fragment. The Save
 * button hands off to the child's view model, and the sheet's size is adjusted through setupRatio
 * once the dialog is shown.
 */
package order.customfields.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import app.customfields.StandardCustomFieldsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import app.listeners.ResultListener
import binding.FragmentOrderCustomFieldsBottomSheetBinding as BottomSheetBinding
import app.base.BaseBottomSheet

class OrderCustomFieldsBottomSheet : BaseBottomSheet() {
    private lateinit var myBinding: BottomSheetBinding

    private var fragment: StandardCustomFieldsFragment? = null
    /**
     * This is set only by newInstance and is not stored in the Bundle, so it must be assigned
     * before a result arrives.
     */
    private lateinit var listener: ResultListener<List<CustomFieldsRequest>>

    companion object {
        const val TAG = "OrderCustomFieldsBottomSheet"
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_PRE_SET_DATA = "ARG_PRE_SET_DATA"

        @JvmStatic
        fun newInstance(
            listener: ResultListener<List<CustomFieldsRequest>>,
            customFieldList: MutableList<CustomField>,
            preSetData: List<CustomFieldsRequest>?
        ) = OrderCustomFieldsBottomSheet().apply {
            // The qualifier points at the sheet's field, which has the same name as the parameter.
            this@apply.listener = listener
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_LIST, ArrayList(customFieldList))
                // When preSetData is null the key is left out, so the later lookup gives null and
                // null is handed to the child.
                preSetData?.let { putParcelableArrayList(ARG_PRE_SET_DATA, ArrayList(it)) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs on show, once the dialog's views exist. The cast throws if the base class creates
        // anything other than a BottomSheetDialog.
        dialog.setOnShowListener { dialogInterface ->
            setupRatio(dialogInterface as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        myBinding = BottomSheetBinding.inflate(inflater, container, false)
        return myBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myBinding.viewModel = baseViewModel.getBindingModel()
        arguments?.let {
            val list = it.getParcelableArrayList<CustomField>(ARG_LIST)
            val preSetData = it.getParcelableArrayList<CustomFieldsRequest>(ARG_PRE_SET_DATA)
            // Wraps the caller's listener so that each result is passed on first and the sheet is
            // then dismissed.
            val listener: ResultListener<List<CustomFieldsRequest>> =
                object : ResultListener<List<CustomFieldsRequest>> {
                    override fun onSuccess(form: List<CustomFieldsRequest>) {
                        this@OrderCustomFieldsBottomSheet.listener.onSuccess(form)
                        // The state-loss variant avoids an exception if the result arrives after
                        // the state has been saved.
                        dismissAllowingStateLoss()
                    }
                }
            //create new list of custom fields, and only add ones that are enabled
            val newList = mutableListOf<CustomField>()
            // A field without options is kept only if enabled is true. A field with options is
            // kept only if it is enabled and at least one option has enabled true. For example, an
            // enabled field whose options are [false, null] is dropped. A null enabled counts as
            // disabled.
            list?.run {
                forEach { customField ->
                    if(customField.options.isNullOrEmpty()) {
                        if(customField.enabled == true)
                            newList.add(customField)
                    } else {
                        var noneEnabled = true
                        customField.options?.forEach { option ->
                            if (option.enabled == true) {
                                noneEnabled = false
                            }
                        }
                        if (customField.enabled == true && !noneEnabled) {
                            newList.add(customField)
                        }
                    }
                }
            }

            fragment = StandardCustomFieldsFragment.newInstance(listener, newList, preSetData)

            childFragmentManager.commit {
                // tag here is this sheet's own Fragment tag, not TAG. The transaction is also
                // recorded on the child back stack.
                add(myBinding.fragmentContainer.id, fragment!!, tag)
                addToBackStack(null)
            }
        }

        myBinding.save.setOnClickListener {
            // Does nothing when no child was created (no arguments) or its viewModel is null.
            fragment?.viewModel?.onSaveClicked()
        }
    }

}
