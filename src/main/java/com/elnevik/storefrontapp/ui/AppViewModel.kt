package com.elnevik.storefrontapp.ui

import base.AppSettings
import base.BaseViewModel
import base.Theme
import livedata.SingleLiveEvent

/** AppActivity's view model, which its screens share as `hostActivity.viewModel`. */
class AppViewModel(appSettings: AppSettings) : BaseViewModel(appSettings) {
    /** The id of an order placed or changed; the orders screen fetches its list again. */
    val orderUpdate = SingleLiveEvent<String>()

    /** The store's colours. */
    fun storeTheme(): Theme = appSettings.getDefaultTheme()

    /** The collections grid's and the featured list's item style: the store's colours. */
    fun categoryStyle(): Theme = storeTheme()

    /**
     * Same as categoryStyle; both follow storeTheme, so a theme change reaches both.
     */
    fun featuredStyle(): Theme = storeTheme()
}
