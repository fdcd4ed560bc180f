/*
 * Drives the home screen. loadHome resets the tabs, loads the store info, then the chosen branch's
 * categories, open state and order-tracking flag, and publishes the tab titles last.
 * loadSelectedBranch separately publishes the branch name and whether the branch picker is shown.
 * The categories are kept in a private list so getCategorySlug can turn a tab position back into a
 * slug. A store or categories error stops the load through handleError, while a failed status
 * request is ignored.
 */
package a9

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.home.Category
import com.elnevik.storefrontapp.data.home.HomeDataSource
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.makane.fireflyburgeriq.R
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/** The flat home: the chosen branch's categories (as tab titles), its name and open state. */
class HomeViewModel(
    private val storeDataSource: StoreDataSource,
    private val homeDataSource: HomeDataSource,
    appSettings: AppSettings
) : BaseViewModel(appSettings) {
    /**
     * Holds isOpen paired with nearestOpening; it is set only when the status request succeeds, so
     * a failure keeps the previous pair.
     */
    private val storeStatus = MutableLiveData<Pair<Boolean?, String?>>()
    /**
     * Set to true at the start of every loadHome, before the new titles arrive.
     */
    private val resetTabs = SingleLiveEvent<Boolean?>()
    private val branchName = MutableLiveData<String?>()
    /**
     * Wraps the category names in the same order as categories, so tab i's slug is
     * categories[i].slug.
     */
    private val categoryTitles = MutableLiveData<GenericResponse<*>>()
    private val branchVisibility = MutableLiveData<Boolean>()
    private val refreshEvent = SingleLiveEvent<Any>()
    private val orderTrackingVisibility = MutableLiveData<Boolean>()
    /**
     * Replaced only on a successful categories load; after an error it still holds the previous
     * list, and getCategorySlug answers from it.
     */
    private var categories: List<Category> = emptyList()

    fun getStoreStatus(): LiveData<Pair<Boolean?, String?>> = storeStatus
    fun getResetTabs(): LiveData<Boolean?> = resetTabs
    fun getBranchName(): LiveData<String?> = branchName
    fun getCategories(): LiveData<GenericResponse<*>> = categoryTitles
    fun getBranchVisibility(): LiveData<Boolean> = branchVisibility
    fun getRefreshEvent(): LiveData<*> = refreshEvent
    fun getOrderTrackingVisibility(): LiveData<Boolean> = orderTrackingVisibility

    /** Clears the tabs, then loads the branch's categories and open state; [forceRefresh] fetches the store anew. */
    fun loadHome(forceRefresh: Boolean) {
        // Set synchronously, outside the coroutine, so the reset is published before any loaded
        // data.
        resetTabs.value = true
        viewModelScope.launch {
            showLoading()
            val store = storeDataSource.getStoreInfo(forceRefresh)
            // On a store error the coroutine ends here, and nothing after this line runs.
            if (store is RepoErrorResponse) return@launch handleError(store.error, true)
            // Read after the store info has loaded, so it reflects the store just fetched.
            val branchId = storeDataSource.getCurrentBranchId()
            when (val response = homeDataSource.getCategories(branchId)) {
                is RepoErrorResponse -> return@launch handleError(response.error, true)
                is RepoSuccessResponse -> categories = response.body.data
            }
            (homeDataSource.getStoreStatus(branchId) as? RepoSuccessResponse)?.body?.data?.let {
                // Example: an open store yields true paired with whatever nearestOpening holds.
                storeStatus.value = it.isOpen to it.nearestOpening
            }
            // A missing store or a null flag both give false.
            orderTrackingVisibility.value = storeDataSource.getStore()?.orderTrackingEnabled == true
            hideLoading()
            // Published after categories is stored, so tab i can already call getCategorySlug(i).
            // Example: slugs "b" and "d" give two titles, and getCategorySlug(1) returns "d".
            categoryTitles.value = GenericResponse(categories.map { it.name })
        }
    }

    /** The chosen branch's name; the choice is offered when the store has several branches. */
    fun loadSelectedBranch() {
        viewModelScope.launch {
            // Uses the store info without forcing a refresh; an error or missing data gives an
            // empty branch list.
            val branches = (storeDataSource.getStoreInfo(false) as? RepoSuccessResponse)?.body?.data?.branches.orEmpty()
            // The picker shows only with two or more branches; zero or one gives false.
            branchVisibility.value = branches.size > 1
            // If no branch matches the current id, the name is null.
            branchName.value = branches.firstOrNull { it.id == storeDataSource.getCurrentBranchId() }?.name
        }
    }

    fun refreshBranch() = loadSelectedBranch()

    /**
     * A position out of range, or any position before the first successful load, gives null.
     */
    fun getCategorySlug(position: Int): String? = categories.getOrNull(position)?.slug

    /**
     * These three handlers only navigate, each to a fixed destination.
     */
    fun onSelectBranchClicked() = navigate(R.id.branchSelectionDialog)

    fun onOrderTrackingClicked() = navigate(R.id.orderTrackingFragment)

    fun onMenuClicked() = navigate(R.id.nav_drawer_activity)
}
