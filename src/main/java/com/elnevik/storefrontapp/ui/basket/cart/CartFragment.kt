/*
 * Shows the basket's cart list inside BasketFragment's cartContainer, starting from the
 * CartFragmentArgs bundle that BasketFragment supplies. Events from the shared CartViewModel are
 * passed to binding extension functions: successEvent to setUpSuccess and removeCartEvent to
 * setRemoveCartEvent. Item clicks are routed by the id of the tapped view. The row opens product
 * details through navigation, plus and minus change the quantity through the view model, and the
 * details text opens a dialog. Loading state from the base class is written to the binding.
 */
package com.elnevik.storefrontapp.ui.basket.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import base.BaseViewModel
import base.CollectionsAdapter
import basket.BasketFragmentDirections
import cart.CartAdapter
import cart.CartFragmentArgs
import cart.CartViewModel
import cart.ProductDetailsDialogFragment
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import binding.FragmentCartBinding as CartFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CartFragment : BaseFragment() {

    private lateinit var
            viewBinding: CartFragmentBinding

    private val args: CartFragmentArgs by navArgs()

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the same CartViewModel is reused
     * when BasketFragment replaces this fragment on each cart load.
     */
    private val viewModel: CartViewModel by sharedViewModel()

    private val adapter: CartAdapter by inject()


    override fun provideViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        viewBinding = CartFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            setupObservable(args.isWithText)

            cartRc.adapter = adapter
            // The list comes from the navigation arguments, the items as they were when this
            // screen opened, until a change brings the server's cart (setUpSuccess).
            adapter.items = args.cartItems
            viewModel.successEvent.observe(viewLifecycleOwner) {
                setUpSuccess(it)
            }

            viewModel.removeCartEvent.observe(viewLifecycleOwner) {
                setRemoveCartEvent(it)
            }
        }
        // A click whose item is null does nothing, and clicks on views whose ids are not among the
        // four handled below are ignored.
        adapter.setOnItemClickListener(object : CollectionsAdapter.OnCollectionClickListener {
            override fun onItemClick(view: View, item: Any?, position: Int) {
                val cartItem = item as CartItem?
                cartItem?.let {
                    when (view.id) {
                        R.id.rootContainer -> {
                            // A missing product or parent_pk sends -1 as the id.
                            val productDetailsNavDirection =
                                BasketFragmentDirections.actionBasketFragmentToDetailsFragment(
                                    cartItem.product?.parent_pk ?: -1, cartItem
                                )
                            // Navigation throws if the current destination has no such action, for
                            // example after a quick second tap has already left the basket, so
                            // navigate runs only when the action is found.
                            findNavController().currentDestination?.getAction(R.id.action_basketFragment_to_detailsFragment)
                                ?.let {
                                    findNavController()
                                        .navigate(productDetailsNavDirection)
                                }
                        }
                        // Increase sends a fixed step of 1 with the item's key, while decrease
                        // hands over the whole CartItem.
                        R.id.btnPlus -> viewModel.increaseQuantity(
                            1,
                            cartItem.key
                        )
                        R.id.btnMinus -> viewModel.decreaseQuantity(cartItem)

                        R.id.detailsText -> {
                            val productDetailsDialogFragment =
                                ProductDetailsDialogFragment(cartItem)
                            // BasketFragment adds this fragment through its childFragmentManager,
                            // so parentFragmentManager here is that child manager and the dialog
                            // is attached to BasketFragment.
                            productDetailsDialogFragment.show(parentFragmentManager, ProductDetailsDialogFragment.TAG)
                        }
                    }

                }
            }

        })
    }


    /**
     * Routes the loading flag into the binding's loading variable.
     */
    override fun setLoading(isLoading: Boolean) {
        viewBinding.setLoading(isLoading)
    }

    private fun CartFragmentBinding.setupObservable(isWithText: Boolean?) {
        withText = isWithText
    }

    companion object {
        const val TAG = "CartFragment"
        const val ARG_IS_WITH_TEXT = "ARG_IS_WITH_TEXT"
    }
}
