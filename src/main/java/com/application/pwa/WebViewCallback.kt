package com.application.pwa

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import io.adtrace.sdk.webbridge.AdTraceBridge
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * One callback object serving several call sites of the web screen; [selector] picks the body:
 * 0 the file chooser's result, 1 a lifecycle event of the screen, 2 the picked contact, 3 the
 * simulated one-time code.
 */
class WebViewCallback(val context: Context, val webView: WebView, val selector: Int) : (Any?) -> Unit, () -> Unit {
    /**
     * The meaning of p1 depends on selector: an ActivityResult for 0 and 2, a Lifecycle.Event for 1.
     */
    override fun invoke(p1: Any?) {
        val activity = context as MainActivity
        when (selector) {
            0 -> FileChooserResultCallback(activity).onActivityResult(p1 as ActivityResult)
            1 -> onLifecycleEvent(activity, p1 as Lifecycle.Event)
            else -> {
                // The picked phone row is readable through the grant that the picker gives.
                val number = (p1 as ActivityResult).data?.data?.let { uri ->
                    context.contentResolver.query(uri, arrayOf(Phone.NUMBER), null, null, null)
                        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
                }
                if (number != null) callPage("onContactPicked", number)
            }
        }
    }

    private fun onLifecycleEvent(activity: MainActivity, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onShowFileChooser(view: WebView?, filePathCallback: ValueCallback<Array<Uri>?>?, params: FileChooserParams): Boolean {
                        activity.fileUploadCallback = filePathCallback
                        activity.fileChooserLauncher.launch(params.createIntent())
                        return true
                    }
                }
                val contacts = activity.activityResultRegistry.register("contact_picker", ActivityResultContracts.StartActivityForResult(), WebViewCallback(activity, webView, 2))
                val bridge = MainActivity.WebViewJavaScriptInterface(
                    activity = activity,
                    refreshLocationUseCase = activity.refreshLocationUseCase,
                    locationProvider = { runBlocking { activity.getLocation() } },
                    enableLocationAction = { activity.lifecycleScope.launch { activity.enableLocation() } },
                    permissionRequester = { activity.lifecycleScope.launch { activity.permissionHandler(it) } },
                    otpSimulator = WebViewCallback(activity, webView, 3),
                    contactPicker = { contacts.launch(Intent(Intent.ACTION_PICK, Phone.CONTENT_URI)) },
                    prefs = activity.appDataStore,
                )
                webView.addJavascriptInterface(bridge, "Android")
                AdTraceBridge.register(webView)
            }
            Lifecycle.Event.ON_RESUME -> webView.onResume()
            Lifecycle.Event.ON_PAUSE -> webView.onPause()
            else -> Unit
        }
    }

    override fun invoke() = callPage("onOtpReceived", (100000..999999).random().toString())

    private fun callPage(function: String, value: String) {
        webView.post { webView.evaluateJavascript("$function(${JSONObject.quote(value)})", null) }
    }
}
