package com.application.pwa.bottomsheet.hostConfig

import com.application.pwa.datastore.AppDataStore
import kotlinx.coroutines.flow.first

class HostConfigViewModel(private val appDataStore: AppDataStore) {
    /** The stored web app and API hosts; empty where none is stored. */
    suspend fun storedHosts(): Pair<String, String> {
        val preferences = appDataStore.dataStore.data.first()
        return (preferences[AppDataStore.APP_HOST] ?: "") to (preferences[AppDataStore.API_HOST] ?: "")
    }

    /** An empty host is removed, so its default applies. */
    suspend fun save(appHost: String, apiHost: String) {
        appDataStore.saveHosts(appHost.trim().ifEmpty { null }, apiHost.trim().ifEmpty { null })
    }
}
