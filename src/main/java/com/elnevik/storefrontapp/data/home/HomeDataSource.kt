package com.elnevik.storefrontapp.data.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.StoreFrontApi
import com.elnevik.storefrontapp.data.remote.repoCall
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.squareup.moshi.Moshi

/** The homes' data: a branch's categories and open state, products, collections and ads. */
class HomeDataSource(private val api: StoreFrontApi, private val moshi: Moshi) {
    private val collections = MutableLiveData<List<Collections>>()

    /** The shop's collections as last fetched (the standard home's grid). */
    fun getCollections(): LiveData<List<Collections>> = collections

    suspend fun getCategories(branchId: Int) = repoCall(moshi) { api.getCategories(branchId) }

    /** The branch's products of a category, or of a collection. */
    suspend fun getProducts(category: String?, collection: String?, branchId: Int): RepoResponse<GenericResponse<List<Product>>> =
        repoCall(moshi) { api.getProducts(category, collection, branchId) }

    /** The collections (kept for [getCollections]), or only the featured ones. */
    suspend fun loadCollections(featured: Boolean): RepoResponse<GenericResponse<List<Collections>>> =
        repoCall(moshi) { api.getCollections(featured) }
            .also { if (it is RepoSuccessResponse && !featured) collections.postValue(it.body.data) }

    suspend fun getAds(): RepoResponse<AdBanner> = repoCall(moshi) { api.getAds() }

    suspend fun getStoreStatus(branchId: Int) = repoCall(moshi) { api.getStoreStatus(branchId) }

    suspend fun getPage(slug: String): RepoResponse<GenericResponse<StaticPage>> = repoCall(moshi) { api.getPage(slug) }
}

data class Category(val name: String? = null, val slug: String? = null)

/** Whether the branch takes orders now, and when it opens next if not. */
data class StoreStatus(val isOpen: Boolean? = null, val nearestOpening: String? = null)
