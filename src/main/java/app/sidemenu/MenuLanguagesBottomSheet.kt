/*
 * A bottom sheet listing the store's languages as radio buttons built at runtime. The button whose
 * code matches the stored language starts checked. A tap stores that code in appSettings, closes
 * the sheet and notifies the listener.
 */
package app.sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import app.base.BaseBottomSheet
import binding.BottomSheetMenuLanguagesBinding
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The store's languages; choosing another one stores it and tells the listener. */
class MenuLanguagesBottomSheet : BaseBottomSheet() {
    interface MenuLanguagesListener {
        fun onLanguageChanged()
    }

    private val storeDataSource: StoreDataSource by inject()
    /**
     * Null until setListener is called; it is a plain field, so it must be set before the sheet is
     * shown.
     */
    private var listener: MenuLanguagesListener? = null

    fun setListener(listener: MenuLanguagesListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = BottomSheetMenuLanguagesBinding.inflate(inflater, container, false)
        // The buttons are added only after the store info returns, so the sheet can open empty for
        // a moment.
        lifecycleScope.launch {
            // An error or missing store data adds no buttons.
            val store = (storeDataSource.getStoreInfo(false) as? RepoSuccessResponse)?.body?.data
            store?.languages?.forEach { language ->
                viewBinding.options.addView(RadioButton(requireContext()).apply {
                    // Falls back to the language code when there is no name.
                    text = language.name ?: language.code
                    // Only the language whose code equals the stored one starts checked.
                    isChecked = language.code == baseViewModel.appSettings.getLanguage()
                    setOnClickListener {
                        baseViewModel.appSettings.setLanguage(language.code)
                        // The sheet is dismissed first; the listener is told afterwards.
                        dismiss()
                        listener?.onLanguageChanged()
                    }
                })
            }
        }
        return viewBinding.root
    }
}
