/*
 * Runs MainActivity's location bridge calls against Robolectric's LocationManager shadow. Before
 * each test the shadow gets both location permissions granted, location switched on and a GPS fix
 * at 35.7,51.4. Blocking calls run on their own thread while the test keeps idling the main
 * looper, and an optional hook lets a test answer the permission dialog during that wait.
 */
package com.application.pwa

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import java.util.concurrent.FutureTask
import locationmodel.Coordinates
import locationmodel.DeviceLocation
import locationmodel.LocationFound
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender
import usecase.CurrentLocationStateHolder

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(LocationManager::class.java)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.7
            longitude = 51.4
            time = System.currentTimeMillis()
        })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // The object the page calls as "Android", taken from the started activity's WebView.
    private fun bridge(): MainActivity.WebViewJavaScriptInterface {
        // Builds a new activity on each call and keeps it for refuseLocationPermission.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return shadowOf(find(activity.window.decorView)!!).getJavascriptInterface("Android") as MainActivity.WebViewJavaScriptInterface
    }

    /**
     * Searches the view tree depth-first for the first WebView.
     */
    private fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)

    // Page calls come on the WebView's bridge thread while the main looper runs; [user] answers dialogs.
    private fun <T> fromPage(call: () -> T, user: () -> Unit = {}): T {
        // A FutureTask on a plain thread, so the call can block while this thread keeps running
        // the looper.
        val answer = FutureTask(call).also { Thread(it).start() }
        val end = System.currentTimeMillis() + 10_000
        while (!answer.isDone) {
            // Fails after ten seconds instead of spinning forever.
            check(System.currentTimeMillis() < end) { "no answer from the page call" }
            shadowOf(Looper.getMainLooper()).idle()
            user()
        }
        return answer.get()
    }

    private fun refuseLocationPermission() {
        // Does nothing until a permission request exists, and answers only one whose first
        // permission is fine location.
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request.requestedPermissions[0] == ACCESS_FINE_LOCATION)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
    }

    @Test
    fun getLocationAnswersTheFix() {
        val bridge = bridge()
        // The fix is answered as latitude and longitude joined by a comma.
        assertEquals("35.7,51.4", fromPage(bridge::getLocation))
    }

    @Test
    fun isLocationEnableRefreshesTheLocation() {
        val bridge = bridge()
        val state = GlobalContext.get().get<CurrentLocationStateHolder>().repository.dataSource.currentLocation
        // No fix is stored before the bridge call, so the fix that appears afterwards comes from
        // isLocationEnable.
        assertFalse(state.value is LocationFound)
        assertTrue(bridge.isLocationEnable())
        assertEquals(LocationFound(DeviceLocation(Coordinates(35.7, 51.4))), state.value)
    }

    @Test
    fun locationOffLaunchesTheSettingsResolution() {
        shadowOf(manager).setLocationEnabled(false)
        val bridge = bridge()
        assertFalse(bridge.isLocationEnable())
        // With location off, enableLocation's settings check ends in a resolution launched as an
        // intent sender request.
        bridge.enableLocation()
        shadowOf(Looper.getMainLooper()).idle()
        val sender = shadowOf(activity).lastIntentSenderRequest.intentSender as RoboIntentSender
        // The sender's pending intent opens the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(sender.pendingIntent).savedIntent.action)
    }

    @Test
    fun deniedPermissionAnswersDenied() {
        // Denying both permissions overrides the grant from setUp; refusing the dialog as well
        // makes getLocation answer with the denial message.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val bridge = bridge()
        assertEquals("permission or location denied", fromPage(bridge::getLocation, ::refuseLocationPermission))
    }
}
