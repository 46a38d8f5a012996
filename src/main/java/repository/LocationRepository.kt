package repository

import data.LocationDataSource

interface LocationRepository {
    val dataSource: LocationDataSource

    // Asks the provider again; a fix found replaces the current location.
    fun refresh()
}
