package com.application.pwa.network

import androidx.datastore.preferences.core.Preferences
import com.application.pwa.datastore.AppDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The web app's and the API's addresses: the hosts stored by AppDataStore.saveHosts, else the
 * defaults.
 */
class AppConfig(private val appDataStore: AppDataStore) {
    fun baseUrl(): String = stored(AppDataStore.APP_HOST) ?: DEFAULT_APP_URL

    fun apiUrl(): String = (stored(AppDataStore.API_HOST) ?: DEFAULT_API_URL).removeSuffix("/") + "/"

    private fun stored(key: Preferences.Key<String>): String? =
        runBlocking { appDataStore.dataStore.data.first()[key] }?.takeIf { it.isNotBlank() }

    companion object {
        const val DEFAULT_APP_URL = "https://webapp.example"
        const val DEFAULT_API_URL = "https://api.webapp.example/"
    }
}
