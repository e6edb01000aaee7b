// Stand-in for the uni-app x framework's system info module (DCloudUniGetSystemInfo): results of
// uni.getSystemInfoSync, uni.getWindowInfo and uni.getAppBaseInfo.
package uts.sdk.modules.DCloudUniGetSystemInfo

open class SafeAreaInsets(open var top: Number, open var bottom: Number, open var left: Number, open var right: Number)

open class GetWindowInfoResult(
    open var pixelRatio: Number,
    open var screenWidth: Number,
    open var screenHeight: Number,
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var statusBarHeight: Number,
    open var windowTop: Number,
    open var windowBottom: Number,
    open var safeAreaInsets: SafeAreaInsets,
    open var orientation: String,
)

/**
 * Holds only some of the framework's fields; language, romName and windowTop, for example, are
 * absent.
 */
open class GetSystemInfoResult(
    open var brand: String,
    open var deviceBrand: String,
    open var deviceModel: String,
    open var deviceType: String,
    open var osName: String,
    open var osVersion: String,
    open var platform: String,
    open var system: String,
    open var appId: String,
    open var appName: String,
    open var appVersion: String,
    open var appVersionCode: String,
    open var uniPlatform: String,
    open var pixelRatio: Number,
    open var screenWidth: Number,
    open var screenHeight: Number,
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var statusBarHeight: Number,
    open var safeAreaInsets: SafeAreaInsets,
)

open class GetAppBaseInfoResult(
    open var appId: String,
    open var appName: String,
    open var appVersion: String,
    open var appVersionCode: String,
    open var uniPlatform: String,
)
