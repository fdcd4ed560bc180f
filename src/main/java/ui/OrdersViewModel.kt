/*
 * Loads the user's orders once when created, and again on each call to update, publishing the list
 * through getOrders.
 */
package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.order.OrdersDataSource
import com.elnevik.storefrontapp.data.order.models.Order
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

/** The orders screen's view model: the signed-in user's orders from the server. */
class OrdersViewModel(appSettings: AppSettings, private val ordersDataSource: OrdersDataSource) : BaseViewModel(appSettings) {
    private val _orders = MutableLiveData<List<Order>>()
    fun getOrders(): LiveData<List<Order>> = _orders

    init {
        // The fetch starts at construction, so the first observer gets the orders without asking
        // for them.
        loadOrders()
    }

    /** An order changed ([orderId] names it): the list is fetched again. */
    fun update(orderId: String) = loadOrders()

    private fun loadOrders() {
        // showLoading runs before the launch. Success hides it and publishes the list, while an
        // error is left to handleError, and the list keeps its last value.
        showLoading()
        viewModelScope.launch {
            when (val response = ordersDataSource.getOrders()) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    _orders.value = response.body.data
                }
                is RepoErrorResponse -> handleError(response.error, true)
            }
        }
    }
}
