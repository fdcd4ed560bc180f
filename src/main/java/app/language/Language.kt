package app.language

import base.AppSettings
import base.BaseViewModel

/**
 * Only BaseViewModel's behaviour; LanguageViewModelFactory builds it.
 */
class LanguageViewModel(appSettings: AppSettings) : BaseViewModel(appSettings)

class LanguageAdapter
