/*
 * Copies the store's WhatsApp business details, when present, into the view model's observed
 * source.
 */
package app.sidemenu

class WhatsappClickCoroutine(private val viewModel: SideMenuViewModel) {

    suspend fun run() {
        viewModel.getStoreData()?.liveChat?.whatsappBusiness?.let {
            viewModel.whatsappBusinessSource.value = it
        }
    }

}
