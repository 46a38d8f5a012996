package com.application.pwa.polling

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.application.pwa.model.PollingConfig
import java.util.concurrent.TimeUnit

object PollingScheduler {
    // MainActivity cancels the work by this name.
    const val WORK_NAME = "background_polling"

    /**
     * Polls every config.interval minutes (WorkManager raises shorter intervals to its minimum); a
     * new schedule replaces the one before.
     */
    fun schedule(context: Context, config: PollingConfig) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (config.checkConnectivity) NetworkType.CONNECTED else NetworkType.NOT_REQUIRED)
            .build()
        val request = PeriodicWorkRequestBuilder<PollingWorker>(config.interval.toLong(), TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
    }
}
