/*
 * Koin definitions as singleton objects, each a function from a Scope and a ParametersHolder to
 * one type. The view model factories resolve AppSettings from the scope and pass it on; the
 * adapter factories use no-argument constructors. None of them reads the parameters. Each call
 * builds a new instance, so whether one is shared depends on how the module registers it.
 */
package app.sidemenu

import app.account.AccountViewModel
import app.account.AddressesAdapter
import app.account.OrdersAdapter
import app.account.ProfileViewModel
import app.branches.BranchesViewModel
import app.contactus.ContactUsViewModel
import app.currency.CurrencyAdapter
import app.currency.CurrencyViewModel
import app.language.LanguageAdapter
import app.language.LanguageViewModel
import app.staticpages.StaticPagesAdapter
import app.storeinfo.StoreInfoViewModel
import base.AppSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The Koin definitions of SideMenuModule beside SideMenuViewModelFactory.

object BranchesViewModelFactory : (Scope, ParametersHolder) -> BranchesViewModel {
    /**
     * scope.get throws when AppSettings has no Koin definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BranchesViewModel(scope.get(AppSettings::class))
}

object StoreInfoViewModelFactory : (Scope, ParametersHolder) -> StoreInfoViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StoreInfoViewModel(scope.get(AppSettings::class))
}

object LanguageViewModelFactory : (Scope, ParametersHolder) -> LanguageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LanguageViewModel(scope.get(AppSettings::class))
}

object CurrencyViewModelFactory : (Scope, ParametersHolder) -> CurrencyViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CurrencyViewModel(scope.get(AppSettings::class))
}

object AccountViewModelFactory : (Scope, ParametersHolder) -> AccountViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountViewModel(scope.get(AppSettings::class))
}

object ContactUsViewModelFactory : (Scope, ParametersHolder) -> ContactUsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContactUsViewModel(scope.get(AppSettings::class))
}

object ProfileViewModelFactory : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProfileViewModel(scope.get(AppSettings::class))
}

/**
 * The adapters need nothing from the scope.
 */
object AddressesAdapterFactory : (Scope, ParametersHolder) -> AddressesAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AddressesAdapter()
}

object LanguageAdapterFactory : (Scope, ParametersHolder) -> LanguageAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LanguageAdapter()
}

object StaticPagesAdapterFactory : (Scope, ParametersHolder) -> StaticPagesAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StaticPagesAdapter()
}

/**
 * CollectionsAdapter here resolves to the class in this package, not to base.CollectionsAdapter,
 * since no import names it.
 */
object CollectionsAdapterFactory : (Scope, ParametersHolder) -> CollectionsAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CollectionsAdapter()
}

object SideMenuAdapterFactory : (Scope, ParametersHolder) -> SideMenuAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SideMenuAdapter()
}

object CurrencyAdapterFactory : (Scope, ParametersHolder) -> CurrencyAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CurrencyAdapter()
}

/**
 * OrdersAdapter is the app.account row adapter for orders.
 */
object OrdersAdapterFactory : (Scope, ParametersHolder) -> OrdersAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OrdersAdapter()
}
