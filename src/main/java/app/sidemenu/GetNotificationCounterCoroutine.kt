package app.sidemenu

import com.elnevik.storefrontapp.data.pushNotification.models.NotificationCounterResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.delay

internal suspend fun GetNotificationCounterCoroutine(viewModel: SideMenuViewModel) {
    val result = viewModel.getPushNotificationDataSource().getUnreadNotificationCounter(
        viewModel.getMainBranchId(),
        viewModel.getPushNotificationDataSource().getDeviceID()
    )

    if (result is RepoSuccessResponse<*>) {
        (result.body as NotificationCounterResponse).let {
            // No unread notification, or no counter, posts an empty text, which hides the badge.
            if (it.counter != null && it.counter != 0)
                viewModel.getNotificationCounterSource.value = it.counter.toString()
            else viewModel.getNotificationCounterSource.value = ""
        }
    }
    // Poll again after one minute
    delay(60000)
    viewModel.launchNotificationCounterPoll()
}
