/*
 * Shows a bottom sheet with the store's VAT number and, when a certificate link was passed in, a
 * button that opens it in an external app. The binding is inflated in onCreateView, and arguments
 * are read in onViewCreated under keys that must match the strings SideMenuObserver writes.
 */
package app.sidemenu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseBottomSheet
import binding.BottomSheetTaxBinding
import com.makane.fireflyburgeriq.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class TaxBottomSheetFragment : BaseBottomSheet() {

    private lateinit var viewBinding: BottomSheetTaxBinding

    companion object {
        private const val ARG_VAT_NO = "ARG_VAT_NO"
        private const val ARG_VAT_CERTIFICATE = "ARG_VAT_CERTIFICATE"
        private const val ARG_MIME_TYPE = "ARG_MIME_TYPE"
        const val TAG = "TaxBottomSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = BottomSheetTaxBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            settings = baseViewModel.appSettings
        }

        // The background drawable is tinted with the theme color; when there is no context, the
        // view keeps its default background.
        context?.getDrawable(R.drawable.bottom_sheet_bg)?.apply {
            setTint(baseViewModel.appSettings.themeColor)
            view.background = this
        }

        arguments?.getString(ARG_VAT_NO)?.let { vat ->
            viewBinding.txtValue.text = vat
        }
        viewBinding.apply {
            // A missing certificate argument hides the button, so the click handler below only
            // runs when a URI string is present.
            if (arguments?.getString(ARG_VAT_CERTIFICATE) == null) {
                btnTax.visibility = View.GONE
            } else {
                btnTax.visibility = View.VISIBLE
            }
        }

        viewBinding.viewHandle.setOnClickListener {
            dismiss()
        }

        // Debouncing by 200 ms turns a burst of taps into one open, and collecting in
        // lifecycleScope ends the flow when the fragment is destroyed.
        viewBinding.btnTax.clicks().debounce(200L).onEach {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // If the MIME type argument is absent, a null type is set; any failure to start
                // the chooser is shown as a general error.
                intent.setDataAndType(Uri.parse(arguments?.getString(ARG_VAT_CERTIFICATE)), arguments?.getString(ARG_MIME_TYPE))
                startActivity(Intent.createChooser(intent, ""))
            } catch (e: Exception) {
                showErrorMessage(R.string.error_general, false)
            }
        }.launchIn(lifecycleScope)
    }

}
