/*
 * Declares two view models that only pass on the settings, and an empty adapter class.
 */
package app.account

import base.AppSettings
import base.BaseViewModel

class AccountViewModel(appSettings: AppSettings) : BaseViewModel(appSettings)

class ProfileViewModel(appSettings: AppSettings) : BaseViewModel(appSettings)

class AddressesAdapter
