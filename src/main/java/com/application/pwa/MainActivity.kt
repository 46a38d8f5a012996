/*
 * Hosts one WebView inside Compose and exposes a JavaScript bridge through which the loaded page
 * reaches native features: sharing, clipboard, dialing, downloads, analytics events, push tokens,
 * permissions, location and locally built notifications. onCreate settles notification permission,
 * turns the launching intent's data into a page URL with buildUrl and stores it in the view model
 * before setting WebViewScreen as content; onNewIntent repeats that conversion for later intents.
 * WebViewScreen also starts a version check and, on success, stores polling settings, schedules or
 * cancels polling work and may show an update sheet. Page location requests pass through
 * getLocation, which asks for permission, tries to enable location services, then reads the shared
 * location state.
 */
package com.application.pwa

import android.Manifest
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.getSystemService
import androidx.core.graphics.toColorInt
import androidx.core.location.LocationManagerCompat
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.application.pwa.bottomsheet.update.UpdateBottomSheet
import com.application.pwa.composable.StatusBarEffect
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.model.BaseResponse
import com.application.pwa.model.CheckVersionModalInfo
import com.application.pwa.model.CheckVersionResponse
import com.application.pwa.model.KeyValue
import com.application.pwa.network.AppConfig
import com.application.pwa.network.Status
import com.application.pwa.notification.AppNotification
import com.application.pwa.polling.PollingScheduler
import com.application.pwa.util.AdvertiseIdHolder
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.webengage.sdk.android.WebEngage
import effects.ObserveWebViewEvents
import handler.LocationResolutionHandler
import handler.PermissionHandler
import io.adtrace.sdk.webbridge.AdTraceBridge
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import locationmodel.LocationFailure
import locationmodel.LocationFound
import locationmodel.LocationSuccess
import notifier.NotificationSender
import org.koin.android.ext.android.inject
import usecase.CurrentLocationStateHolder
import domain.GetLocationUseCase
import domain.RefreshLocationUseCase

class MainActivity : ComponentActivity() {
    /**
     * Pending WebView file-chooser callback, kept public and mutable so code outside the activity
     * can set it and deliver the picked URIs.
     */
    var fileUploadCallback: ValueCallback<Array<Uri>?>? = null
    private val viewModel: MainActivityViewModel by inject()
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; results go to a FileChooserResultCallback that holds this
     * activity.
     */
    val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FileChooserResultCallback(this))
    /**
     * Assigned in onCreate; enableLocation reaches it, so calling that before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationResolutionHandler: LocationResolutionHandler
    /**
     * Koin's inject() resolves lazily, so each dependency is looked up on first access rather than
     * at construction.
     */
    private val appConfig: AppConfig by inject()
    private val versionCheckUseCase: CheckVersionUseCase by inject()
    val refreshLocationUseCase: RefreshLocationUseCase by inject()
    private val locationState: CurrentLocationStateHolder by inject()
    private val getLocationUseCase: GetLocationUseCase by inject()
    val appDataStore: AppDataStore by inject()
    /**
     * Created in onCreate and called as a function with a short permission name inside coroutines;
     * getLocation uses its result as the grant flag.
     */
    lateinit var permissionHandler: PermissionHandler
    class WebViewJavaScriptInterface(
        private val activity: MainActivity,
        private val refreshLocationUseCase: RefreshLocationUseCase,
        val locationProvider: () -> String?,
        val enableLocationAction: () -> Unit,
        val permissionRequester: (String) -> Unit,
        val otpSimulator: () -> Unit,
        val contactPicker: () -> Unit,
        private val prefs: AppDataStore,
    ) {

        /**
         * One analytics instance per bridge, reused by every callFireBaseEvent call.
         */
        private val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)

        @JavascriptInterface
        fun isAndroidApp(): Boolean {
            // Always true, so page script can tell it runs inside this app.
            return true
        }
        @JavascriptInterface
        fun removeFCMToken() {
            // Clears both the server-registration marker and the stored token on an IO coroutine
            // and returns before the writes finish, so an immediate getFireBaseToken call may
            // still see the old token.
            CoroutineScope(Dispatchers.IO).launch {
                prefs.setRegisteredFCMTokenOnServer(null)
                prefs.setFCMToken(null)
            }
        }
        @JavascriptInterface
        fun callNumber(phone: String) {
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call and
            // needs no call permission.
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
            activity.startActivity(intent)
        }

        @JavascriptInterface
        fun getAdvertiseID(): String {
            return AdvertiseIdHolder.advertiseId
        }

        @JavascriptInterface
        fun userToken(token: String) {
            // Stored JWT is what getUserToken later returns to the page.
            prefs.setJwtToken(token)
        }

        @JavascriptInterface
        fun shareText(str: String) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, str)
                type = "text/plain"
            }

            // A null title still forces the system chooser instead of a default app.
            val shareIntent = Intent.createChooser(sendIntent, null)
            activity.startActivity(shareIntent)
        }
        @JavascriptInterface
        fun shareImage(base64: String, mimeType: String) {
            try {
                // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input,
                // which lands in the catch below.
                val imageBytes = Base64.decode(base64, Base64.DEFAULT)
                // Takes the subtype as extension, e.g. "image/png" gives "png"; a value with no
                // slash is used whole.
                val fileExtension = mimeType.substringAfterLast('/', mimeType)
                // Fixed file name in the cache directory, so each share overwrites the previous
                // image.
                val sharedFile = File(activity.cacheDir, "shared_image.$fileExtension")
                FileOutputStream(sharedFile).use { fos ->
                    fos.write(imageBytes)
                }

                // The authority must match a FileProvider declared for this package; otherwise
                // getUriForFile throws IllegalArgumentException.
                val fileUri = FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.provider",
                    sharedFile
                )

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = mimeType
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    // The read grant lets the receiving app open the content URI without storage
                    // permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                activity.startActivity(Intent.createChooser(shareIntent, "Share Image"))
            } catch (e: Exception) {
                // Every failure is only printed; the page gets no signal that sharing failed.
                e.printStackTrace()
            }
        }
        @JavascriptInterface
        fun callFireBaseEvent(eventName: String, attributesJson: String) {
            val gson = Gson()
            val firebaseAttributeListType = object : TypeToken<List<KeyValue>>() {}.type
            // Parses a JSON array of KeyValue objects; each entry becomes one string extra, e.g.
            // one entry with key "screen" and value "home" yields a Bundle holding screen=home,
            // and an empty array logs nothing.
            val attributes: List<KeyValue>? = gson.fromJson(attributesJson, firebaseAttributeListType)
            if (attributes!!.isNotEmpty()) {
                Bundle().apply {
                    attributes.forEach {
                        putString(it.key, it.value)
                    }
                }.apply {
                    firebaseAnalytics.logEvent(eventName, this@apply)
                }
            }
        }
        @JavascriptInterface
        fun sendAppmetricaEvent(slugName: String, attributesJson: String) {
            val gson = Gson()
            val appmetricaAttributeListType = object : TypeToken<List<KeyValue>>() {}.type
            val attributes: List<KeyValue>? = gson.fromJson(attributesJson, appmetricaAttributeListType)
            if (attributes!!.isNotEmpty()) {
                // Null keys or values become empty strings, and associate keeps the last value
                // when a key repeats.
                AppMetrica.reportEvent(slugName, attributes.associate {
                    (it.key ?: "") to (it.value ?: "")
                })
            }
        }
        @JavascriptInterface
        fun setWebEngageUniqueUserIdentifier(userId: String) {
            // Blocks the calling bridge thread until the stored FCM token is read; login happens
            // before that token is set as the registration ID.
            runBlocking{
                WebEngage.get().user().login(userId)
                val token = prefs.getFCMToken()
                WebEngage.get().setRegistrationID(token)
            }

        }

        @JavascriptInterface
        fun changeStatusBarColor(colorHex: String) {
            try {
                // toColorInt accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException otherwise, so a bad value leaves the current color
                // unchanged.
                val colorInt = colorHex.toColorInt()
                activity.viewModel.statusBarColor.value = colorInt
            } catch (e: IllegalArgumentException) {
                Log.e("StatusBarColor", "Invalid color format: $colorHex")
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun getUserToken(): String {
            // Blocks until the stored JWT is read and returns an empty string when none is stored.
            return runBlocking { prefs.getJwtToken() ?: "" }
        }

        @JavascriptInterface
        fun downloadPic(imgUrl: String) {
            try {
                // DownloadManager.Request throws IllegalArgumentException for non-HTTP(S) URIs;
                // that and any other failure only surface as a toast.
                val request = DownloadManager.Request(imgUrl.toUri()).apply {
                    setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    setTitle("Image Download")
                    setDescription("Downloading image")
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // Only with mounted external storage is a public Pictures destination set;
                    // otherwise DownloadManager's own default destination applies.
                    if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
                        // Name comes from the current time in milliseconds and always ends in
                        // .jpg, whatever the actual image type.
                        setDestinationInExternalPublicDir(
                            android.os.Environment.DIRECTORY_PICTURES,
                            "IMG_${System.currentTimeMillis()}.jpg"
                        )
                    }
                }
                val downloadManager = activity.getSystemService<DownloadManager>()
                // When the service is unavailable, nothing is enqueued and no message is shown.
                downloadManager?.enqueue(request)
            } catch (e: Exception) {
                android.widget.Toast.makeText(activity, "Download failed: ${e.message}", android.widget.Toast.LENGTH_LONG).show()
            }
        }

        @JavascriptInterface
        fun getClipboard(): String {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clipData = clipboard?.primaryClip
            // Reads the last item of the primary clip, e.g. index 2 when it holds 3 items; with no
            // clip the item is null and an empty string is returned.
            val item = clipboard?.primaryClip?.getItemAt(clipData?.let { it.itemCount - 1 } ?: 0)
            // coerceToText turns URI or intent items into text as well as plain text items.
            return item?.coerceToText(activity)?.toString() ?: ""
        }
        @JavascriptInterface
        fun getFireBaseToken(): String? {

            // Blocks until the stored token is read; null is passed to the page when none is
            // stored.
            return runBlocking {
                prefs.getFCMToken()
            }
        }

        @JavascriptInterface
        fun setClipboard(text: String, label: String?) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            // A null label from the page falls back to "Application".
            val clip = ClipData.newPlainText(label ?: "Application", text)
            clipboard.setPrimaryClip(clip)
        }

        @JavascriptInterface
        fun getLocation(): String? = locationProvider()

        @JavascriptInterface
        fun isLocationEnable(): Boolean {
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Refreshes location as a side effect only when services are on, so later reads of the
            // shared location state can pick up a newer fix.
            val isLocationEnable = LocationManagerCompat.isLocationEnabled(locationManager)
            if (isLocationEnable)
                refreshLocationUseCase()
            return isLocationEnable
        }

        @JavascriptInterface
        fun deviceManufacture(): String {
            return Build.MANUFACTURER
        }

        @JavascriptInterface
        fun deviceModel(): String {
            return Build.MODEL
        }

        @JavascriptInterface
        fun nightModeStatus(): String {
            // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits; null resources fall
            // to "UNDEFINED", distinct from "UI_MODE_NIGHT_UNDEFINED".
            return when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_YES -> "UI_MODE_NIGHT_YES"
                Configuration.UI_MODE_NIGHT_NO -> "UI_MODE_NIGHT_NO"
                Configuration.UI_MODE_NIGHT_UNDEFINED -> "UI_MODE_NIGHT_UNDEFINED"
                else -> "UNDEFINED"
            }
        }

        @JavascriptInterface
        fun enableLocation() = enableLocationAction()

        @JavascriptInterface
        fun requestPermission(permissionStr: String) = permissionRequester(permissionStr)

        @JavascriptInterface
        fun simulateOtp() = otpSimulator()

        @JavascriptInterface
        fun pickContact() = contactPicker()

        @JavascriptInterface
        fun getMarketName(): String {
            // Fixed market name, not read from the installer.
            return "Local"
        }

        @JavascriptInterface
        fun openUrlInBrowser(url: String) {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            activity.startActivity(intent)
        }

        @JavascriptInterface
        fun navigateToPermissionSetting() {
            // Opens this app's system details page, where the user can grant permissions by hand.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", activity.packageName, null)
            }
            activity.startActivity(intent)
        }

        @JavascriptInterface
        fun openNavigation(location: String) {
            // Create Intent with ACTION_VIEW to open map application
            "geo:0,0?q=$location".toUri().also { uri ->
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Only resolve to a non-browser application
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Assignment replaces any other flags; below API 30 the flag does not exist,
                    // so browsers may also handle the geo URI.
                    intent.flags = Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                }
                activity.startActivity(intent)
            }
        }

        @JavascriptInterface
        fun appVersionName(): String {
            // Fixed string returned to the page, not read from package info.
            return "1.0.3"
        }

        @JavascriptInterface
        fun applicationVersionCode(): String {
            // Fixed, and equal to the versionCode set on the simulated notifications below.
            return "13"
        }

        @JavascriptInterface
        fun getAPILevel(): String {
            // E.g. "34" on an API 34 device.
            return Build.VERSION.SDK_INT.toString()
        }

        @JavascriptInterface
        fun getOSVersion(): String {
            return Build.VERSION.RELEASE
        }

        @JavascriptInterface
        fun isPermissionGranted(permission: String): Boolean {
            // Prefixes the name, so the page passes e.g. "CAMERA" and "android.permission.CAMERA"
            // is checked; names outside that namespace cannot be checked here.
            return ContextCompat.checkSelfPermission(
                activity,
                "android.permission.$permission"
            ) == PackageManager.PERMISSION_GRANTED
        }

        @JavascriptInterface
        fun simulatePushSimple() {
            // Builds the notification locally and shows it through NotificationSender with no
            // server involved; silent=false marks it for display.
            val notification = AppNotification().apply {
                title = "یک خبر جدید!"
                message = "پیشنهادهای ویژه امروز را از دست نده! همین حالا وارد شو و جزو اولین نفرها باش."
                pushType = AppNotification.PUSH_TYPE_SIMPLE
                versionCode = 13
                silent = false
            }

            NotificationSender.show(activity, notification)
        }

        @JavascriptInterface
        fun simulatePushBigText() {
            // Same path as simulatePushSimple, adding bigText and a link for the big-text style.
            val notification = AppNotification().apply {
                title = "فرصت طلایی امروز"
                message = "پیشنهاد ویژه!"
                // trimIndent strips the shared leading indentation so the body renders without the
                // source's spaces.
                bigText = """
                وقتشه انتخاب‌های بهتر داشته باشی!
                
                ما برای امروز یک پیشنهاد ویژه برات آماده کردیم که فقط برای مدت محدود فعاله. 
                همین حالا وارد شو و قبل از تمام شدن فرصت، از تخفیف و امکانات جدید لذت ببر.
            """.trimIndent()
                pushType = AppNotification.PUSH_TYPE_BIG_TEXT
                link = "webapp://google.com/help-center/"

                versionCode = 13
                silent = false
            }

            NotificationSender.show(activity, notification)
        }

        @JavascriptInterface
        fun simulatePushBigImage() {
            // Same path again, carrying an image URL for the big-image style.
            val notification = AppNotification().apply {
                title = "تجربه‌ای تازه منتظر توست"
                message = "برای دیدن جزئیات بیشتر، همین حالا وارد شو."
                image = "https://picsum.photos/1200/600"
                pushType = AppNotification.PUSH_TYPE_BIG_IMAGE

                versionCode = 13
                silent = false
            }

            NotificationSender.show(activity, notification)
        }
    }

    @Composable
    fun LaunchUpdateBottomSheet(modalInfo: CheckVersionModalInfo) {
        val context = LocalContext.current
        var launchUpdateBottomSheet by remember { mutableStateOf(true) }
        when (launchUpdateBottomSheet) {
            true -> UpdateBottomSheet(
                checkVersion = modalInfo,
                onDismiss = {
                    launchUpdateBottomSheet = false
                },
                onUpdateClick = {
                    context.startActivity(Intent(Intent.ACTION_VIEW, modalInfo.downloadUrl?.toUri()))

                    launchUpdateBottomSheet = false
                }
            )

            false -> { /* No-op */
            }
        }
    }

    @Composable
    private fun WebViewScreen() {

        val isDarkMode = isSystemInDarkTheme()
        // Default bar color follows the system theme and is written once on entering composition;
        // later changeStatusBarColor calls from the page override it.
        val defaultStatusBarColor = if (isDarkMode) Color.Black.toArgb() else Color.White.toArgb()
        LaunchedEffect(Unit) {
            viewModel.statusBarColor.value = defaultStatusBarColor
        }

        val checkVersion by viewModel.checkVersionState.collectAsState()
        LaunchedEffect(Unit) {
            // Runs once per entry into composition; its result arrives through checkVersionState
            // and is handled by the LaunchedEffect keyed on checkVersion.
            viewModel.checkVersion()
        }
        // Modal info to show; null means no update sheet.
        var launchUpdateBottomSheet by remember { mutableStateOf<CheckVersionModalInfo?>(null) }
        val context = LocalContext.current
        // Remembered so recompositions reuse the same WebView and keep its page and history.
        val webView = remember {
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        // Activity results from this launcher go to a WebViewCallback bound to this WebView.
        val uploadLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            WebViewCallback(context, webView, 0)
        )
        // Navigation-bar and IME padding keep page inputs above the keyboard; edge-to-edge mode
        // from onCreate means the top inset is added separately on the AndroidView.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .imePadding(),
            contentAlignment = Alignment.TopStart
        ) {
            AndroidView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                factory = { webView },
                update = {

                    it.loadUrl(viewModel.url.value)
                }
            )
            // Applies the view model's status bar color state to this activity's window.
            StatusBarEffect(this@MainActivity, viewModel.statusBarColorState.value)
        }

        BackHandler(enabled = true) {
            // Back steps through web history first and only finishes the activity when the WebView
            // is at its first page.
            if (webView.canGoBack())
                webView.goBack()
            else
                finish()
        }

        LaunchedEffect(checkVersion) {
            // Re-runs on every new checkVersion value; only SUCCESS with non-null modalInfo goes
            // further, so polling settings are ignored when modalInfo is absent.
            if (checkVersion?.status == Status.SUCCESS) {
                val response = checkVersion?.response as? BaseResponse<*>
                val data = response?.data as? CheckVersionResponse
                val modalInfo = data?.modalInfo
                if (modalInfo != null) {
                    data.pollingConfig?.let { remoteConfig ->
                        appDataStore.setPollingConfig(remoteConfig)

                        // Enabled config schedules polling; disabled config cancels the unique
                        // work by name, stopping any job scheduled earlier.
                        if (remoteConfig.enable) {
                            PollingScheduler.schedule(this@MainActivity, remoteConfig)
                        } else {
                            WorkManager.getInstance(this@MainActivity)
                                .cancelUniqueWork(PollingScheduler.WORK_NAME)
                        }
                    }
                    // Only "Info" and "Force" types open the sheet; other types only update
                    // polling.
                    if (modalInfo.type == "Info" || modalInfo.type == "Force")
                        launchUpdateBottomSheet = modalInfo
                }
            }
        }
        launchUpdateBottomSheet.let { modalInfo ->
            if (modalInfo != null) {
                LaunchUpdateBottomSheet(modalInfo = modalInfo)
            }
        }

        // Forwards WebView events to a second WebViewCallback bound to the activity and this
        // WebView.
        ObserveWebViewEvents(WebViewCallback(this@MainActivity, webView, 1))
    }

    /**
     * Called when an intent is delivered to this existing activity; intents without data leave the
     * current URL unchanged.
     */
    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        intent.data?.let { uri ->

            viewModel.url.value = buildUrl(uri)
        }

        // setIntent makes later getIntent calls see this newest intent.
        setIntent(intent)
    }

    fun buildUrl(uri: Uri?): String {
        // Trailing slash removed so every branch below can append a path beginning with "/".
        val baseUrl = appConfig.baseUrl().removeSuffix("/")

        val host = uri?.encodedAuthority?.let {
            try {
                // The authority is URL-encoded, e.g. "a:8080" becomes "a%3A8080".
                URLEncoder.encode(it, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                it
            }
        } ?: ""

        // A missing URI or blank host yields the bare base URL.
        if (uri == null || host.isBlank()) return baseUrl


        return run {

            // Encoded path and query are used as received, so existing escapes stay intact.
            val path = uri.encodedPath ?: ""
            val query = uri.encodedQuery?.let { "?$it" } ?: ""

            if ((uri.scheme == "http" || uri.scheme == "https") && host == "webapp.example") baseUrl + path + query
            // custom scheme: the host becomes the first path segment
            else baseUrl + "/" + host + path + query
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Enable edge-to-edge mode for proper insets handling
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Make status bar transparent for edge-to-edge
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        permissionHandler = PermissionHandler(this)
        locationResolutionHandler = LocationResolutionHandler(this)

        // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions count as
        // granted.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else true
        // The opt-in reflects the state at launch; the outcome of the request below is not passed
        // back to it.
        WebEngage.get().user().setDevicePushOptIn(hasPermission)
        if (hasPermission.not())
            lifecycleScope.launch {
                permissionHandler("POST_NOTIFICATIONS")
            }

        lifecycleScope.launch {
            val initial = intent?.data
            // Starting page comes from the launching intent's data, or is the base URL when there
            // is none.
            val fullUrl = buildUrl(initial)
            viewModel.url.value = fullUrl
        }
        setContent { WebViewScreen() }

    }


    override fun onDestroy() {
        // The AdTrace bridge is unregistered before super.onDestroy tears the activity down.
        AdTraceBridge.unregister()
        super.onDestroy()
    }

    private val LOCATION_TAG = "TryGetLocation"

    suspend fun enableLocation() {
        // Asks the use case for a location first; success needs no further action.
        val locationResult = getLocationUseCase()
        when (locationResult) {
            is LocationFailure -> {
                if (!locationResult.isResolvable) {
                    // For a non-resolvable failure the location settings screen opens, then the
                    // method suspends 5000 ms and returns without checking whether location was
                    // turned on.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    delay(5000)
                } else {
                    val locationPendingIntent = withContext(Dispatchers.Main) {
                        // The continuation resumes right away in both branches, so this only
                        // extracts the resolution PendingIntent on the main thread, or null when
                        // the exception is not a ResolvableApiException.
                        suspendCancellableCoroutine<PendingIntent?> { continuation ->
                            val exception = locationResult.exception
                            if (exception is ResolvableApiException) continuation.resume(exception.resolution)
                            else continuation.resume(null)
                        }
                    }
                    if (locationPendingIntent == null) return

                    // Hands the resolution to the handler, which launches the system
                    // enable-location dialog.
                    locationResolutionHandler(
                        request = IntentSenderRequest.Builder(locationPendingIntent.intentSender).build()
                    )
                }
            }
            is LocationSuccess -> return
        }
    }

    suspend fun getLocation() : String{
        Log.d(LOCATION_TAG, "start")
        Log.d(LOCATION_TAG, "getting permission")
        // Requests fine location; enableLocation runs only when the result is true, while the
        // refresh below runs either way.
        val result = permissionHandler("ACCESS_FINE_LOCATION")
        Log.d(LOCATION_TAG, "enable location")
        if (result)
            enableLocation()
        Log.d(LOCATION_TAG, "refresh location")
        refreshLocationUseCase()
        // A found location is returned as "lat,lng", e.g. "35.7,51.4".
        val locationValue = when (val location = locationState.repository.dataSource.currentLocation.value) {
            is LocationFound -> {
                val coordinate = location.value
                "${coordinate.coordinates.lat},${coordinate.coordinates.lng}"
            }
            else -> {
                val result = getLocationUseCase()
                // With no stored fix, a successful lookup plus granted permission waits 300 ms and
                // calls getLocation again, repeating the whole sequence including the permission
                // request.
                if (result is LocationSuccess
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    delay(300)
                    Log.d(LOCATION_TAG, "location is null try again")
                    getLocation()
                } else "permission or location denied"
            }
        }
        return locationValue
    }

}
