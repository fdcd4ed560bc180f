package com.elnevik.storefrontapp

import android.app.Application
import app.sidemenu.ChildCollectionsAdapter
import app.sidemenu.SideMenuModule
import base.AppSettings
import base.BaseViewModel
import basket.BasketViewModel
import cart.CartAdapter
import cart.CartViewModel
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.dataModule
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.AppViewModel
import com.elnevik.storefrontapp.ui.PlatformPluginInitializer
import com.elnevik.storefrontapp.ui.home.homeModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import login.LoginByEmailViewModel
import start.StartViewModel
import ui.OrdersViewModel

/** What the screens inject: the settings, the start's helpers and the view models. */
val appModule = module {
    single { AppSettings(androidContext()) }
    single { PlatformPluginInitializer() }
    viewModel { BaseViewModel(get()) }
    viewModel { AppViewModel(get()) }
    viewModel { StartViewModel(get(), get()) }
    factory { ChildCollectionsAdapter() }
    viewModel { BasketViewModel(get(), get()) }
    viewModel { CartViewModel(get(), get()) }
    factory { CartAdapter() }
    viewModel { OrdersViewModel(get(), get()) }
    viewModel { LoginByEmailViewModel(get(), get(), get()) }
}

class StoreFrontApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@StoreFrontApplication)
            modules(appModule, dataModule, module(moduleDeclaration = SideMenuModule), homeModule, checkoutModule)
        }
    }

    /** Whether the user holds a token in the current branch. */
    fun getLoginState(): Boolean = get<AuthDataSource>().getUserToken(get<StoreDataSource>().getCurrentBranchId()) != null
}
