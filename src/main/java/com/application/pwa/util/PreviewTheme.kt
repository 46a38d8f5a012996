package com.application.pwa.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Wraps a preview in the app's Material theme. */
@Composable
fun PreviewTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
