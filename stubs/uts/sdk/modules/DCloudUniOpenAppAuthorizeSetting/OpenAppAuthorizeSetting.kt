// Stand-in for the uni-app x framework's app-settings module (DCloudUniOpenAppAuthorizeSetting).
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

typealias OpenAppAuthorizeSettingFail = io.dcloud.uniapp.extapi.UniError

open class OpenAppAuthorizeSettingSuccess(open var errMsg: String = "openAppAuthorizeSetting:ok")

open class OpenAppAuthorizeSettingOptions(
    open var success: ((OpenAppAuthorizeSettingSuccess) -> Unit)? = null,
    open var fail: ((OpenAppAuthorizeSettingFail) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
