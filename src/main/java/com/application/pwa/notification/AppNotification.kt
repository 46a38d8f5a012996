package com.application.pwa.notification

import android.content.Context
import notifier.NotificationSender

/**
 * A notification to show, from a push message, the polling answer (Gson, by field name) or the
 * bridge's simulated pushes.
 */
class AppNotification {
    var id: Long? = null
    var title: String? = null
    var message: String? = null
    var bigText: String? = null
    var pushType: Int? = null
    var link: String? = null
    var image: String? = null
    var versionCode: Int? = null
    var silent: Boolean? = null

    companion object {
        const val PUSH_TYPE_SIMPLE = 1
        const val PUSH_TYPE_BIG_TEXT = 2
        const val PUSH_TYPE_BIG_IMAGE = 3

        fun send(app: Context, notification: AppNotification) = NotificationSender.show(app, notification)
    }
}
