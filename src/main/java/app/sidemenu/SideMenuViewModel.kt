/*
 * Backs the side menu by fetching store info from StoreDataSource and turning it into LiveData
 * flags that show or hide menu rows, plus the filtered list of static pages and one-off values for
 * about us, opening times, legal docs, WhatsApp and the notification counter. getStoreData is the
 * central call: initialization, loadStaticPages and openingTimesAction all go through it, and each
 * successful fetch refreshes the flags. Public actions launch coroutines in viewModelScope, so
 * pending work is cancelled when the view model is cleared. Several actions hand this view model
 * to separate coroutine classes. The Job of the notification poll is held so that restarting the
 * poll replaces the old one.
 */
package app.sidemenu

import android.os.Build
import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.LegalDocs
import com.elnevik.storefrontapp.data.store.models.OpenTime
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.WhatsappBusiness
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

class SideMenuViewModel(
     private val storeDataSource: StoreDataSource,
     private val pushNotificationDataSource: PushNotificationDataSource,
     appSettings: AppSettings
) : BaseViewModel(appSettings) {
    /**
     * The running notification counter poll, or null before the first launch.
     */
    private var job: Job? = null

    private val _staticPages: MutableLiveData<List<StaticPage>> = MutableLiveData()
    val staticPages: MutableLiveData<List<StaticPage>> = _staticPages

    internal val getAboutUsSource = SingleLiveEvent<String?>()
    val aboutUs: LiveData<String?> = getAboutUsSource

    private val _openingTimes = SingleLiveEvent<List<OpenTime>?>()
    val openingTimes: LiveData<List<OpenTime>?> = _openingTimes

    private val _showLanguagesRow = SingleLiveEvent<Boolean>()
    val showLanguagesRow: LiveData<Boolean> = _showLanguagesRow

    private val _showMultiCurrency = SingleLiveEvent<Boolean>()
    val showMultiCurrency = _showMultiCurrency

    private val _showOurPartner = MutableLiveData<Boolean>()
    val showOurPartner: LiveData<Boolean> = _showOurPartner

    private val _showContactUs = MutableLiveData<Boolean>()
    val showContactUs: LiveData<Boolean> = _showContactUs

    private val _showAboutUs = MutableLiveData<Boolean>()
    val showAboutUs: LiveData<Boolean> = _showAboutUs

    private val _showOpeningTimes = SingleLiveEvent<Boolean>()
    val showOpeningTimes: LiveData<Boolean> = _showOpeningTimes

    internal val getNotificationCounterSource = SingleLiveEvent<String?>()
    val showNotificationCounter: LiveData<String?> = getNotificationCounterSource

    internal val getVatLegalDocsSource = SingleLiveEvent<Pair<String?, LegalDocs?>?>()
    val vatLegalDocs: LiveData<Pair<String?, LegalDocs?>?> = getVatLegalDocsSource

    private val _isVatDocAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val isVatDocAvailable: LiveData<Boolean> = _isVatDocAvailable

    private val _isWhatsappAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val isWhatsappAvailable: LiveData<Boolean> = _isWhatsappAvailable

    internal val whatsappBusinessSource = SingleLiveEvent<WhatsappBusiness?>()
    val whatsappBusiness: LiveData<WhatsappBusiness?> = whatsappBusinessSource

    internal fun getPushNotificationDataSource() = pushNotificationDataSource

    fun initializeData() {
        viewModelScope.launch { initDataCoroutine() }
    }

    fun openingTimesAction() {
        // getStoreData also refreshes the visibility flags; the event gets null when the request
        // fails or the store has no opening times.
        viewModelScope.launch { _openingTimes.value = getStoreData()?.opening_times }
    }

    // Named apart on the JVM from the getter of aboutUs
    @JvmName("loadAboutUs")
    fun getAboutUs() {
        viewModelScope.launch { GetAboutUsCoroutine(this@SideMenuViewModel) }
    }

    fun getLegalDocs() {
        viewModelScope.launch { GetLegalDocsCoroutine(this@SideMenuViewModel) }
    }

    fun whatsappClickAction() {
        viewModelScope.launch { WhatsappClickCoroutine(this@SideMenuViewModel).run() }
    }

    /**
     * Requests the store info with false as the argument. On success it sets the menu flags from
     * the data and returns the store; on an error response it passes the error to handleError and
     * returns null. Flags fed by a list are set only when that list is non-null, so a missing list
     * leaves the previous value in place.
     */
    suspend fun getStoreData(): Store? {
        showLoading()
        val response = storeDataSource.getStoreInfo(false)
        if (response is RepoSuccessResponse) {
            hideLoading()
            val data = response.body.data
            // More than one language is needed: 1 language gives false, 2 give true.
            data.languages?.let { _showLanguagesRow.value = it.size > 1 }
            data.multiCurrencies?.let {
                // Needs at least one currency and the STANDARD store mode; any other mode hides
                // the row even with currencies.
                _showMultiCurrency.value = it.size > 0 && response.body.data.storeMode == EnumStoreMode.STANDARD
            }
            _showAboutUs.value = data.aboutUs?.isNotEmpty() ?: false
            data.partnerLogos?.let { _showOurPartner.value = it.size > 0 }
            // At least one entry must have both open and close set; a list whose only entry has
            // close null gives false.
            data.opening_times?.let { times ->
                _showOpeningTimes.value = times.any { it.open != null && it.close != null }
            }
            _isVatDocAvailable.value = data.displayTaxInfo
            // True only when enabled is exactly true and the phone number has non-blank text; a
            // missing liveChat or whatsappBusiness gives false.
            _isWhatsappAvailable.value = data.liveChat?.whatsappBusiness?.let {
                it.enabled == true && !it.phoneNumber.isNullOrBlank()
            } ?: false
            // A null or empty phone gives false.
            val hasPhone = data.phone?.isNotEmpty() ?: false
            if (hasPhone) {
                _showContactUs.value = hasPhone
            } else {
                val socialLinks = data.socialLinks
                // Without a phone number, contact us is shown when any social link is set
                _showContactUs.value = if (socialLinks != null) {
                    socialLinks.facebook.isNotEmpty() ||
                            socialLinks.instagram.isNotEmpty() ||
                            socialLinks.snapchat.isNotEmpty() ||
                            socialLinks.twitter.isNotEmpty() ||
                            socialLinks.youtube.isNotEmpty()
                } else {
                    // Reached only when hasPhone is false, so a store with no phone and no social
                    // links hides contact us.
                    hasPhone
                }
            }
            return response.body.data
        } else if (response is RepoErrorResponse) {
            handleError(response.error, true)
        }
        return null
    }

    internal suspend fun loadStaticPages() {
        val store = getStoreData()
        // A failed request or a missing list gives an empty list, so observers still receive a
        // value.
        val pages = store?.staticPages ?: ArrayList()
        // A page is kept only when companyLink is exactly true (null counts as false) and its
        // content, with null taken as empty, has visible text that is not a placeholder.
        _staticPages.value = pages.filter { page ->
            page.companyLink == true && !isEmptyOrPlaceholder(page.content ?: "")
        }
    }

    // True when the page content is empty or its text is a {...} placeholder
    @Suppress("DEPRECATION")
    private fun isEmptyOrPlaceholder(content: String): Boolean {
        if (content.isEmpty()) return true
        // For example "<p>{name}</p>" becomes "{name}" and counts as a placeholder, while "<p>Hi
        // {name}</p>" becomes "Hi {name}", which does not start with '{', so that page is kept.
        val text = (if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            (if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
            else Html.fromHtml(content)).toString()
        }).trim().removeSurrounding("*")
        // HTML without visible text counts as empty; the paragraph breaks are trimmed and one
        // leading and one trailing asterisk are dropped first, so "*{name}*" counts as a
        // placeholder.
        return text.isEmpty() || text[0] == '{' && text.last() == '}'
    }

    /**
     * Returns the id of the first branch marked as main, 0 when a branch list exists but no branch
     * is main (an empty list included), and null when the request does not succeed or the store
     * has no branch list.
     */
    internal suspend fun getMainBranchId(): Int? {
        val response = storeDataSource.getStoreInfo(false)
        if (response is RepoSuccessResponse) {
            hideLoading()
            return response.body.data.branches?.let { branches ->
                branches.firstOrNull { it.isMainBranch }?.id ?: 0
            }
        }
        return null
    }

    internal fun launchNotificationCounterPoll() {
        // The previous poll is cancelled, so a menu opened again keeps one poll running.
        job?.cancel()
        // The new Job is stored so the next call can cancel it.
        job = viewModelScope.launch {
            GetNotificationCounterCoroutine(this@SideMenuViewModel)
        }
    }

}
