package base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.elnevik.storefrontapp.data.remote.ServerException
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import java.io.IOException
import org.koin.android.ext.android.get

/** The screens' base: shows its view model's loading state and errors. */
abstract class BaseFragment : Fragment() {
    enum class ViewState { NOTHING, NO_INTERNET, EMPTY, GENERAL }

    val hostActivity: AppActivity get() = requireActivity() as AppActivity

    open fun provideViewModel(): BaseViewModel? = null

    open fun setLoading(isLoading: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideViewModel()?.let { viewModel ->
            viewModel.getLoading().observe(viewLifecycleOwner) { setLoading(it) }
            viewModel.getError().observe(viewLifecycleOwner) { showError(requireContext(), it) }
        }
    }

    fun getAppSettings(): AppSettings = get()

    fun getAppPreferences() = getAppSettings()

    /** The view model the host activity's screens share. */
    fun getSharedViewModel(): BaseViewModel = hostActivity.viewModel

    fun showErrorMessage(@StringRes message: Int, isLong: Boolean) {
        Toast.makeText(requireContext(), message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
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
