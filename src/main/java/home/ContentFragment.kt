package home

import a9.CategoryProductsFragment

/** A collection's body: the chosen branch's products of the collection whose "slug" it is given. */
class ContentFragment : CategoryProductsFragment() {
    /**
     * The branch is read on each load, so a branch change shows on the next load.
     */
    override suspend fun loadProducts(slug: String?) =
        homeDataSource.getProducts(null, slug, storeDataSource.getCurrentBranchId())
}
