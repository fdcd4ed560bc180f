/*
 * A view model that only passes the settings, plus an empty adapter.
 */
package app.currency

import base.AppSettings
import base.BaseViewModel

class CurrencyViewModel(appSettings: AppSettings) : BaseViewModel(appSettings)

class CurrencyAdapter
