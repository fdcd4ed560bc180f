/*
 * Registers three view models with Koin. Each get() is resolved by parameter type from other
 * modules, and DetailsViewModel also receives the Android context.
 */
package com.elnevik.storefrontapp.ui.details

import details.DetailsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import x8.CustomFieldsViewModel
import x8.VariantsViewModel

/** The product details screen's view models and its children's. */
val detailsModule = module {
    viewModel { DetailsViewModel(get(), get(), get(), get(), androidContext()) }
    viewModel { VariantsViewModel(get()) }
    viewModel { CustomFieldsViewModel(get()) }
}
