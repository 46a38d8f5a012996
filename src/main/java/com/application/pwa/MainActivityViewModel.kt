package com.application.pwa

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.application.pwa.repository.AppRepository

class MainActivityViewModel {
    /** What the WebView shows. */
    val url = mutableStateOf("")

    /** The page writes the status bar colour here; the screen reads it as statusBarColorState. */
    val statusBarColor = mutableIntStateOf(0)
    val statusBarColorState: State<Int> get() = statusBarColor

    val checkVersionState = AppRepository.checkVersion

    fun checkVersion() = CheckVersionUseCase()()
}
