package com.elnevik.storefrontapp.data.pushNotification

import android.content.Context
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationCounterResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.StoreFrontApi
import com.elnevik.storefrontapp.data.remote.repoCall
import com.squareup.moshi.Moshi
import java.util.UUID

/** This device's identity for notifications, and its unread count on the server. */
class PushNotificationDataSource(
    private val api: StoreFrontApi,
    private val moshi: Moshi,
    context: Context
) {
    /**
     * The device id lives in its own preferences file, apart from the branch choice kept in
     * storefront_store.
     */
    private val prefs = context.getSharedPreferences("storefront_device", Context.MODE_PRIVATE)

    /** A random id made on first use and kept from then on. */
    @Synchronized
    fun getDeviceID(): String? = prefs.getString(DEVICE_ID, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(DEVICE_ID, it).apply() }

    /**
     * Either argument may be null; Retrofit then leaves that query parameter out of the request.
     */
    suspend fun getUnreadNotificationCounter(branchId: Int?, deviceId: String?): RepoResponse<NotificationCounterResponse> =
        repoCall(moshi) { api.getUnreadNotificationCounter(branchId, deviceId) }

    private companion object {
        /**
         * Renaming this key loses the stored id, and the device then gets a new one.
         */
        const val DEVICE_ID = "device_id"
    }
}
