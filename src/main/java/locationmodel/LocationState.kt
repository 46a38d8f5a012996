package locationmodel

// What the app knows of the device's position: nothing yet, or the last fix found.
sealed interface LocationState

data object LocationNotFound : LocationState

data class LocationFound(val value: DeviceLocation) : LocationState

data class DeviceLocation(val coordinates: Coordinates)

data class Coordinates(val lat: Double, val lng: Double)
