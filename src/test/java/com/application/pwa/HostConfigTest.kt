/*
 * Opens HostConfigBottomSheet inside MainActivity, edits the app and API hosts, and checks that
 * AppConfig reports the saved values. A first pass saves two new hosts. A second pass blanks them
 * and expects AppConfig's defaults, so an empty or space-only entry falls back instead of being
 * kept as typed.
 */
package com.application.pwa

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.key
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.application.pwa.bottomsheet.hostConfig.HostConfigBottomSheet
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.network.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostConfigTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun sheetShowsAndSavesTheHosts() {
        val config = GlobalContext.get().get<AppConfig>()
        // Only the app host is preset, so the sheet opens showing it.
        runBlocking { GlobalContext.get().get<AppDataStore>().saveHosts("https://app.one", null) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        var opened = 0
        // A new key on each call makes a fresh sheet every time it opens; the test waits for the
        // trailing lambda's "closed" text after saving.
        val open = { val id = ++opened; scenario.onActivity { it.setContent { key(id) { HostConfigBottomSheet { Text("closed") } } } } }
        // Waits up to five seconds for any node showing the given text.
        val shown = { text: String -> compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() } }

        open()
        shown("https://app.one")
        compose.onNodeWithText("App host").performTextReplacement("https://app.two")
        compose.onNodeWithText("API host").performTextReplacement("http://127.0.0.1:9/")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(5000) { config.baseUrl() == "https://app.two" }
        assertEquals("http://127.0.0.1:9/", config.apiUrl())
        shown("closed")

        open()
        shown("https://app.two")
        // The second pass finds the fields by the values they now show.
        compose.onNodeWithText("https://app.two").performTextReplacement("")
        compose.onNodeWithText("http://127.0.0.1:9/").performTextReplacement(" ")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(5000) { config.baseUrl() == AppConfig.DEFAULT_APP_URL }
        assertEquals(AppConfig.DEFAULT_API_URL, config.apiUrl())
    }
}
