package com.application.pwa.util

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The advertising id for the bridge's getAdvertiseID(); empty until load has read it.
 */
object AdvertiseIdHolder {
    @Volatile
    var advertiseId: String = ""

    /**
     * Reads the id off the main thread (the ad service must not be called on it); a failure leaves
     * the id as it was.
     */
    fun load(context: Context) {
        val app = context.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { AdvertisingIdClient.getAdvertisingIdInfo(app).id }.getOrNull()?.let { advertiseId = it }
        }
    }
}
