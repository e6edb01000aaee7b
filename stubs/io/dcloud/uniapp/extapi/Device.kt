// Stand-in for the uni-app x framework's device and app APIs: system, device, window and app info from the
// Robolectric device; network type, privacy, permission settings, badge, exit, clipboard, push and payment.
package io.dcloud.uniapp.extapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Configuration
import android.os.Build
import io.dcloud.uniapp.host.Host
import io.dcloud.uts.UTSJSONObject
import org.robolectric.RuntimeEnvironment
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess
import uts.sdk.modules.DCloudUniPush.OnPushMessageCallbackResult
import java.io.File
import java.util.UUID

/** What the host (a command or a test) sets on the device: the network, arriving push messages. */
object DeviceSettings {
    /** "wifi", "4g", "none" …: setting `ppzz.network`, default "wifi". */
    var networkType: String = System.getProperty("ppzz.network") ?: "wifi"
        private set
    internal val networkListeners = mutableListOf<(OnNetworkStatusChangeCallbackResult) -> Unit>()
    internal val pushListeners = mutableListOf<(OnPushMessageCallbackResult) -> Unit>()
    var badgeNumber: Number = 0
        internal set

    /** Changes the network type and tells the app's onNetworkStatusChange listeners (on the main thread). */
    fun setNetworkType(type: String) {
        networkType = type
        later { networkListeners.toList().forEach { it(OnNetworkStatusChangeCallbackResult(type != "none", type)) } }
    }

    /**
     * Delivers a push message as the push service would (command `push receive|click json`): [type] "receive"
     * (arrived) or "click" (notification tapped). One that arrives while the app is in the background is a
     * notification, counted on the app's badge.
     */
    fun pushMessage(type: String, data: UTSJSONObject?) {
        if (type == "receive" && io.dcloud.uniapp.framework.Pages.top()?.shown == false) setAppBadgeNumber(badgeNumber.toInt() + 1)
        later { pushListeners.toList().forEach { it(OnPushMessageCallbackResult(type, data)) } }
    }
}

private val app get() = RuntimeEnvironment.getApplication()

/** BuildConfig of the app's Android build (versionName/versionCode/applicationId), as the real host reads its manifest. */
private fun buildConfig(field: String): String =
    try { Class.forName("com.alleno.ppzz.BuildConfig").getField(field).get(null).toString() } catch (e: Exception) { "" }

fun getWindowInfo(): GetWindowInfoResult {
    val res = app.resources
    val m = res.displayMetrics
    val d = m.density.toDouble()
    val sbId = res.getIdentifier("status_bar_height", "dimen", "android")
    val statusBar = if (sbId != 0) res.getDimensionPixelSize(sbId) / d else 24.0
    val w = m.widthPixels / d
    val h = m.heightPixels / d
    return GetWindowInfoResult(d, w, h, w, h, statusBar, 0, 0, SafeAreaInsets(statusBar, 0, 0, 0),
        if (res.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait")
}

private fun deviceType() = if (app.resources.configuration.smallestScreenWidthDp >= 600) "pad" else "phone"

fun getDeviceInfo(options: GetDeviceInfoOptions? = null): GetDeviceInfoResult {
    val win = getWindowInfo()
    return GetDeviceInfoResult(Build.BRAND.lowercase(), Build.BRAND.lowercase(), Build.MODEL, deviceType(), win.orientation, win.pixelRatio,
        "android", Build.VERSION.RELEASE, "android", "Android " + Build.VERSION.RELEASE)
}

fun getAppBaseInfo(options: Any? = null): GetAppBaseInfoResult =
    GetAppBaseInfoResult(buildConfig("APPLICATION_ID"), app.applicationInfo.loadLabel(app.packageManager).toString(),
        buildConfig("VERSION_NAME"), buildConfig("VERSION_CODE"), "app")

fun getSystemInfoSync(): GetSystemInfoResult {
    val win = getWindowInfo()
    val base = getAppBaseInfo()
    return GetSystemInfoResult(Build.BRAND.lowercase(), Build.BRAND.lowercase(), Build.MODEL, deviceType(), "android", Build.VERSION.RELEASE,
        "android", "Android " + Build.VERSION.RELEASE, base.appId, base.appName, base.appVersion, base.appVersionCode, "app",
        win.pixelRatio, win.screenWidth, win.screenHeight, win.windowWidth, win.windowHeight, win.statusBarHeight, win.safeAreaInsets)
}

/** The app's user folder: usr/ of the data folder. */
object env {
    val USER_DATA_PATH: String get() = File(Host.dataDir, "usr").also { it.mkdirs() }.absolutePath
}

fun getNetworkType(options: GetNetworkTypeOptions) {
    later { val res = GetNetworkTypeSuccess(DeviceSettings.networkType); options.success?.invoke(res); options.complete?.invoke(res) }
}

fun onNetworkStatusChange(callback: (OnNetworkStatusChangeCallbackResult) -> Unit) { DeviceSettings.networkListeners.add(callback) }
fun offNetworkStatusChange(callback: ((OnNetworkStatusChangeCallbackResult) -> Unit)? = null) {
    if (callback == null) DeviceSettings.networkListeners.clear() else DeviceSettings.networkListeners.remove(callback)
}

/** Authorisation is needed until the app has stored the user's consent (its "privacy_agreement_status" = "agreed"). */
fun getPrivacySetting(options: GetPrivacySettingOptions) {
    later {
        val res = GetPrivacySettingSuccessResult(getStorageSync("privacy_agreement_status") != "agreed")
        options.success?.invoke(res); options.complete?.invoke(res)
    }
}

fun openAppAuthorizeSetting(options: OpenAppAuthorizeSettingOptions) {
    Host.notice("settings: the app's permission settings were opened")
    later { val res = OpenAppAuthorizeSettingSuccess(); options.success?.invoke(res); options.complete?.invoke(res) }
}

/** A change of the badge shows as a notice. */
fun setAppBadgeNumber(num: Number, options: Any? = null) {
    if (num.toInt() != DeviceSettings.badgeNumber.toInt()) Host.notice("badge: $num")
    DeviceSettings.badgeNumber = num
}

/** Runs the app's onExit hooks and ends the program. */
fun exit(options: Any? = null) = io.dcloud.uniapp.framework.Engine.exitApp()

fun setClipboardData(options: SetClipboardDataOptions) {
    val cm = app.getSystemService(ClipboardManager::class.java)
    cm?.setPrimaryClip(ClipData.newPlainText("", options.data))
    later { val res = SetClipboardDataSuccess(); options.success?.invoke(res); options.complete?.invoke(res) }
}

/** The push client id: made once, kept in the data folder. */
fun getPushClientId(options: GetPushClientIdOptions) {
    val f = File(Host.dataDir, "push-client-id.txt")
    if (!f.exists()) f.writeText(UUID.randomUUID().toString().replace("-", ""))
    val cid = f.readText().trim()
    later { val res = GetPushClientIdSuccess(cid); options.success?.invoke(res); options.complete?.invoke(res) }
}

/** Push messages come from [DeviceSettings.pushMessage]. */
fun onPushMessage(callback: (OnPushMessageCallbackResult) -> Unit, options: Any? = null) { DeviceSettings.pushListeners.add(callback) }

/** No payment is made here: every payment answers unpaid, as a user who cancelled. */
fun requestPayment(options: RequestPaymentOptions) {
    Host.notice("payment: ${options.provider} order not paid")
    later { val e = UniError(-100, "requestPayment:fail cancel"); options.fail?.invoke(e); options.complete?.invoke(e) }
}
