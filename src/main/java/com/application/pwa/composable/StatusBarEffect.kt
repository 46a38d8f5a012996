package com.application.pwa.composable

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * Gives the window's status bar [color], with dark icons on a light colour and light icons on a
 * dark one.
 */
@Composable
fun StatusBarEffect(activity: Activity, color: Int) {
    SideEffect {
        activity.window.statusBarColor = color
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = ColorUtils.calculateLuminance(color) > 0.5
    }
}
