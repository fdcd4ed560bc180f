package app.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import base.BaseViewModel
import base.showError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The sheets' base: its view model carries the settings and errors, which it shows. */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    /**
     * Koin's viewModel() scopes this to the sheet. Subclasses read appSettings from it.
     */
    val baseViewModel: BaseViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so errors stop coming once the view is gone.
        baseViewModel.getError().observe(viewLifecycleOwner) { showError(requireContext(), it) }
    }

    /** Opens [dialog]'s sheet fully, at most nine tenths of the screen's height. */
    fun setupRatio(dialog: BottomSheetDialog) {
        // Multiplying first keeps the integer maths exact: a 2000 px screen gives a maximum of
        // 1800 px.
        dialog.behavior.maxHeight = resources.displayMetrics.heightPixels * 9 / 10
        // With no collapsed state, dragging down hides the sheet instead of stopping it at a peek
        // height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showErrorMessage(@StringRes message: Int, isLong: Boolean) {
        Toast.makeText(requireContext(), message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
