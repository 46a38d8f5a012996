/*
 * Tests AppDataStore on a real Preferences DataStore file in a temporary folder, with one IO scope
 * shared by the DataStore and the store and cancelled after each test. Most setters return before
 * writing, so their values are polled through the matching reader. saveHosts suspends until it has
 * written, so it is checked directly. The cases cover null removing each key, an absent expiration
 * reading as 0, the polling config round trip through both value and stream, unparsable config
 * reading null, the token flows, and the getByType/putStringEncoded pair.
 */
package com.application.pwa.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.application.pwa.datastore.AppDataStore.Companion.API_HOST
import com.application.pwa.datastore.AppDataStore.Companion.APP_HOST
import com.application.pwa.datastore.AppDataStore.Key
import com.application.pwa.model.PollingConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class AppDataStoreTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * A single scope serves both as the DataStore's scope and as the store's ioScope, so
     * cancelling it in tearDown stops both.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * lazy defers tmp.root until the rule has created the folder; read in a field initializer, it
     * would throw, because rules run after construction.
     */
    private val store by lazy {
        AppDataStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "t.preferences_pb") }, scope)
    }
    /**
     * The positional arguments are enable, url, interval and checkConnectivity.
     */
    private val config = PollingConfig(true, "https://h/n", 5, false)

    @After
    fun tearDown() = scope.cancel()

    // Setters write later on ioScope: poll the reader until it shows the value.
    private fun <T> eventually(want: T, read: suspend () -> T) = runBlocking {
        // A timeout ends the wait quietly, and the assertion after it then reports the wanted and
        // actual values.
        withTimeoutOrNull(5000) { while (read() != want) delay(10) }
        assertEquals(want, read())
    }

    /**
     * This writes raw preferences directly, bypassing the store's setters, so the tests can plant
     * values the setters would never write.
     */
    private fun put(vararg kv: Preferences.Pair<*>) = runBlocking { store.dataStore.edit { it.putAll(*kv) } }

    @Test
    fun settersWriteAndGettersReadBackNullRemoves() {
        // An absent expiration reads as 0, not null.
        assertEquals(0L, runBlocking { store.getUpdateExpiration() })
        store.setFCMToken("f"); eventually("f") { store.getFCMToken() }
        store.setJwtToken("j"); eventually("j") { store.getJwtToken() }
        store.setRegisteredFCMTokenOnServer("r"); eventually("r") { store.getRegisteredFCMTokenOnServer() }
        store.setLastNotifiedId(42); eventually(42L) { store.getLastNotifiedId() }
        store.setUpdateExpiration(9); eventually(9L) { store.getUpdateExpiration() }
        store.setFCMToken(null); eventually(null) { store.getFCMToken() }
        store.setJwtToken(null); eventually(null) { store.getJwtToken() }
        store.setRegisteredFCMTokenOnServer(null); eventually(null) { store.getRegisteredFCMTokenOnServer() }
        store.setLastNotifiedId(null); eventually(null) { store.getLastNotifiedId() }
        // Clearing the expiration removes it, so it reads back as 0, unlike the other getters,
        // which give null.
        store.setUpdateExpiration(null); eventually(0L) { store.getUpdateExpiration() }
    }

    @Test
    fun saveHostsWritesBothAndNullRemoves() = runBlocking {
        val hosts = suspend { store.dataStore.data.first().let { it[APP_HOST] to it[API_HOST] } }
        // Both keys are written by one call, and null removes only its own key. For example,
        // (null, "c") removes the app host and sets the API host to "c".
        store.saveHosts("a", "b"); assertEquals("a" to "b", hosts())
        store.saveHosts(null, "c"); assertEquals(null to "c", hosts())
        store.saveHosts("d", null); assertEquals("d" to null, hosts())
    }

    @Test
    fun pollingConfigRoundTripAndUnparsableReadsNull() {
        store.setPollingConfig(config); eventually(config) { store.getPollingConfigValue() }
        eventually(config) { store.getPollingConfigStream().first() }
        // After null, the raw key itself must be gone, not just unreadable.
        store.setPollingConfig(null); eventually(null) { store.dataStore.data.first()[Key.POLLING_CONFIG] }
        // This JSON holds only enable, and both readers are expected to give null for it rather
        // than throw.
        put(Key.POLLING_CONFIG to "{\"enable\":true}")
        eventually(null) { store.getPollingConfigValue() }
        eventually(null) { store.getPollingConfigStream().first() }
    }

    @Test
    fun tokenFlowsEmitWhatTheSettersStored() {
        val flows = suspend { listOf(store.fcmToken.first(), store.jwtToken.first(), store.registeredFCMTokenOnServer.first()) }
        store.setFCMToken("f"); store.setJwtToken("j"); store.setRegisteredFCMTokenOnServer("r")
        eventually(listOf("f", "j", "r")) { flows() }
    }

    @Test
    fun getByTypeRoundTripMissingOrUndecodableIsNull() = runBlocking {
        val k = stringPreferencesKey("k")
        // putStringEncoded stores the config as an encoded string, and getByType must decode it
        // back to an equal value.
        store.dataStore.edit { it.putStringEncoded(k, config) }
        assertEquals(config, store.dataStore.data.first().getByType<PollingConfig>(k))
        assertEquals(null, store.dataStore.data.first().getByType<PollingConfig>(stringPreferencesKey("none")))
        // "x" cannot be decoded as a PollingConfig, so getByType gives null, as it does for a
        // missing key.
        put(k to "x")
        assertEquals(null, store.dataStore.data.first().getByType<PollingConfig>(k))
    }
}
