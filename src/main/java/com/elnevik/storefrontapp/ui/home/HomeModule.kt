package com.elnevik.storefrontapp.ui.home

import a9.HomeViewModel
import com.elnevik.storefrontapp.data.home.HomeDataSource
import home.CategoryAdapter
import home.FeaturedCollectionAdapter
import home.HomeStandardViewModel
import home.HomeTabsAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** What the home screens inject: their data source, view models and list adapters. */
val homeModule = module {
    // One HomeDataSource for the whole app; the adapters are factories, so every screen gets new
    // instances.
    single { HomeDataSource(get(), get()) }
    viewModel { HomeViewModel(get(), get(), get()) }
    viewModel { HomeStandardViewModel(get(), get(), get()) }
    factory { CategoryAdapter(get()) }
    factory { FeaturedCollectionAdapter() }
    factory { HomeTabsAdapter() }
}
