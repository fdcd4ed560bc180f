/*
 * Holds the state of the standard home and collection screens as LiveData that the fragments
 * observe: the ad banner, the featured collections, the branch choice and name, the store's open
 * state and order tracking. Loads run in viewModelScope and report progress and errors through
 * BaseViewModel's showLoading, hideLoading and handleError. retry runs all three loads and forces
 * the store to be refetched; getHome and setDownloadedContent load only the branch data. refresh
 * raises one-off branch and order tracking events from the cached store.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.home.HomeDataSource
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.makane.fireflyburgeriq.R
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/** The standard home and the collection screen: collections, ads, the branch and its open state. */
class HomeStandardViewModel(
    private val storeDataSource: StoreDataSource,
    private val homeDataSource: HomeDataSource,
    appSettings: AppSettings
) : BaseViewModel(appSettings) {
    private val adBanner = MutableLiveData<AdBanner?>()
    private val featuredCollections = MutableLiveData<GenericResponse<*>>()
    private val branchSelectionVisible = MutableLiveData<Boolean>()
    private val selectedBranchName = MutableLiveData<String?>()
    private val storeStatus = MutableLiveData<Pair<Boolean?, String?>>()
    private val orderTrackingVisible = MutableLiveData<Boolean>()
    private val branchEvent = SingleLiveEvent<String?>()
    private val orderTrackingEvent = SingleLiveEvent<Boolean>()
    /** The screen's actions and refreshes: nothing sends them here. */
    private val noEvent = SingleLiveEvent<Any>()
    var previousCollectionId = 0
    var previousCollectionType = ""

    fun adBanner(): LiveData<AdBanner?> = adBanner
    fun featuredCollections(): LiveData<GenericResponse<*>> = featuredCollections
    fun branchSelectionVisible(): LiveData<Boolean> = branchSelectionVisible
    fun selectedBranchName(): LiveData<String?> = selectedBranchName
    fun storeStatus(): LiveData<Pair<Boolean?, String?>> = storeStatus
    fun orderTrackingVisible(): LiveData<Boolean> = orderTrackingVisible
    fun branchEvent(): LiveData<String?> = branchEvent
    fun orderTrackingEvent(): LiveData<Boolean> = orderTrackingEvent
    fun actionEvent(): LiveData<Any> = noEvent
    fun refreshEvent(): LiveData<Any> = noEvent

    /** The collections (the grid) and the featured ones; [showProgress] shows the loading state. */
    fun loadCollections(showProgress: Boolean) {
        viewModelScope.launch {
            if (showProgress) showLoading()
            // The call with false must succeed before the featured call (true) is made. If the
            // first fails, the second is skipped and its error takes the same error branch.
            val all = homeDataSource.loadCollections(false)
            // Only the featured response's body is published; the first response is used only to
            // check for success.
            when (val response = if (all is RepoSuccessResponse) homeDataSource.loadCollections(true) else all) {
                is RepoSuccessResponse -> featuredCollections.value = response.body.also { hideLoading() }
                is RepoErrorResponse -> handleError(response.error, true)
            }
        }
    }

    fun loadAds() {
        viewModelScope.launch {
            (homeDataSource.getAds() as? RepoSuccessResponse)?.let { adBanner.value = it.body }
        }
    }

    /** The store's branches: the chosen one's name, whether to offer a choice, and its open state. */
    fun loadBranches(forceRefresh: Boolean) {
        viewModelScope.launch {
            val response = storeDataSource.getStoreInfo(forceRefresh)
            // Returns from the coroutine once the error is handled, so nothing below runs.
            if (response is RepoErrorResponse) return@launch handleError(response.error, true)
            val store = (response as RepoSuccessResponse).body.data
            val branchId = storeDataSource.getCurrentBranchId()
            // A choice is offered only with two or more branches; a null branch list counts as
            // none.
            branchSelectionVisible.value = store.branches.orEmpty().size > 1
            // Null when no branch matches the current branch id.
            selectedBranchName.value = store.branches?.firstOrNull { it.id == branchId }?.name
            orderTrackingVisible.value = store.orderTrackingEnabled
            (homeDataSource.getStoreStatus(branchId) as? RepoSuccessResponse)?.body?.data?.let {
                storeStatus.value = it.isOpen to it.nearestOpening
            }
            // Reached whether or not the status call succeeded.
            hideLoading()
        }
    }

    /** Back on the screen: the branch and the order tracking as they are now. */
    fun refresh() {
        // Uses the cached store without a fetch; with no store cached, no event is raised.
        val store = storeDataSource.getStore() ?: return
        branchEvent.value = store.branches?.firstOrNull { it.id == storeDataSource.getCurrentBranchId() }?.name
        orderTrackingEvent.value = store.orderTrackingEnabled
    }

    fun retry() {
        loadAds()
        loadCollections(true)
        // Each load launches its own coroutine, so the three run side by side, with collections
        // showing progress and the store forced to refetch.
        loadBranches(true)
    }

    fun openBranchSelection() = navigate(R.id.branchSelectionDialog)

    fun openOrderTracking() = navigate(R.id.orderTrackingFragment)

    fun isLoading(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()

    /** The collection screen's branch and open state, loading meanwhile. */
    fun getHome() {
        // Shown here because loadBranches only hides the loading state, never shows it.
        showLoading()
        loadBranches(false)
    }

    /** The content needs no download: only the branch and open state load. */
    fun setDownloadedContent() = loadBranches(false)
}
