package handler

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Launches a location-settings resolution and returns when it is done. Built in onCreate, where
 * its launcher must be registered.
 */
class LocationResolutionHandler(activity: ComponentActivity) {
    private var pending: Continuation<ActivityResult>? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        pending?.resume(result)
        pending = null
    }

    suspend operator fun invoke(request: IntentSenderRequest): ActivityResult = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            pending = continuation
            launcher.launch(request)
        }
    }
}
