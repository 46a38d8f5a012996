/*
 * Wraps the location settings client so callers can suspend on a settings check and get its
 * response or its exception. The check is built from an empty list of location requests and two
 * false flags.
 */
package settings

import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import kotlinx.coroutines.tasks.await

class SettingsRepository(context: Context) {
    private val client = LocationServices.getSettingsClient(context)

    // Throws the check's ApiException (resolvable when location is off).
    suspend fun checkLocationSettings(): LocationSettingsResponse =
        client.checkLocationSettings(LocationSettingsRequest(emptyList(), false, false)).await()
}
