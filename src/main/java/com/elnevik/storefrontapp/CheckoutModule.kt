package com.elnevik.storefrontapp

import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import deliveryaddress.DeliveryAddressViewModel
import deliveryaddress.DeliveryMethodAdapter
import deliveryaddress.DeliveryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Checkout's sections: the delivery method and address, their data source and adapter. */
val checkoutModule = module {
    single { CheckoutDataSource(get(), get()) }
    factory { DeliveryMethodAdapter() }
    viewModel { DeliveryViewModel(get(), get(), get()) }
    viewModel { DeliveryAddressViewModel(get(), get()) }
}
