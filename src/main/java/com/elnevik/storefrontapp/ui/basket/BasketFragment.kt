/*
 * Hosts the basket screen. It asks the shared BasketViewModel to load the cart, then pushes each
 * observed value into the view binding: items, totals, discount, coupon, item count and loading.
 * Every cart list the view model emits replaces the nested CartFragment in cartContainer, passing
 * the items and the isWithText flag through CartFragmentArgs. Two buttons navigate onward, one to
 * the auth graph for checkout and one to the home graph to keep shopping. A boolean in the back
 * stack entry's saved state can trigger a cart reload.
 */
package com.elnevik.storefrontapp.ui.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import base.BaseViewModel
import basket.BasketFragmentArgs
import basket.BasketFragmentDirections
import basket.BasketViewModel
import binding.FragmentBasketBinding as BasketFragmentBinding
import cart.CartFragmentArgs
import com.elnevik.storefrontapp.ui.basket.cart.CartFragment
import com.makane.fireflyburgeriq.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BasketFragment : BaseFragment() {

    private lateinit var
            viewBinding: BasketFragmentBinding

    private val args: BasketFragmentArgs by navArgs()

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than to
     * this fragment and outlives this view.
     */
    private val viewModel: BasketViewModel by sharedViewModel()

    override fun provideViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = BasketFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setupObservable()

        val navController = NavHostFragment.findNavController(this)
        val navBackStackEntry = navController.currentBackStackEntry
        // Null when there is no current back stack entry, in which case the refresh observer below
        // is never attached.
        val savedStateHandle = navBackStackEntry?.savedStateHandle

        viewModel.loadCart()

        // Each loaded cart opens the cart list with its items.
        viewModel.cartItems.observe(viewLifecycleOwner) {
            // replace discards any previous CartFragment in the container and builds a new one, so
            // its arguments always hold the latest list; for example, two loads create two
            // instances, the second replacing the first.
            childFragmentManager.commit {
                replace(R.id.cartContainer, CartFragment::class.java, CartFragmentArgs(args.isWithText, it).toBundle())
            }
        }

        viewBinding.checkoutBtn.setOnClickListener {
            this@BasketFragment.findNavController()
                .navigate(BasketFragmentDirections.actionBasketFragmentToAuthGraph())
        }

        viewModel.totalPrice.observe(viewLifecycleOwner){
            viewBinding.totalPriceTxt.text = it
        }
        viewModel.subTotalPrice.observe(viewLifecycleOwner){
            // Null results from eventContentIfNotHandled are skipped here and in the observers
            // below, leaving the binding's last value in place.
            it.eventContentIfNotHandled()?.let {
                viewBinding.setSubTotalPrice(it)
            }
        }
        viewModel.discountValue.observe(viewLifecycleOwner){
            it.eventContentIfNotHandled()?.let {
                viewBinding.setDiscountValue(it)
            }
        }
        viewModel.couponPrice.observe(viewLifecycleOwner){
            it.eventContentIfNotHandled()?.let { viewBinding.setCouponPrice(it) }
        }
        viewModel.loading.observe(viewLifecycleOwner){
            viewBinding.setLoading(it)
        }
        viewModel.itemsCount.observe(viewLifecycleOwner){
            it.eventContentIfNotHandled()?.let { viewBinding.setItemsCount(it) }
        }

        viewBinding.continueShopping.setOnClickListener{
            this@BasketFragment.findNavController()
                .navigate(BasketFragmentDirections.actionBasketFragmentToHomeFragmentNavGraph())

        }

        // Reloads the cart only when the stored value is true, and a false value is ignored;
        // observing with viewLifecycleOwner stops delivery once the view is destroyed.
        savedStateHandle?.getLiveData<Boolean>("refresh_cart_in_basket_fragment")?.observe(viewLifecycleOwner){
            if(it){
                viewModel.loadCart()
            }
        }
    }

    private fun BasketFragmentBinding.setupObservable() {
        withText = args.isWithText
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
