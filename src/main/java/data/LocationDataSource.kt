package data

import kotlinx.coroutines.flow.MutableStateFlow
import locationmodel.LocationNotFound
import locationmodel.LocationState

class LocationDataSource {
    val currentLocation = MutableStateFlow<LocationState>(LocationNotFound)
}
