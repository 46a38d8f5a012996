package domain

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import locationmodel.LocationFailure
import locationmodel.LocationSettingsState
import locationmodel.LocationSuccess
import settings.SettingsRepository

class GetLocationUseCase(private val settingsRepository: SettingsRepository) {
    suspend operator fun invoke(): LocationSettingsState = try {
        settingsRepository.checkLocationSettings()
        LocationSuccess
    } catch (e: ApiException) {
        LocationFailure(e is ResolvableApiException, e)
    }
}
