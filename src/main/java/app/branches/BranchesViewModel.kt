/*
 * A view model that only passes the settings to its base.
 */
package app.branches

import base.AppSettings
import base.BaseViewModel

class BranchesViewModel(appSettings: AppSettings) : BaseViewModel(appSettings)
