/*
 * Drives the e-mail sign-in screen. On creation it reads the store info, without forcing a
 * refresh, to learn whether guests may sign in. login stores the credentials and submits them with
 * the current branch id. Success raises loginSuccess once. A ServerException shows its message as
 * a one-off error, and any other failure goes to BaseViewModel's handleError.
 */
package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.LoginRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ServerException
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/** Signs the user in by e-mail for the current branch; the store says whether guests may go on. */
class LoginByEmailViewModel(
    private val authDataSource: AuthDataSource,
    private val storeDataSource: StoreDataSource,
    appSettings: AppSettings
) : BaseViewModel(appSettings) {
    private val errorMessage = SingleLiveEvent<String>()
    private val loginSuccess = SingleLiveEvent<Boolean>()
    private val guestLoginEnabled = MutableLiveData<Boolean?>()
    /**
     * Kept so that submit can be called again without arguments and sends the same credentials.
     */
    private var email = ""
    private var password = ""

    init {
        viewModelScope.launch {
            val response = storeDataSource.getStoreInfo(false)
            // If the store fetch fails, guestLoginEnabled gets no value at all, so observers are
            // never called; this differs from a null flag.
            if (response is RepoSuccessResponse) guestLoginEnabled.value = response.body.data.guestLoginEnabled
        }
    }

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getLoginSuccess(): LiveData<Boolean> = loginSuccess

    fun getGuestLoginEnabled(): LiveData<Boolean?> = guestLoginEnabled

    fun login(email: String, password: String) {
        this.email = email
        this.password = password
        submit()
    }

    /** Sends the e-mail and password last given; the server's refusal comes back as its message. */
    fun submit() {
        viewModelScope.launch {
            showLoading()
            val response = authDataSource.login(LoginRequest(email, password), storeDataSource.getCurrentBranchId())
            if (response is RepoSuccessResponse) {
                hideLoading()
                loginSuccess.value = true
            } else if (response is RepoErrorResponse) {
                // Only a ServerException's message is shown on the screen, and loading is hidden
                // here. Any other error, for example an IOException, is passed to handleError
                // instead.
                if (response.error is ServerException) {
                    hideLoading()
                    errorMessage.value = response.error.message
                } else {
                    handleError(response.error, true)
                }
            }
        }
    }
}
