/*
 * Tests push handling under Robolectric. Topic changes through FcmRepository are checked against
 * FirebaseMessaging's topics and call count. Below Android 13, MainActivity is checked to opt the
 * WebEngage user into push without requesting a permission. FcmService is checked to turn data
 * messages into notifications whose channel, tap intent and style depend on the payload, while
 * WebEngage payloads and empty messages post nothing. Each message is delivered through a freshly
 * built service whose start intent carries the data as extras.
 */
package com.application.pwa

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.core.os.bundleOf
import com.application.pwa.repository.FcmRepository
import com.application.pwa.service.FcmService
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun topicsReturnTheOnesThatSucceeded() = runBlocking {
        // The messaging instance outlives a single call, so "all" is expected to be subscribed
        // already, and calls are counted relative to a baseline.
        val messaging = FirebaseMessaging.getInstance()
        assertTrue("all" in messaging.topics)
        val calls = messaging.calls
        // Three names produce only two counted calls, so "a b", which contains a space, is dropped
        // before it reaches messaging, and only the names that succeeded are returned.
        assertEquals(setOf("news", "x.y"), FcmRepository.subscribeToTopics(setOf("news", "a b", "x.y")))
        assertEquals(calls + 2, messaging.calls)
        // Only "news" was subscribed, so it is the only successful unsubscribe, and "x.y" remains
        // (next line).
        assertEquals(setOf("news"), FcmRepository.unsubscribeFromTopics(setOf("news", "a b")))
        assertEquals(setOf("x.y"), messaging.topics - "all")
        assertEquals(emptySet<String>(), FcmRepository.subscribeToTopics(emptySet()))
    }

    @Test
    fun belowAndroid13PushIsOptedInWithoutAsking() {
        // SDK_INT is a static field, so it is set before the activity is built and reset in
        // finally, ensuring that a failed setup cannot leave API 32 in place for later code.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        val activity = try {
            Robolectric.buildActivity(MainActivity::class.java).setup().get()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // Running the main looper lets any work that startup posted finish before the opt-in is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, WebEngage.get().user().pushOptIn)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun messagesBecomeNotifications() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val posted = shadowOf(manager)
        // This builds a new service per message and runs onStartCommand with flags 0 and start id
        // 1, using the pairs as intent extras.
        fun deliver(vararg data: Pair<String, String>) = Robolectric
            .buildService(FcmService::class.java, Intent().putExtras(bundleOf(*data))).create().startCommand(0, 1)
        val picture = File(context.cacheDir, "p.png")
        // This writes a real 2×2 PNG, so T3's image is a file URI that loads.
        picture.outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The T1 message is silent and has a link. The assertions below expect a soundless channel
        // and a tap intent carrying the link.
        deliver("title" to "T1", "message" to "M1", "pushType" to "1", "link" to "webapp://shop/a", "isSilent" to "true")
        deliver("title" to "T2", "message" to "M2", "bigText" to "long", "pushType" to "2")
        deliver("title" to "T3", "message" to "M3", "pushType" to "3", "image" to picture.toURI().toString())
        // The T4 image URL cannot be loaded. It is still posted, but with no picture style
        // (template null below).
        deliver("title" to "T4", "message" to "M4", "pushType" to "3", "image" to "http://127.0.0.1:1/none.png")
        // Posting can happen after startCommand returns, so the test waits until all four
        // notifications are present.
        eventually { posted.allNotifications.size == 4 }
        val byTitle = posted.allNotifications.associateBy { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        fun template(title: String) = byTitle.getValue(title).extras.getString(Notification.EXTRA_TEMPLATE)

        val simple = byTitle.getValue("T1")
        assertEquals("M1", simple.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent that the tap PendingIntent would launch: MainActivity with the
        // link as its data.
        val tap = shadowOf(simple.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(Uri.parse("webapp://shop/a"), tap.data)
        assertNull(manager.getNotificationChannel(simple.channelId).sound)
        // The non-silent T2 must be posted on a different channel from the silent T1.
        assertNotEquals(simple.channelId, byTitle.getValue("T2").channelId)
        assertEquals("long", byTitle.getValue("T2").extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertEquals(Notification.BigTextStyle::class.java.name, template("T2"))
        assertEquals(Notification.BigPictureStyle::class.java.name, template("T3"))
        assertNull(template("T4"))

        // WebEngage payloads go to WebEngage alone; an empty message does nothing.
        val received = WebEngage.get().received.size
        deliver("source" to "webengage", "title" to "W")
        deliver()
        assertEquals(received + 1, WebEngage.get().received.size)
        // The data map reaches WebEngage with its title unchanged.
        assertEquals("W", WebEngage.get().received.last()["title"])
        assertEquals(4, posted.allNotifications.size)
    }
}
