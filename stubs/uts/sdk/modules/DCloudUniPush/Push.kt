// Stand-in for the uni-app x framework's push module (DCloudUniPush): client id and push messages.
package uts.sdk.modules.DCloudUniPush

import io.dcloud.uts.UTSJSONObject

open class GetPushClientIdSuccess(open var cid: String, open var errMsg: String = "getPushClientId:ok")

open class GetPushClientIdOptions(
    open var success: ((GetPushClientIdSuccess) -> Unit)? = null,
    open var fail: ((io.dcloud.uniapp.extapi.UniError) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)

/** [type] is "click" (the user tapped the notification) or "receive" (it arrived while the app runs). */
open class OnPushMessageCallbackResult(open var type: String, open var data: UTSJSONObject?)
