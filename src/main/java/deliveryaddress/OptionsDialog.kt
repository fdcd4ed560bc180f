/*
 * Dialog fragment that inflates one row per option into optionsList, showing the option's name.
 * The title is shown only when it is non-null. A tapped row calls the listener with its option and
 * then dismisses the dialog. newInstance passes a null listener, so setSelectionListener must run
 * before a tap or the choice reaches no one.
 */
package deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import binding.CountryItemBinding
import binding.FragmentOptionDialogBinding
import com.elnevik.storefrontapp.data.product.models.OptionInterface

/** A list of options (countries, cities...) by name; a tapped one goes to the listener and closes it. */
class OptionsDialog(
    private val options: List<OptionInterface>,
    private var listener: OptionSelectionListener?,
    private val title: String? = null
) : DialogFragment() {
    /**
     * The parameter is nullable, although this dialog only ever passes options taken from its
     * list.
     */
    interface OptionSelectionListener {
        fun onOptionSelected(option: OptionInterface?)
    }

    fun setSelectionListener(listener: OptionSelectionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOptionDialogBinding.inflate(inflater, container, false)
        binding.title.text = title
        binding.title.isVisible = title != null
        // An empty list gives a dialog with nothing but the title.
        options.forEach { option ->
            CountryItemBinding.inflate(inflater, binding.optionsList, false).apply {
                name.text = option.name
                root.setOnClickListener {
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // attached.
                    listener?.onOptionSelected(option)
                    dismiss()
                }
                // Added by hand because the row was inflated with attachToParent false.
                binding.optionsList.addView(root)
            }
        }
        return binding.root
    }

    companion object {
        /** [options] under [title]; the listener is set afterwards. */
        fun newInstance(title: String, options: MutableList<OptionInterface>) = OptionsDialog(options, null, title)
    }
}
