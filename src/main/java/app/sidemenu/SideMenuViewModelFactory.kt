/*
 * A Koin factory for SideMenuViewModel that resolves the store data source, the push notification
 * data source and the app settings from the given scope, ignoring the supplied parameters.
 */
package app.sidemenu

import base.AppSettings
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SideMenuViewModelFactory : (Scope, ParametersHolder) -> SideMenuViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SideMenuViewModel = SideMenuViewModel(
		
		scope.get(StoreDataSource::class),
		scope.get(PushNotificationDataSource::class),
		scope.get(AppSettings::class, null, null)
	)

}
