/*
 * Shows a bottom sheet with an optional title, an optional message and up to two buttons, then
 * reports the tapped button to a ConfirmationListener. newInstance packs every option into the
 * arguments Bundle. onViewCreated reads them back to set visibility, button labels, text alignment
 * and cancelability, and tints the background from baseViewModel's theme. The listener is held
 * only in a field, so setListener must be called on the created instance. Each button calls the
 * listener first and then dismisses the sheet.
 */
package app.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.base.BaseBottomSheet
import binding.FragmentConfirmationBottomSheetBinding as ConfirmationSheetBinding
import com.makane.fireflyburgeriq.R

class ConfirmationBottomSheet : BaseBottomSheet() {

    private lateinit var viewBinding: ConfirmationSheetBinding
    /**
     * Stays null until setListener is called; with a null listener both buttons only dismiss the
     * sheet.
     */
    private var listener: ConfirmationListener? = null

    fun setListener(listener: ConfirmationListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is only the default before the arguments are read: onViewCreated overwrites it with
        // ARG_IS_CANCELABLE, which newInstance always stores (false when not given).
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = ConfirmationSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setTheme(baseViewModel.theme())

        // A title or message missing from the arguments sets its view to GONE, so no empty space
        // is left for it.
        val title = arguments?.getString(ARG_TITLE)
        if (title != null) {
            viewBinding.txtTitle.visibility = View.VISIBLE
            viewBinding.txtTitle.text = title
        } else {
            viewBinding.txtTitle.visibility = View.GONE
        }

        val message = arguments?.getString(ARG_MSG)
        if (message != null) {
            viewBinding.txtMessage.visibility = View.VISIBLE
            viewBinding.txtMessage.text = message
        } else {
            viewBinding.txtMessage.visibility = View.GONE
        }

        // getInt returns a non-null Int, so this block runs whenever arguments exist. A value of
        // -1 hides the button, and any other value is used as a string resource id.
        arguments?.getInt(ARG_BTN_POSITIVE)?.also {
            if (it == -1) {
                viewBinding.btnPositive.visibility = View.GONE
            } else {
                viewBinding.btnPositive.setText(it)
            }
        }

        arguments?.getInt(ARG_BTN_NEGATIVE)?.also {
            if (it == -1) {
                viewBinding.btnNegative.visibility = View.GONE
            } else {
                viewBinding.btnNegative.setText(it)
            }
        }

        arguments?.getBoolean(ARG_IS_TEXT_CENTER)?.also {
            viewBinding.setIsTextCenter(it)
        }

        arguments?.getBoolean(ARG_IS_CANCELABLE)?.also {
            isCancelable = it
        }

        context?.getDrawable(R.drawable.bottom_sheet_bg)?.also {
            it.setTint(baseViewModel.theme().tintColor())
            view.background = it
        }

        viewBinding.btnPositive.setOnClickListener { onPositiveClicked() }
        viewBinding.btnNegative.setOnClickListener { onNegativeClicked() }
    }

    private fun onPositiveClicked() {
        listener?.onConfirm()
        // dismissAllowingStateLoss lets the tap close the sheet even after the host's state has
        // been saved.
        dismissAllowingStateLoss()
    }

    private fun onNegativeClicked() {
        listener?.onCancel()
        dismissAllowingStateLoss()
    }

    interface ConfirmationListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {

        const val TAG = "ConfirmationBottomSheet"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MSG = "ARG_MSG"
        private const val ARG_BTN_POSITIVE = "ARG_BTN_POSITIVE"
        private const val ARG_BTN_NEGATIVE = "ARG_BTN_NEGATIVE"
        private const val ARG_IS_TEXT_CENTER = "ARG_IS_TEXT_CENTER"
        private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"

        // Missing button labels are stored as -1, which hides the button.
        fun newInstance(title: String? = null,
                        message: String? = null,
                        @StringRes positiveButton: Int? = null,
                        @StringRes negativeButton: Int? = null,
                        isTextCenter: Boolean? = null,
                        isCancelable: Boolean? = null): ConfirmationBottomSheet {
            return ConfirmationBottomSheet().apply {
                arguments = Bundle().apply {
                    title?.also { putString(ARG_TITLE, it) }
                    message?.also { putString(ARG_MSG, it) }
                    // also returns its non-null receiver, so the elvis branch runs only when the
                    // option is null. For example, isTextCenter = null stores false, and
                    // positiveButton = null stores -1.
                    isTextCenter?.also { putBoolean(ARG_IS_TEXT_CENTER, it) } ?: putBoolean(ARG_IS_TEXT_CENTER, false)
                    positiveButton?.also { putInt(ARG_BTN_POSITIVE, it) } ?: putInt(ARG_BTN_POSITIVE, -1)
                    negativeButton?.also { putInt(ARG_BTN_NEGATIVE, it) } ?: putInt(ARG_BTN_NEGATIVE, -1)
                    isCancelable?.also { putBoolean(ARG_IS_CANCELABLE, it) } ?: putBoolean(ARG_IS_CANCELABLE, false)
                }
            }
        }
    }
}
