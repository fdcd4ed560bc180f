package com.elnevik.storefrontapp.data.store

import android.content.Context
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.StoreFrontApi
import com.elnevik.storefrontapp.data.remote.repoCall
import com.elnevik.storefrontapp.data.store.models.Store
import com.squareup.moshi.Moshi
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The store from the server, kept after the first success; and the branch the user shops in. */
class StoreDataSource(private val api: StoreFrontApi, private val moshi: Moshi, context: Context) {
    private val prefs = context.getSharedPreferences("storefront_store", Context.MODE_PRIVATE)
    /**
     * Concurrent first calls share one fetch: later callers wait and then find the kept store.
     */
    private val lock = Mutex()

    /**
     * Volatile because getCurrentBranchId and getStore read it without taking the lock.
     */
    @Volatile
    private var store: GenericResponse<Store>? = null

    /** The kept store unless [forceRefresh] or none is kept yet; a failed fetch keeps the old one. */
    suspend fun getStoreInfo(forceRefresh: Boolean): RepoResponse<GenericResponse<Store>> = lock.withLock {
        store?.takeUnless { forceRefresh }?.let { return RepoSuccessResponse(it) }
        repoCall(moshi) { api.getStore() }.also { if (it is RepoSuccessResponse) store = it.body }
    }

    /** The chosen branch, else the store's main branch (its first if none is main), else 0. */
    fun getCurrentBranchId(): Int = prefs.getInt(BRANCH_ID, -1).takeIf { it >= 0 }
        ?: store?.data?.branches?.let { branches -> (branches.firstOrNull { it.isMainBranch } ?: branches.firstOrNull())?.id }
        ?: 0

    /** The kept store, if fetched. */
    fun getStore(): Store? = store?.data

    /**
     * apply writes later on disk but updates memory at once, so getCurrentBranchId sees it; a
     * negative id reads back as unset.
     */
    fun setCurrentBranchId(branchId: Int) = prefs.edit().putInt(BRANCH_ID, branchId).apply()

    private companion object {
        const val BRANCH_ID = "branch_id"
    }
}
