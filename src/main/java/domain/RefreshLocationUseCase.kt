package domain

import repository.LocationRepository

class RefreshLocationUseCase(private val repository: LocationRepository) {
    operator fun invoke() = repository.refresh()
}
