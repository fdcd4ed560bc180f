/*
 * Shows one category's products for the branch chosen in storeDataSource. onViewCreated reads the
 * "slug" argument and passes it to loadProducts inside the view's lifecycle scope. A success hands
 * the product list to a new ProductsAdapter, and an error goes to showError. loadProducts is open
 * and protected so a subclass can change where products come from and still keep this rendering.
 * Each row shows a title and a price, and a tap opens the details screen with the product's id.
 */
package a9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import base.showError
import binding.FragmentHomeContentBinding
import com.elnevik.storefrontapp.data.home.HomeDataSource
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.makane.fireflyburgeriq.R
import details.DetailsFragmentArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** A home tab's page: the chosen branch's products of the category whose "slug" it is given. */
open class CategoryProductsFragment : Fragment() {
    /**
     * Injected and protected so that a subclass overriding loadProducts can reach both data
     * sources.
     */
    protected val homeDataSource: HomeDataSource by inject()
    protected val storeDataSource: StoreDataSource by inject()
    /**
     * Set in onCreateView; reading it before the view exists throws.
     */
    private lateinit var binding: FragmentHomeContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and never writes to binding afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // requireArguments throws if the fragment was created without arguments; a missing
            // "slug" key passes null on to loadProducts.
            when (val response = loadProducts(requireArguments().getString("slug"))) {
                is RepoSuccessResponse -> binding.recyclerView.adapter = ProductsAdapter(response.body.data)
                is RepoErrorResponse -> showError(requireContext(), response.error)
            }
        }
    }

    /**
     * Asks for the slug's products at the branch storeDataSource holds when the call is made; the
     * middle argument is always null here.
     */
    protected open suspend fun loadProducts(slug: String?): RepoResponse<GenericResponse<List<Product>>> =
        homeDataSource.getProducts(slug, null, storeDataSource.getCurrentBranchId())

    class ProductsAdapter(private val products: List<Product>) : RecyclerView.Adapter<ProductsAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.txtName)
            val price: TextView = view.findViewById(R.id.txtPrice)
        }

        // The list is fixed when the adapter is built and has no setter, so showing new products
        // means building a new adapter, as onViewCreated does.
        override fun getItemCount() = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.view_item_products, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.name.text = products[position].title
            // A product without a price gets null text; a value of 12.5 with finalCurrency "USD"
            // reads "12.5 USD".
            holder.price.text = products[position].price?.let { "${it.value} ${it.finalCurrency}" }
            holder.itemView.setOnClickListener {
                // A product whose id is null opens the details screen with id 0.
                it.findNavController().navigate(R.id.action_to_details, DetailsFragmentArgs(products[position].id ?: 0).toBundle())
            }
        }
    }
}
