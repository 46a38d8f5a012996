package data

import location.LocationProvider
import locationmodel.Coordinates
import locationmodel.DeviceLocation
import locationmodel.LocationFound
import repository.LocationRepository

class DefaultLocationRepository(private val provider: LocationProvider) : LocationRepository {
    override val dataSource = LocationDataSource()

    override fun refresh() {
        provider.currentLocation().addOnCompleteListener { task ->
            // A failed request (no permission) or no fix leaves the last state as it is.
            val location = if (task.isSuccessful) task.result else null
            if (location != null)
                dataSource.currentLocation.value = LocationFound(DeviceLocation(Coordinates(location.latitude, location.longitude)))
        }
    }
}
