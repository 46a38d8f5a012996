/*
 * Exposes a LocationRepository; tests reach its data source's current location through this
 * holder.
 */
package usecase

import repository.LocationRepository

class CurrentLocationStateHolder(val repository: LocationRepository)
