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
import org.koin.core.module.Module

internal object SideMenuModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Every definition is a factory in the root scope, without qualifier or secondary types
        module.factory<SideMenuViewModel>(definition = SideMenuViewModelFactory)
        module.factory<BranchesViewModel>(definition = BranchesViewModelFactory)
        module.factory<StoreInfoViewModel>(definition = StoreInfoViewModelFactory)
        module.factory<LanguageViewModel>(definition = LanguageViewModelFactory)
        module.factory<CurrencyViewModel>(definition = CurrencyViewModelFactory)
        module.factory<AccountViewModel>(definition = AccountViewModelFactory)
        module.factory<AddressesAdapter>(definition = AddressesAdapterFactory)
        module.factory<LanguageAdapter>(definition = LanguageAdapterFactory)
        module.factory<StaticPagesAdapter>(definition = StaticPagesAdapterFactory)
        module.factory<CollectionsAdapter>(definition = CollectionsAdapterFactory)
        module.factory<SideMenuAdapter>(definition = SideMenuAdapterFactory)
        module.factory<ContactUsViewModel>(definition = ContactUsViewModelFactory)
        module.factory<CurrencyAdapter>(definition = CurrencyAdapterFactory)
        module.factory<OrdersAdapter>(definition = OrdersAdapterFactory)
        module.factory<ProfileViewModel>(definition = ProfileViewModelFactory)
    }

}
