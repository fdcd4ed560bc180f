/*
 * Registers checkout's dependencies with Koin. CheckoutDataSource is one shared instance,
 * DeliveryMethodAdapter is made new at each injection, and each view model gets its constructor
 * arguments by type from the started modules.
 */
package com.elnevik.storefrontapp

import checkout.CheckoutViewModel
import app.customfields.AddressViewModel
import app.customfields.StandardCustomFieldsViewModel
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import deliveryaddress.DeliveryAddressViewModel
import deliveryaddress.DeliveryMethodAdapter
import deliveryaddress.DeliveryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Checkout and its sections (delivery method and address, order custom fields) and the address screen. */
val checkoutModule = module {
    // Single, so every checkout view model works with the same data source.
    single { CheckoutDataSource(get(), get()) }
    factory { DeliveryMethodAdapter() }
    viewModel { DeliveryViewModel(get(), get(), get()) }
    viewModel { DeliveryAddressViewModel(get(), get()) }
    viewModel { CheckoutViewModel(get(), get(), get(), get()) }
    viewModel { StandardCustomFieldsViewModel(get()) }
    viewModel { AddressViewModel(get(), get()) }
}
