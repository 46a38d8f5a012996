/*
 * Runs a version check in the background and publishes the result through a StateFlow.
 * checkVersion() calls the API on the IO dispatcher through safeApiCall, saves any returned
 * expiration to AppDataStore, and then publishes the response. Both dependencies are looked up
 * lazily from Koin, so Koin must be started before the first call.
 */
package com.application.pwa.repository

import com.application.pwa.datastore.AppDataStore
import com.application.pwa.model.BaseResponse
import com.application.pwa.model.CheckVersionResponse
import com.application.pwa.network.ApiService
import com.application.pwa.network.NetworkResource
import com.application.pwa.network.safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

object AppRepository {
    private val apiDispatcher by lazy { GlobalContext.get().get<ApiService>() }
    private val prefs by lazy { GlobalContext.get().get<AppDataStore>() }


    /**
     * Null until the first check completes; after that it holds the latest response.
     */
    private val _checkVersion =
        MutableStateFlow<NetworkResource<BaseResponse<CheckVersionResponse>>?>(null)
    val checkVersion = _checkVersion.asStateFlow()
    fun checkVersion() {
        // Each call starts a new coroutine, so overlapping calls can finish in any order, and the
        // last one to finish sets the value.
        CoroutineScope(Dispatchers.IO).launch {
            val response = safeApiCall { apiDispatcher.checkVersion() }
            // Saved only when the response has data with a non-null expiration; otherwise the
            // stored value is left unchanged.
            response.response?.data?.expiration
                ?.let { prefs.setUpdateExpiration(it) }
            _checkVersion.value = response
        }
    }

}
