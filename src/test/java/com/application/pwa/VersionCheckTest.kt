/*
 * Drives the version check end to end against a local BackendServer, whose API host is written
 * into the store before the first launch. Each start resets AppRepository's answer, sets the
 * server reply, launches MainActivity and waits for a new answer. A single test then steps through
 * four replies: an error, an expiration only, an Info modal with polling on, and a Force modal
 * with polling off. The assertions cover the update sheet, the stored expiration, the download
 * intent and the state of the background polling work.
 */
package com.application.pwa

import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendServer
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.network.Status
import com.application.pwa.repository.AppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = BackendServer()
    private val context = RuntimeEnvironment.getApplication()
    private val later = context.getString(R.string.update_later)

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /**
     * Builds a reply with a modal and a polling config. For example, modal("Info", true) gives the
     * title "New Info", the button "Update", and enabled polling every 30 minutes at the server's
     * notifications URL.
     */
    private fun modal(type: String, polling: Boolean) =
        """{"expiration": 123, "modalInfo": {"type": "$type", "title": "New $type", "downloadUrl": "https://dl.example/app",
        "buttonText": "Update"}, "pollingConfig": {"enable": $polling, "url": "${backend.url()}notifications", "interval": 30, "checkConnectivity": true}}"""

    // Starts MainActivity against the given version data and waits for the check's answer.
    private fun start(versionData: String?): ActivityScenario<MainActivity> {
        // AppRepository keeps its answer in a static flow that outlives each launch. Setting it
        // back to null makes the wait below see only the new answer, not the previous one.
        @Suppress("UNCHECKED_CAST")
        (AppRepository::class.java.getDeclaredField("_checkVersion").apply { isAccessible = true }.get(null) as MutableStateFlow<Any?>).value = null
        // Null makes the server answer /api/version/check with HTTP 500.
        backend.setVersionData(versionData)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(5000) { AppRepository.checkVersion.value != null }
        compose.waitForIdle()
        return scenario
    }

    /**
     * single() requires exactly one WorkInfo under that name, so enqueued and cancelled work are
     * both read from the same entry.
     */
    private fun pollingWork() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("background_polling").get().single().state

    @Test
    fun versionCheckShowsTheUpdateSheetAsTheAnswerSays() {
        // The test WorkManager must be in place before the first launch, which may schedule or
        // cancel polling.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val store = GlobalContext.get().get<AppDataStore>()
        // This sets the API host to the local server and removes the app host. Because saveHosts
        // suspends until written, the first launch already sees it.
        runBlocking { store.saveHosts(null, backend.url()) }

        start(null).close()
        assertEquals(Status.ERROR, AppRepository.checkVersion.value?.status)
        compose.onAllNodesWithText("Update").assertCountEquals(0)

        // A reply with no modal still stores its expiration, which is written asynchronously, so
        // the test waits for 77.
        start("""{"expiration": 77}""").close()
        eventually { runBlocking { store.getUpdateExpiration() } == 77L }
        compose.onAllNodesWithText("Update").assertCountEquals(0)

        // use closes the scenario after the block, before the next start.
        start(modal("Info", polling = true)).use {
            compose.onNodeWithText("New Info").assertExists()
            compose.onNodeWithText("Update").assertExists()
            assertEquals(WorkInfo.State.ENQUEUED, pollingWork())
            assertEquals(true, runBlocking { store.getPollingConfigValue() }?.enable)
            // The Info sheet has a "later" button, and pressing it dismisses the sheet.
            compose.onNodeWithText(later).performClick()
            compose.waitForIdle()
            compose.onAllNodesWithText("New Info").assertCountEquals(0)
        }

        start(modal("Force", polling = false)).use { scenario ->
            compose.onAllNodesWithText(later).assertCountEquals(0)
            // The swipe is meant to dismiss the sheet. The click below throws if "Update" is gone,
            // so the force sheet must survive it.
            compose.onNodeWithText("New Force").performTouchInput { swipeDown() }
            compose.waitForIdle()
            compose.onNodeWithText("Update").performClick()
            compose.waitForIdle()
            // The Update button must open the download URL with ACTION_VIEW.
            scenario.onActivity { activity ->
                val opened = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, opened.action)
                assertEquals("https://dl.example/app", opened.dataString)
            }
            // A reply with polling disabled cancels the work that the Info reply enqueued, and
            // that work is still listed as CANCELLED.
            assertEquals(WorkInfo.State.CANCELLED, pollingWork())
        }
    }
}
