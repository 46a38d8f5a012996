/*
 * Handles FCM messages and token refreshes. A data payload whose source is "webengage" is handed
 * to the WebEngage SDK. Any other non-empty payload is copied field by field into an
 * AppNotification and shown through AppNotification.send. A new token is logged and stored in
 * AppDataStore.
 */
package com.application.pwa.service

import android.app.Application
import android.util.Log
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.notification.AppNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import org.koin.core.context.GlobalContext

class FcmService: FirebaseMessagingService() {
    private val app by lazy { applicationContext as Application }
    private val appDataStore by lazy { GlobalContext.get().get<AppDataStore>() }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Messages with an empty data map do nothing here.
        if (data.isNotEmpty()) {
            if (data.containsKey("source") && "webengage" == data["source"]) {
                WebEngage.get().receive(data)
                return
            }
            // Errors while building or sending the notification are caught and logged, so one bad
            // payload does not crash the service.
            try {
                with(AppNotification()) {
                    title = data["title"]
                    message = data["message"]
                    bigText = data["bigText"]
                    // A missing or non-numeric value becomes null instead of throwing; versionCode
                    // is handled the same way.
                    pushType = data["pushType"]?.toIntOrNull()
                    link = data["link"]
                    image = data["image"]
                    versionCode = data["versionCode"]?.toIntOrNull()
                    // Only the exact strings "true" and "false" map to a Boolean; any other value,
                    // or a missing key, leaves silent null.
                    silent = data["isSilent"]?.takeIf { it == "true" }
                        ?.let { true }
                        ?: data["isSilent"]?.takeIf { it == "false" } ?.let { false }
                    AppNotification.send(
                        app,
                        this
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.d("FcmService", "FCM token: " + e.message + e.cause.toString())
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d("FcmService", "FCM token: $token")
        // Each token passed to onNewToken is handed to the data store.
        appDataStore.setFCMToken(token)
    }
}
