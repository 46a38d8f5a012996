package domain

import repository.LocationRepository

class UpdateLocationUseCase(val repository: LocationRepository)
