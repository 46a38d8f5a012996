package domain

import repository.LocationRepository

class ClearLocationUseCase(val repository: LocationRepository)
