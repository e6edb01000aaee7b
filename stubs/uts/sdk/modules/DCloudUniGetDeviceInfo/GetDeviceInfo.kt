// Stand-in for the uni-app x framework's device info module (DCloudUniGetDeviceInfo): result of uni.getDeviceInfo.
package uts.sdk.modules.DCloudUniGetDeviceInfo

open class GetDeviceInfoOptions(open var filter: io.dcloud.uts.UTSArray<String>? = null)

open class GetDeviceInfoResult(
    open var brand: String?,
    open var deviceBrand: String?,
    open var deviceModel: String?,
    open var deviceType: String?,
    open var deviceOrientation: String?,
    open var devicePixelRatio: Number?,
    open var osName: String?,
    open var osVersion: String?,
    open var platform: String?,
    open var system: String?,
)
