package com.application.pwa

import com.application.pwa.repository.AppRepository

class CheckVersionUseCase {
    operator fun invoke() = AppRepository.checkVersion()
}
