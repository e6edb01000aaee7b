// Stand-in for the uni-app x framework's privacy module (DCloudUniPrivacy): options and result of uni.getPrivacySetting.
package uts.sdk.modules.DCloudUniPrivacy

import io.dcloud.uniapp.extapi.UniError

open class GetPrivacySettingSuccessResult(open var needAuthorization: Boolean)

open class GetPrivacySettingOptions(
    open var success: ((GetPrivacySettingSuccessResult) -> Unit)? = null,
    open var fail: ((UniError) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
