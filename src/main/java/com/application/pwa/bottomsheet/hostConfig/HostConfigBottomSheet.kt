package com.application.pwa.bottomsheet.hostConfig

import androidx.compose.runtime.Composable

@Composable
fun HostConfigBottomSheet(
    onDismiss: @Composable () -> Unit
) {
    // Renders nothing; onDismiss is not used.
}
