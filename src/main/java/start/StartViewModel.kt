/*
 * Decides the app's first screen from the splash. fetchData records its arguments so retry can
 * repeat them, sends http and https links out through openUrl, and otherwise fetches the store
 * with refresh forced. Success raises a one-off navigation to the standard home or to
 * homeFragment, carrying extra. Failure sets an error view state and, for a server error, also a
 * message.
 */
package start

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseFragment.ViewState
import base.BaseViewModel
import base.Theme
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ServerException
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.makane.fireflyburgeriq.R
import java.io.IOException
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/** Fetches the store for the splash screen, then says where the app opens. */
class StartViewModel(private val storeDataSource: StoreDataSource, appSettings: AppSettings) : BaseViewModel(appSettings) {
    private val viewState = MutableLiveData<ViewState>()
    private val navigateToApp = SingleLiveEvent<Pair<Int, Bundle?>>()
    private val progressColor = MutableLiveData<Theme>()
    private val openUrl = SingleLiveEvent<String>()
    private val errorMessage = SingleLiveEvent<String>()
    /**
     * Starts as (null, null), so a retry before any fetch fetches the store with no link and no
     * extra.
     */
    private var lastRequest: Pair<Uri?, Bundle?> = null to null

    fun getViewState(): LiveData<ViewState> = viewState

    fun getNavigateToApp(): LiveData<Pair<Int, Bundle?>> = navigateToApp

    fun getProgressColor(): LiveData<Theme> = progressColor

    fun getOpenUrl(): LiveData<String> = openUrl

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun retry() = fetchData(lastRequest.first, lastRequest.second)

    /**
     * A web link opens outside the app; otherwise, once the store is fetched, the app opens on the
     * store mode's home with [extra]. No connection shows NO_INTERNET, any other failure GENERAL.
     */
    fun fetchData(uri: Uri?, extra: Bundle?) {
        lastRequest = uri to extra
        // Only http and https count as web links; any other scheme, or no uri, goes on to the
        // store fetch. When a link is opened, no fetch runs and the view state is left as it was.
        if (uri?.scheme == "http" || uri?.scheme == "https") {
            openUrl.value = uri.toString()
            return
        }
        viewState.value = ViewState.NOTHING
        progressColor.value = appSettings.getDefaultTheme()
        viewModelScope.launch {
            showLoading()
            val response = storeDataSource.getStoreInfo(true)
            hideLoading()
            if (response is RepoSuccessResponse) {
                // Any store mode other than STANDARD, null included, opens homeFragment.
                val standard = response.body.data.storeMode == EnumStoreMode.STANDARD
                navigateToApp.value = (if (standard) R.id.homeCollectionsStandardFragment else R.id.homeFragment) to extra
            } else if (response is RepoErrorResponse) {
                // An IOException or any of its subclasses means NO_INTERNET. A ServerException
                // gives GENERAL and also posts its message when that message is not null.
                viewState.value = if (response.error is IOException) ViewState.NO_INTERNET else ViewState.GENERAL
                (response.error as? ServerException)?.message?.let { errorMessage.value = it }
            }
        }
    }
}
