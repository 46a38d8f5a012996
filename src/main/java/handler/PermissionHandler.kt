package handler

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Asks for android.permission.<name> and answers whether it is granted; at once when it already is.
 * Built in onCreate, where its launcher must be registered.
 */
class PermissionHandler(private val activity: ComponentActivity) {
    private var pending: Continuation<Boolean>? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        pending?.resume(granted)
        pending = null
    }

    suspend operator fun invoke(name: String): Boolean {
        val permission = "android.permission.$name"
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                pending = continuation
                launcher.launch(permission)
            }
        }
    }
}
