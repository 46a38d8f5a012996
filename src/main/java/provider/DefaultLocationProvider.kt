/*
 * Adapts the fused location client to LocationProvider: currentLocation returns the client's last
 * known fix as a Task, and that fix may be null.
 */
package provider

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import location.LocationProvider

class DefaultLocationProvider(context: Context) : LocationProvider {
    private val client = LocationServices.getFusedLocationProviderClient(context)

    override fun currentLocation(): Task<Location?> = client.lastLocation
}
