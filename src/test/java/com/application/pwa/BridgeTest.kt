/*
 * Drives the object MainActivity registers on its WebView as "Android", calling it directly from
 * the test under Robolectric. Each test calls bridge methods and checks their effect through
 * shadows: started intents, the window, analytics events, requested permissions, notifications,
 * the download queue and the JavaScript the WebView evaluated. Koin is stopped after every test.
 */
package com.application.pwa

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.application.pwa.datastore.AppDataStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.webengage.sdk.android.WebEngage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * JUnit makes a new instance per test method, so these initializers give every test its own
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val webView = activity.webView()
    private val bridge = shadowOf(webView).getJavascriptInterface("Android") as MainActivity.WebViewJavaScriptInterface
    /**
     * Pops the most recent intent the activity started, so each call consumes one.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun infoAndTokens() {
        assertTrue(bridge.isAndroidApp())
        assertEquals("Local", bridge.getMarketName())
        assertEquals("35", bridge.getAPILevel())
        assertEquals("UI_MODE_NIGHT_NO", bridge.nightModeStatus())
        eventually { bridge.getAdvertiseID().isNotEmpty() }
        bridge.userToken("jwt-1")
        eventually { bridge.getUserToken() == "jwt-1" }
        GlobalContext.get().get<AppDataStore>().setFCMToken("fcm-1")
        eventually { bridge.getFireBaseToken() == "fcm-1" }
        bridge.removeFCMToken()
        // After removal the bridge reports null, not an empty string.
        eventually { bridge.getFireBaseToken() == null }
        bridge.setClipboard("copied", null)
        assertEquals("copied", bridge.getClipboard())
    }

    @Test
    fun intentsReachTheirApps() {
        bridge.callNumber("0912")
        assertEquals("tel:0912", started().dataString)
        bridge.shareText("hello")
        // shareText starts a chooser whose wrapped intent carries the text.
        assertEquals("hello", started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        bridge.shareImage("aGk=", "image/png")
        // The stream URI must belong to the app's provider authority and resolve to content
        // through the activity's resolver.
        val stream = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.application.pwa.provider", stream.authority)
        assertEquals("hi", activity.contentResolver.openInputStream(stream)!!.reader().readText())
        bridge.openUrlInBrowser("https://example.org/")
        assertEquals("https://example.org/", started().dataString)
        bridge.navigateToPermissionSetting()
        assertEquals("package:com.application.pwa", started().dataString)
        bridge.openNavigation("35.7,51.4")
        // The coordinates pass through unchanged into a geo query centred on 0,0.
        assertEquals("geo:0,0?q=35.7,51.4", started().dataString)
        bridge.downloadPic("https://example.org/a.jpg")
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // The download is queued with the system DownloadManager rather than started as an intent.
        assertEquals("https://example.org/a.jpg", shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun statusBarColourAnalyticsAndPermissions() {
        bridge.changeStatusBarColor("#102030")
        compose.waitForIdle()
        assertEquals(0xFF102030.toInt(), activity.window.statusBarColor)
        // An unparseable colour is ignored, leaving the previous one in place.
        bridge.changeStatusBarColor("not a colour")
        compose.waitForIdle()
        assertEquals(0xFF102030.toInt(), activity.window.statusBarColor)

        val analytics = FirebaseAnalytics.getInstance(activity)
        val before = analytics.events.size
        bridge.callFireBaseEvent("purchase", """[{"key": "item", "value": "book"}]""")
        bridge.callFireBaseEvent("nothing", "[]")
        // Only one event is added and the last one carries item=book, so the call with an empty
        // parameter array logs nothing.
        assertEquals(before + 1, analytics.events.size)
        assertEquals("book", analytics.events.last().second.getString("item"))
        // The AppMetrica call is checked only for not throwing.
        bridge.sendAppmetricaEvent("purchase", """[{"key": "item", "value": "book"}]""")
        bridge.setWebEngageUniqueUserIdentifier("user-7")
        assertEquals("user-7", WebEngage.get().user().id)

        // CAMERA is passed without its prefix; the request check below shows the bridge asks for
        // android.permission.CAMERA.
        assertFalse(bridge.isPermissionGranted("CAMERA"))
        bridge.requestPermission("CAMERA")
        eventually { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains("android.permission.CAMERA") == true }
        // Granting through the application shadow is what turns isPermissionGranted true.
        shadowOf(activity.application).grantPermissions("android.permission.CAMERA")
        assertTrue(bridge.isPermissionGranted("CAMERA"))
    }

    @Test
    fun pushesContactsCodesAndFiles() {
        bridge.simulatePushSimple()
        bridge.simulatePushBigText()
        bridge.simulatePushBigImage()
        // Three simulated pushes must leave three notifications.
        eventually { shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.size == 3 }

        // Registers the Contacts provider below under the contacts authority so the picked URI
        // resolves.
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        bridge.pickContact()
        val pick = started()
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The result points at row 1, but the provider answers any query with the same single
        // number.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "1")))
        // The picked number reaches the page's onContactPicked as a quoted string.
        eventually { shadowOf(webView).lastEvaluatedJavascript == "onContactPicked(\"+98 912 000\")" }
        bridge.simulateOtp()
        // The code must reach onOtpReceived as exactly six digits.
        eventually { shadowOf(webView).lastEvaluatedJavascript.matches(Regex("onOtpReceived\\(\"\\d{6}\"\\)")) }

        val received = mutableListOf<Array<Uri>?>()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // Returning true means the client keeps the callback and must answer it; the chooser
        // intent is then started.
        assertTrue(webView.webChromeClient!!.onShowFileChooser(webView, ValueCallback { received.add(it) }, params))
        val chooser = started()
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.action)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/1")))
        // A second result for the same chooser is dropped: the callback fires once, with only the
        // first URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/2")))
        assertEquals(listOf("content://files/1"), received.map { it!!.single().toString() })
        webView.webChromeClient!!.onShowFileChooser(webView, ValueCallback { received.add(it) }, params)
        // A cancelled chooser answers the callback with null.
        shadowOf(activity).receiveResult(started(), Activity.RESULT_CANCELED, null)
        assertNull(received.last())
    }

    /**
     * Answers every query with one row holding a single number, whatever the URI or selection;
     * writes change nothing.
     */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Phone.NUMBER)).apply { addRow(arrayOf("+98 912 000")) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
