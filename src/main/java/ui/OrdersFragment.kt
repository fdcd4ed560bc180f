/*
 * Shows the user's order history in a RecyclerView fed by an injected OrdersAdapter. Once the view
 * exists, it observes the view model's orders and the host activity's order updates. Each goes
 * through a DataChangeObserver, told apart by its second argument, 0 or 1. The progress view
 * follows BaseFragment's loading state through setLoading.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.account.OrdersAdapter
import base.BaseFragment
import binding.FragmentOrdersHistoryBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's orders; DataChangeObserver fills the list and passes order changes to the view model. */
class OrdersFragment : BaseFragment() {
    val viewModel: OrdersViewModel by viewModel()
    val collectionsAdapter: OrdersAdapter by inject()
    private lateinit var viewBinding: FragmentOrdersHistoryBinding

    override fun provideViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentOrdersHistoryBinding.inflate(inflater, container, false)
        // The adapter is set before any observer is registered, so the first orders find it in
        // place.
        viewBinding.recyclerOrders.adapter = collectionsAdapter
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getOrders().observe(viewLifecycleOwner, DataChangeObserver(this, 0))
        hostActivity.viewModel.orderUpdate.observe(viewLifecycleOwner, DataChangeObserver(this, 1))
    }

    override fun setLoading(isLoading: Boolean) {
        // viewBinding is set in onCreateView; a call before then throws
        // UninitializedPropertyAccessException.
        viewBinding.progress.isVisible = isLoading
    }
}
