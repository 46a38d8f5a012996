package notifier

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import com.application.pwa.MainActivity
import com.application.pwa.R
import com.application.pwa.notification.AppNotification
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

object NotificationSender {
    private const val CHANNEL = "app_notifications"
    private const val SILENT_CHANNEL = "app_notifications_silent"

    // Notifications without an id of their own get one from here.
    private val nextId = AtomicInteger((System.currentTimeMillis() / 1000).toInt())

    /**
     * Posts the notification; a big image one is posted from a background thread once its picture
     * has loaded, or without the picture when it cannot be loaded.
     */
    fun show(context: Context, notification: AppNotification) {
        val app = context.applicationContext
        if (notification.pushType == AppNotification.PUSH_TYPE_BIG_IMAGE) {
            thread { post(app, notification, loadPicture(notification.image)) }
        } else {
            post(app, notification, null)
        }
    }

    private fun loadPicture(url: String?): Bitmap? = try {
        URL(url).openConnection().run {
            connectTimeout = 10_000
            readTimeout = 10_000
            getInputStream().use { BitmapFactory.decodeStream(it) }
        }
    } catch (e: Exception) {
        null
    }

    private fun post(context: Context, notification: AppNotification, picture: Bitmap?) {
        val silent = notification.silent == true
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.app_name)).build()
        )
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(SILENT_CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.app_name))
                .setSound(null, null)
                .setVibrationEnabled(false).build()
        )
        val id = notification.id?.toInt() ?: nextId.incrementAndGet()
        // A tap opens MainActivity with the link as data, which buildUrl maps to a page.
        val intent = Intent(context, MainActivity::class.java)
            .setData(notification.link?.toUri())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val builder = NotificationCompat.Builder(context, if (silent) SILENT_CHANNEL else CHANNEL)
            .setSmallIcon(R.drawable.ic_device)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setAutoCancel(true)
            .setSilent(silent)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        when (notification.pushType) {
            AppNotification.PUSH_TYPE_BIG_TEXT ->
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(notification.bigText ?: notification.message))
            AppNotification.PUSH_TYPE_BIG_IMAGE ->
                picture?.let { builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it)) }
        }
        manager.notify(id, builder.build())
    }
}
