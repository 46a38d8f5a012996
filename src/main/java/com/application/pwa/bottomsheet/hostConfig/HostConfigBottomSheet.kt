/*
 * Shows a sheet that edits the app host and API host, both loaded once from the stored values and
 * saved together. A save and a dismiss request from the sheet both set the same dismissed flag.
 * The next recomposition then calls onDismiss in place of the sheet.
 */
package com.application.pwa.bottomsheet.hostConfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Edits the web app host and the API host. Saving stores both and closes the sheet; the sheet's
 * dismissal goes through [onDismiss].
 */
@Composable
fun HostConfigBottomSheet(
    onDismiss: @Composable () -> Unit
) {
    // Fetched from Koin's global context inside remember, so the lookup runs only once while this
    // composable stays in the composition.
    val viewModel = remember { GlobalContext.get().get<HostConfigViewModel>() }
    val scope = rememberCoroutineScope()
    // onDismiss is composable and cannot be called from the click or dismiss lambdas, so they set
    // this flag and composition calls it.
    var dismissed by remember { mutableStateOf(false) }
    var appHost by remember { mutableStateOf("") }
    var apiHost by remember { mutableStateOf("") }
    // Keyed on Unit, so it loads only once; the fields show empty strings until storedHosts
    // returns its pair.
    LaunchedEffect(Unit) {
        viewModel.storedHosts().let { (app, api) ->
            appHost = app
            apiHost = api
        }
    }
    // While the flag stays true, each recomposition composes onDismiss and skips drawing the
    // sheet.
    if (dismissed) {
        onDismiss()
        return
    }
    ModalBottomSheet(
        onDismissRequest = { dismissed = true },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Both fields pass raw text to save, with no trimming or checks in this composable.
            OutlinedTextField(value = appHost, onValueChange = { appHost = it }, label = { Text("App host") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = apiHost, onValueChange = { apiHost = it }, label = { Text("API host") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            Button(
                onClick = {
                    scope.launch {
                        // The flag is set only after save returns normally; if save throws, the
                        // sheet stays open.
                        viewModel.save(appHost, apiHost)
                        dismissed = true
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Save")
            }
        }
    }
}
