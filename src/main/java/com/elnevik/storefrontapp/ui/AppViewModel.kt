package com.elnevik.storefrontapp.ui

import base.AppSettings
import base.BaseViewModel

/** AppActivity's view model, which its screens share as `hostActivity.viewModel`. */
class AppViewModel(appSettings: AppSettings) : BaseViewModel(appSettings)
