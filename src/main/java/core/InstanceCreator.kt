package core

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.koin.modules.DefinitionLambda
import com.application.pwa.App
import com.application.pwa.MainActivityViewModel
import com.application.pwa.bottomsheet.hostConfig.HostConfigViewModel
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.network.AppConfig
import com.application.pwa.network.NetworkClient
import com.google.gson.Gson
import data.DefaultLocationRepository
import domain.ClearLocationUseCase
import domain.GetLocationUseCase
import domain.RefreshLocationUseCase
import domain.UpdateLocationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import settings.SettingsRepository
import usecase.CurrentLocationStateHolder

// One definition function serving several registrations; [selector] picks the instance built.
class InstanceCreator(val selector: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        with(scope) {
            return when (selector) {
                4 -> AppDataStore(get(), get(named("IOScope")))
                5 -> androidApplication() as App
                6 -> MainActivityViewModel()
                7 -> HostConfigViewModel(get())
                8 -> PreferenceDataStoreFactory.create(
                    corruptionHandler = ReplaceFileCorruptionHandler { DefinitionLambda(12)(it) as Preferences },
                    scope = get<CoroutineScope>(named("IOScope")),
                    produceFile = { androidContext().preferencesDataStoreFile("app_preferences") },
                )
                9 -> SettingsRepository(androidContext())
                10 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
                11 -> DefaultLocationRepository(get())
                12 -> GetLocationUseCase(get())
                13 -> RefreshLocationUseCase(get())
                14 -> UpdateLocationUseCase(get())
                15 -> ClearLocationUseCase(get())
                16 -> CurrentLocationStateHolder(get())
                17 -> Gson()
                18 -> get<NetworkClient>().apiService()
                19 -> AppConfig(get())
                20 -> NetworkClient(get(), get(), get())
                else -> throw IllegalArgumentException("No definition $selector")
            }
        }
    }
}
