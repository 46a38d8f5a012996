/*
 * Persists app settings in a Preferences DataStore: two hosts, several tokens, the last notified
 * id, an update expiration time and a polling config stored as JSON text. The getters suspend and
 * read one snapshot of the data flow. saveHosts suspends until its edit is written, while the set
 * methods launch an edit on ioScope and return at once. The flow properties and
 * getPollingConfigStream emit again whenever the stored preferences change. Passing null to any
 * writer removes the key rather than storing a value.
 */
package com.application.pwa.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.application.pwa.model.PollingConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class AppDataStore(val dataStore: DataStore<Preferences>, val ioScope: CoroutineScope) {

    /**
     * The key names are what DataStore saves on disk, so renaming one here stops values saved
     * under the old name from being read.
     */
    companion object {
        val APP_HOST = stringPreferencesKey("APP_HOST")
        val API_HOST = stringPreferencesKey("API_HOST")
    }

    object Key {
        val UPDATE_EXPIRATION = longPreferencesKey("update_expiration")
        val FCM_TOKEN = stringPreferencesKey("fcm_token")
        val JWT_TOKEN = stringPreferencesKey("jwt_token")
        val REGISTERED_FCM_TOKEN_ON_SERVER = stringPreferencesKey("registered_fcm_token_on_server")
        val LAST_NOTIFIED_ID = longPreferencesKey("last_notified_id")
        val POLLING_CONFIG = stringPreferencesKey("polling_config")
    }

    suspend fun getFCMToken(): String? {
        // first() takes the current snapshot and stops collecting, and a missing key gives null.
        return dataStore.data.map { it[Key.FCM_TOKEN] }.first()
    }

    suspend fun getJwtToken(): String? {
        return dataStore.data.map { it[Key.JWT_TOKEN] }.first()
    }

    suspend fun getRegisteredFCMTokenOnServer(): String? {
        return dataStore.data.map { it[Key.REGISTERED_FCM_TOKEN_ON_SERVER] }.first()
    }

    suspend fun getLastNotifiedId(): Long? {
        return dataStore.data.map { it[Key.LAST_NOTIFIED_ID] }.first()
    }

    suspend fun getPollingConfigStream(): Flow<PollingConfig?> {
        return dataStore.data.map { preferences ->
            preferences[Key.POLLING_CONFIG]?.let { rawJson ->
                // A stored value that is not valid JSON reads as no config.
                try {
                    // Decoding as a nullable PollingConfig means the stored JSON text null also
                    // yields null.
                    DataStoreSerializer.decodeFromString<PollingConfig?>(rawJson)
                } catch (e: SerializationException) {
                    null
                }
            }
        }
    }

    suspend fun getPollingConfigValue(): PollingConfig? {
        return dataStore.data.map { preferences ->
            preferences[Key.POLLING_CONFIG]?.let { rawJson ->
                try {
                    // This decodes the same way as getPollingConfigStream, but firstOrNull returns
                    // after one snapshot. It gives null both when the key is absent and when the
                    // text cannot be decoded.
                    DataStoreSerializer.decodeFromString<PollingConfig?>(rawJson)
                } catch (e: SerializationException) {
                    null
                }
            }
        }.firstOrNull()
    }

    suspend fun getUpdateExpiration(): Long {
        // This returns 0L when nothing is stored, for example after setUpdateExpiration(null) has
        // removed the key.
        return dataStore.data.map { it[Key.UPDATE_EXPIRATION] }.firstOrNull() ?: 0L
    }

    suspend fun saveHosts(appHost: String?, apiHost: String?) {
        // Both hosts change in one edit, so a reader never sees a new app host paired with an old
        // api host.
        dataStore.edit {
            if (appHost == null) {
                it.remove(APP_HOST)
            } else {
                it[APP_HOST] = appHost
            }
            if (apiHost == null) {
                it.remove(API_HOST)
            } else {
                it[API_HOST] = apiHost
            }
        }
    }

    fun setFCMToken(fcmToken: String?) {
        // The edit is launched, so this returns before the token is written, and a getFCMToken
        // call made straight after may still return the previous token.
        ioScope.launch {
            dataStore.edit {
                if (fcmToken == null) {
                    it.remove(Key.FCM_TOKEN)
                } else {
                    it[Key.FCM_TOKEN] = fcmToken
                }
            }
        }
    }

    fun setJwtToken(jwtToken: String?) {
        ioScope.launch {
            dataStore.edit {
                if (jwtToken == null) {
                    it.remove(Key.JWT_TOKEN)
                } else {
                    it[Key.JWT_TOKEN] = jwtToken
                }
            }
        }
    }

    /**
     * For example, after setLastNotifiedId(42), an immediate getLastNotifiedId() can still return
     * the earlier id, because the edit runs later on ioScope.
     */
    fun setLastNotifiedId(id: Long?) {
        ioScope.launch {
            dataStore.edit {
                if (id == null) {
                    it.remove(Key.LAST_NOTIFIED_ID)
                } else {
                    it[Key.LAST_NOTIFIED_ID] = id
                }
            }
        }
    }

    fun setPollingConfig(config: PollingConfig?) {
        ioScope.launch {
            dataStore.edit {
                if (config == null) {
                    it.remove(Key.POLLING_CONFIG)
                } else {
                    // DataStoreSerializer also decodes this text in the getters, so its settings
                    // must match on both sides or the stored config reads back as null.
                    it[Key.POLLING_CONFIG] = DataStoreSerializer.encodeToString(config)
                }
            }
        }
    }

    fun setRegisteredFCMTokenOnServer(fcmToken: String?) {
        ioScope.launch {
            dataStore.edit {
                if (fcmToken == null) {
                    it.remove(Key.REGISTERED_FCM_TOKEN_ON_SERVER)
                } else {
                    it[Key.REGISTERED_FCM_TOKEN_ON_SERVER] = fcmToken
                }
            }
        }
    }

    fun setUpdateExpiration(expirationTime: Long?) {
        ioScope.launch {
            dataStore.edit {
                if (expirationTime == null) {
                    it.remove(Key.UPDATE_EXPIRATION)
                } else {
                    it[Key.UPDATE_EXPIRATION] = expirationTime
                }
            }
        }
    }

    /**
     * Emits the stored text as it is, the plain text that setFCMToken writes and getFCMToken reads.
     */
    val fcmToken: Flow<String?> = dataStore.data.map { preferences ->
        preferences[Key.FCM_TOKEN]
    }

    /**
     * The stored text as it is, as in fcmToken.
     */
    val jwtToken: Flow<String?> = dataStore.data.map { preferences ->
        preferences[Key.JWT_TOKEN]
    }

    /**
     * As with fcmToken, this emits on every change to the preferences, including changes to other
     * keys, because the flow is mapped with no filter for repeated values.
     */
    val registeredFCMTokenOnServer: Flow<String?> = dataStore.data.map { preferences ->
        preferences[Key.REGISTERED_FCM_TOKEN_ON_SERVER]
    }
}
