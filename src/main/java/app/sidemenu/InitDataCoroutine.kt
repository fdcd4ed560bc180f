/*
 * Shows loading, loads static pages, starts the poll, hides loading.
 */
package app.sidemenu

import kotlinx.coroutines.delay

internal suspend fun SideMenuViewModel.initDataCoroutine() {
    showLoading()
    this.loadStaticPages()
    launchNotificationCounterPoll()
    delay(100)
    hideLoading()
}
