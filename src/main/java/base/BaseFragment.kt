package base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.StateLayoutBinding
import com.elnevik.storefrontapp.data.home.HomeDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.AppViewModel
import com.elnevik.storefrontapp.StoreFrontApplication
import com.elnevik.storefrontapp.data.remote.ServerException
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import home.HomeStandardFragmentDirections
import java.io.IOException
import org.koin.android.ext.android.get

/** The screens' base: shows its view model's loading state and errors. */
abstract class BaseFragment : Fragment() {
    enum class ViewState { NOTHING, NO_INTERNET, EMPTY, GENERAL }

    val hostActivity: AppActivity get() = requireActivity() as AppActivity

    open fun provideViewModel(): BaseViewModel? = null

    open fun setLoading(isLoading: Boolean) {}

    val application: StoreFrontApplication
        get() = requireActivity().application as StoreFrontApplication

    /** Recreates the activity, which shows the stored language. */
    fun refreshLanguage() = requireActivity().recreate()

    /** Recreates the activity, so its screens show prices in the stored currency. */
    fun refreshCurrency() = requireActivity().recreate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (stateLayout == null) view.findViewById<View>(R.id.layoutState)?.let { stateLayout = DataBindingUtil.getBinding(it) }
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout?.setOnRefreshListener { onRefresh() }
        provideViewModel()?.let { viewModel ->
            viewModel.getLoading().observe(viewLifecycleOwner) {
                setLoading(it)
                stateLayout?.let { layout -> showHideLoading(it, layout) }
                if (!it) refreshLayout?.isRefreshing = false
            }
            viewModel.getError().observe(viewLifecycleOwner) { error ->
                stateLayout?.let { showState(it, error) } ?: showError(requireContext(), error)
            }
            viewModel.getNavigation().observe(viewLifecycleOwner) { findNavController().navigate(it) }
        }
    }

    fun getAppSettings(): AppSettings = get()

    fun getAppPreferences() = getAppSettings()

    /** The view model the host activity's screens share. */
    fun getSharedViewModel(): BaseViewModel = hostActivity.viewModel

    fun showErrorMessage(@StringRes message: Int, isLong: Boolean) {
        Toast.makeText(requireContext(), message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** The layout that shows a failed load with its Retry, instead of a toast. */
    private var stateLayout: StateLayoutBinding? = null

    fun setStateLayout(layout: StateLayoutBinding) {
        stateLayout = layout
    }

    fun setStatusBarLayoutState(layout: StateLayoutBinding) = setStateLayout(layout)

    /** A load hides the state layout, and shows the shimmer while it runs. */
    fun showHideLoading(isLoading: Boolean, layout: StateLayoutBinding) {
        if (isLoading) layout.stateLayout.isVisible = false
        showShimmer(isLoading)
    }

    private fun showState(layout: StateLayoutBinding, error: Throwable) {
        val noInternet = error is IOException
        layout.stateLayout.isVisible = true
        layout.image.setImageResource(if (noInternet) R.drawable.ic_no_internet else R.drawable.ic_wrong)
        layout.titleTV.setText(if (noInternet) R.string.noInternetMsg1 else R.string.noInternetMsg1Domain)
        layout.descTV.setText(if (noInternet) R.string.noInternetMsg2 else R.string.error_general)
    }

    open fun showShimmer(shown: Boolean) {}

    /** The state layout's Retry: the screen loads again. */
    open fun onRetry() {}

    /** Pull-to-refresh: a retry unless the screen refreshes otherwise. */
    open fun onRefresh() = onRetry()

    /** After a branch change the screen loads again, now for that branch. */
    fun onBranchChanged() = onRetry()

    /** Opens this screen anew with its arguments, so everything it shows is loaded again. */
    fun reloadScreen() {
        val navController = findNavController()
        val id = navController.currentDestination!!.id
        navController.navigate(id, arguments, NavOptions.Builder().setPopUpTo(id, true).build())
    }

    fun reloadData() = reloadScreen()

    fun mainViewModel(): AppViewModel = hostActivity.viewModel

    fun getAppConfig() = getAppSettings()

    fun getPrefsManager(): StoreDataSource = get()

    /** An ad's click: a "collection" ad opens that collection. */
    fun bindAdBannerViewByType(urlType: String, resourceId: Int?) {
        if (urlType != "collection") return
        get<HomeDataSource>().getCollections().value?.firstOrNull { it.id == resourceId }
            ?.let { findNavController().navigate(HomeStandardFragmentDirections.actionToCollection(it)) }
    }
}

/** A toast for [error]: no connection, the server's own message, or the general error. */
fun showError(context: android.content.Context, error: Throwable) {
    val message = when {
        error is IOException -> context.getString(R.string.noInternetMsg1)
        (error is ServerException || error is ValidationException) && error.message != null -> error.message
        else -> context.getString(R.string.error_general)
    }
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
