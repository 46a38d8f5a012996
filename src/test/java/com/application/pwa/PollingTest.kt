/*
 * Tests background polling in two parts. The first checks that scheduling the unique periodic work
 * replaces any earlier request with the new interval and network constraint, and that cancelling
 * it leaves nothing enqueued. The second checks that the worker fetches a JSON list from a local
 * BackendServer and posts only notifications whose id is above the stored last id. It then stores
 * the highest id, and returns retry when the URL cannot be reached. Each test gets a fresh test
 * WorkManager in setUp, and tearDown stops both the server and the Koin global context that the
 * store is read from.
 */
package com.application.pwa

import android.app.Notification
import android.app.NotificationManager
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendServer
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.model.PollingConfig
import com.application.pwa.polling.PollingScheduler
import com.application.pwa.polling.PollingWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PollingTest {
    /**
     * Each test instance starts its own server on a free loopback port, and tearDown stops it.
     */
    private val backend = BackendServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, not a stored field, so every use looks the store up in whichever Koin
     * context is current at that moment.
     */
    private val store: AppDataStore get() = GlobalContext.get().get()
    /**
     * The positional arguments are enable, url, interval and checkConnectivity, as the named
     * copies below show. An interval of 5 minutes is below WorkManager's 15-minute periodic
     * minimum, which is why the first schedule is asserted at 15.
     */
    private val config = PollingConfig(true, backend.url() + "notifications", 5, true)

    @Before
    fun setUp() = WorkManagerTestInitHelper.initializeTestWorkManager(context)

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun work() = WorkManager.getInstance(context).getWorkInfosForUniqueWork(PollingScheduler.WORK_NAME).get()

    /**
     * single() fails unless exactly one WorkInfo exists under the unique name, so a replaced
     * request must not remain beside the new one. periodicityInfo is null for one-time work, so
     * the !! also fails if the work is not periodic.
     */
    private fun assertScheduled(minutes: Long, network: NetworkType) = work().single().let {
        assertFalse(it.state.isFinished)
        assertEquals(TimeUnit.MINUTES.toMillis(minutes), it.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(network, it.constraints.requiredNetworkType)
    }

    @Test
    fun scheduleReplacesAndCancelRemoves() {
        PollingScheduler.schedule(context, config)
        assertScheduled(15, NetworkType.CONNECTED)
        // This reschedules with interval 30 and no connectivity check, so the same single entry
        // must now show 30 minutes and NOT_REQUIRED.
        PollingScheduler.schedule(context, config.copy(interval = 30, checkConnectivity = false))
        assertScheduled(30, NetworkType.NOT_REQUIRED)
        // Calling result.get() blocks until the cancellation is applied, so the next read sees it.
        WorkManager.getInstance(context).cancelUniqueWork(PollingScheduler.WORK_NAME).result.get()
        // Cancelled work can still be listed in the CANCELLED state, so the check is that none is
        // ENQUEUED rather than that the list is empty.
        assertTrue(work().none { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun workerShowsOnlyNewNotifications() {
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Each call builds a fresh worker and calls doWork directly, bypassing scheduling and
        // constraints.
        fun run() = runBlocking { TestListenableWorkerBuilder.from(context, PollingWorker::class.java).build().doWork() }
        // The ids are out of order on purpose. With the last id at 5, only 6 ("A") and 7 ("B") are
        // new, and 5 ("old") must be skipped.
        backend.setNotifications("""[{"id":7,"title":"B"},{"id":5,"title":"old"},{"id":6,"title":"A","message":"a"}]""")
        store.setPollingConfig(config)
        store.setLastNotifiedId(5)
        // Both setters write asynchronously, so the worker must not run until both values can be
        // read back.
        eventually { store.getPollingConfigValue() == config && store.getLastNotifiedId() == 5L }

        assertEquals(Result.success(), run())
        assertEquals(setOf("A", "B"), posted.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }.toSet())
        // After the run, the stored id is the highest one posted, 7, not the last one in the list,
        // which is 6.
        eventually { store.getLastNotifiedId() == 7L }
        assertEquals(Result.success(), run())
        // A second run over the same list posts nothing, because every id is now at most 7.
        assertEquals(2, posted.allNotifications.size)

        // Nothing is expected to listen on port 1 of the loopback address, so the fetch fails and
        // the worker returns retry.
        store.setPollingConfig(config.copy(url = "http://127.0.0.1:1/"))
        eventually { store.getPollingConfigValue()?.url == "http://127.0.0.1:1/" }
        assertEquals(Result.retry(), run())
    }
}
