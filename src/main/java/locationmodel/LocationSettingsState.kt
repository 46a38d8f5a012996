package locationmodel

// The outcome of the location-settings check; a resolvable failure's exception carries the fix.
sealed interface LocationSettingsState

data object LocationSuccess : LocationSettingsState

class LocationFailure(val isResolvable: Boolean, val exception: Exception) : LocationSettingsState
