package com.elnevik.storefrontapp.data.pushNotification.models

/** Unread notifications of one device in one branch. */
data class NotificationCounterResponse(val counter: Int? = null)
