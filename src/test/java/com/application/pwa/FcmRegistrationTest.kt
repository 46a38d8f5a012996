/*
 * Follows an FCM token from the messaging library into AppDataStore and on to the backend's
 * registration endpoint. BackendServer records each registration as a list whose first item is the
 * token and whose second contains the JWT. The server can be told which HTTP status to answer. The
 * stored API host points at the server before each test.
 */
package com.application.pwa

import backend.BackendServer
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.repository.FcmRepository
import com.application.pwa.service.FcmService
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
/** Registration runs in FcmRepository, which keeps the first Koin it sees: a class of its own. */
class FcmRegistrationTest {
    private val backend = BackendServer()
    /**
     * A getter, so each access reads from whichever Koin instance is current.
     */
    private val store: AppDataStore get() = GlobalContext.get().get()

    @Before
    fun setUp() = runBlocking { store.saveHosts(null, backend.url()) }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun tokenIsStoredAndRegisteredOnceThereIsAJwt() {
        val token = FirebaseMessaging.getInstance().token.result
        eventually { store.getFCMToken() == token }
        // With a token but no JWT, no registration is pending and none is sent.
        assertFalse(runBlocking { FcmRepository.needFcmRegistration() })
        assertTrue(backend.registrations().isEmpty())

        // A failed registration leaves it to do.
        backend.setRegistrationStatus(500)
        store.setJwtToken("jwt-1")
        eventually { backend.registrations().isNotEmpty() }
        assertEquals(token, backend.registrations()[0][0])
        assertTrue(backend.registrations()[0][1].contains("jwt-1"))
        // The short delay lets the app handle the 500 answer before the pending flag is read.
        assertTrue(runBlocking { delay(300); FcmRepository.needFcmRegistration() })

        // A new token is stored and registered; then nothing is left to do.
        backend.setRegistrationStatus(200)
        // Calling onNewToken on a created service delivers a new token the way the library would.
        Robolectric.buildService(FcmService::class.java).create().get().onNewToken("token-2")
        eventually { store.getFCMToken() == "token-2" && !FcmRepository.needFcmRegistration() }
        assertEquals("token-2", backend.registrations().last()[0])
        assertTrue(backend.registrations().last()[1].contains("jwt-1"))
    }
}
