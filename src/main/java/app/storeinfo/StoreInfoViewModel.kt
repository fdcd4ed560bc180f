/*
 * Adds no members of its own and inherits BaseViewModel's loading, error and navigation state.
 */
package app.storeinfo

import base.AppSettings
import base.BaseViewModel

class StoreInfoViewModel(appSettings: AppSettings) : BaseViewModel(appSettings)
