/*
 * A view model that only passes the settings to its base.
 */
package app.contactus

import base.AppSettings
import base.BaseViewModel

class ContactUsViewModel(appSettings: AppSettings) : BaseViewModel(appSettings)
