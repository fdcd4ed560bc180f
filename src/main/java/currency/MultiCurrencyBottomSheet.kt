/*
 * Bottom sheet that lists the store's currencies as radio buttons, added once the store info has
 * loaded in a coroutine on the fragment's lifecycle scope. The button whose code equals the
 * currency saved in the app settings starts checked. Tapping a button saves its code, dismisses
 * the sheet and then notifies the listener, if one was set.
 */
package currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import app.base.BaseBottomSheet
import binding.MultiCurrencyBottomSheetFragmentBinding
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The store's currencies; choosing another one stores it and tells the listener. */
class MultiCurrencyBottomSheet : BaseBottomSheet() {
    interface MultiCurrencyListener {
        fun onCurrencyChanged()
    }

    private val storeDataSource: StoreDataSource by inject()
    /**
     * Optional; without a call to setListener, a tap only saves the currency.
     */
    private var listener: MultiCurrencyListener? = null

    fun setListener(listener: MultiCurrencyListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = MultiCurrencyBottomSheetFragmentBinding.inflate(inflater, container, false)
        // The root is returned at once and filled in later; a non-success response or an empty
        // currency list adds no buttons.
        lifecycleScope.launch {
            val store = (storeDataSource.getStoreInfo(false) as? RepoSuccessResponse)?.body?.data
            store?.multiCurrencies?.forEach { currency ->
                viewBinding.options.addView(RadioButton(requireContext()).apply {
                    text = currency.code
                    isChecked = currency.code == baseViewModel.appSettings.getCurrency()
                    setOnClickListener {
                        baseViewModel.appSettings.setCurrency(currency.code)
                        // Dismissing runs before the listener call, so the listener already finds
                        // the new currency saved.
                        dismiss()
                        listener?.onCurrencyChanged()
                    }
                })
            }
        }
        return viewBinding.root
    }
}
