package com.application.pwa

import android.app.Application
import androidx.work.Configuration
import app.koin.modules.DefinitionLambda
import com.application.pwa.repository.FcmRepository
import com.application.pwa.util.AdvertiseIdHolder
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application(), Configuration.Provider {
    // WorkManager starts on first use with this configuration.
    override val workManagerConfiguration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            // The app, location and network modules that DefinitionLambda fills.
            modules(
                module { DefinitionLambda(11)(this) },
                module { DefinitionLambda(13)(this) },
                module { DefinitionLambda(16)(this) },
            )
        }
        AppMetrica.activate(this, AppMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).build())
        AdvertiseIdHolder.load(this)
        FcmRepository.initialSetup()
    }
}
