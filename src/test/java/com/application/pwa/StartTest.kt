/*
 * Checks MainActivity startup in two ways. First, a view intent loads the mapped web app URL into
 * a WebView with JavaScript and the "Android" bridge, a later intent reloads the same WebView, and
 * back walks the page history before finishing. Second, the Koin graph is checked for which
 * definitions are shared and which are built anew. Also holds two helpers used by the other tests
 * in this package: webView, which finds the activity's WebView, and eventually, which polls a
 * condition while running the main looper.
 */
package com.application.pwa

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.core.DataStore
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.network.ApiService
import com.application.pwa.repository.AppRepository
import com.application.pwa.repository.FcmRepository
import data.DefaultLocationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import location.LocationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import provider.DefaultLocationProvider
import repository.LocationRepository
import usecase.CurrentLocationStateHolder

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startOpensTheWebAppWithTheBridgeAndFollowsDeepLinks() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("webapp://shop/items?id=2"))).setup()
        val webView = controller.get().webView()
        assertEquals("https://webapp.example/shop/items?id=2", shadowOf(webView).lastLoadedUrl)
        // The as? cast makes a bridge object of any other type fail the non-null check.
        assertNotNull(shadowOf(webView).getJavascriptInterface("Android") as? MainActivity.WebViewJavaScriptInterface)
        assertEquals(true, webView.settings.javaScriptEnabled)

        // newIntent delivers the intent to the running activity, and an https link on the web app
        // host is loaded as it is.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/help?q=1")))
        compose.waitForIdle()
        assertEquals("https://webapp.example/help?q=1", shadowOf(webView).lastLoadedUrl)

        // Back goes back in the page's history first, then closes the app.
        shadowOf(webView).pushEntryToHistory("https://webapp.example/shop/items?id=2")
        shadowOf(webView).pushEntryToHistory("https://webapp.example/help?q=1")
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(controller.get().isFinishing)
        // After one goBack, the page history no longer allows going back, so this press is
        // expected to finish the activity.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun koinHandsEveryPartItsDefinitions() {
        // Only the activity is started here; the Koin context read next is whatever is in place
        // afterwards.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val koin = GlobalContext.get()
        // Being the same instance means FcmRepository shares the store's state with every other
        // user of AppDataStore.
        assertSame(koin.get<AppDataStore>(), FcmRepository.prefs)
        assertNotNull(FcmRepository.apiDispatcher)
        assertNotNull(koin.get<ApiService>())
        assertSame(koin.get<CoroutineScope>(named("IOScope")), koin.get<AppDataStore>().ioScope)
        assertSame(koin.get<DataStore<*>>(), koin.get<AppDataStore>().dataStore)
        // Two lookups give two view models, so that definition builds a new instance each time,
        // while App (next line) is shared.
        assertNotSame(koin.get<MainActivityViewModel>(), koin.get<MainActivityViewModel>())
        assertSame(koin.get<App>(), koin.get<App>())
        // One object serves both as the concrete provider and as the interface, and the same holds
        // for the repository.
        assertSame(koin.get<DefaultLocationProvider>(), koin.get<LocationProvider>())
        assertSame(koin.get<DefaultLocationRepository>(), koin.get<LocationRepository>())
        assertSame(koin.get<LocationRepository>(), koin.get<CurrentLocationStateHolder>().repository)
        // This only requires that the check can be started without throwing once the graph is in
        // place.
        AppRepository.checkVersion()
    }
}

fun MainActivity.webView(): WebView {
    // Running the looper first ensures that views added by posted work exist before the search.
    shadowOf(Looper.getMainLooper()).idle()
    // Searches depth-first from the decor view and returns the first WebView in child order. The
    // !! below fails the test if there is none.
    fun find(view: android.view.View): WebView? = view as? WebView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return find(window.decorView)!!
}

/** Waits up to 5 s for check to hold, running the main looper meanwhile (the DataStore writes asynchronously). */
fun eventually(check: suspend () -> Boolean) {
    // The deadline is fixed once, and each try runs the suspend condition to completion. If it
    // holds on the first try, there is no wait.
    val end = System.currentTimeMillis() + 5000
    while (!runBlocking { check() }) {
        // This call resolves to Kotlin's stdlib check, not the lambda parameter, so running past
        // the deadline throws IllegalStateException with this message.
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
