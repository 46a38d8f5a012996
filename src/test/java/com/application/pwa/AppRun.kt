/*
 * Serves version data from a local BackendServer and points the app's stored hosts at it. It then
 * launches MainActivity under Robolectric. Once the version check has a value, it prints the
 * WebView's URL, its JavaScript interface names and every text on screen.
 */
package com.application.pwa

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.repository.AppRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * The README's run command, not a test: Robolectric hosts the app as Android would (App, then
 * MainActivity) against the backend stand-in, and this prints what came up.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val backend = BackendServer()
        // The versionData system property can name another JSON file; a relative path resolves
        // against the working directory.
        backend.setVersionData(File(System.getProperty("versionData", "stubs/backend/version-data.json")).readText())
        // Hosts are saved before launch so the activity's first requests reach this server.
        runBlocking { GlobalContext.get().get<AppDataStore>().saveHosts(null, backend.url()) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Waits up to ten seconds for the version check to produce a value, then for Compose to
        // settle.
        compose.waitUntil(10000) { AppRepository.checkVersion.value != null }
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val webView = shadowOf(activity.webView())
            // The shadow keeps registered interfaces in a private field, which is read through
            // reflection.
            val interfaces = ShadowWebView::class.java.getDeclaredField("javascriptInterfaces").apply { isAccessible = true }.get(webView) as Map<*, *>
            println("WebView URL: ${webView.lastLoadedUrl}")
            println("JavaScript interfaces: ${interfaces.keys}")
        }
        println("Screen text:")
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }.forEach { println("  ${it.text}") }
        backend.stop()
    }
}
