// Stand-in for the uni-app x framework's clipboard module (DCloudUniClipboard): options of uni.setClipboardData.
package uts.sdk.modules.DCloudUniClipboard

typealias IClipBoardError = io.dcloud.uniapp.extapi.UniError

open class SetClipboardDataSuccess(open var errMsg: String = "setClipboardData:ok")

open class SetClipboardDataOptions(
    open var data: String,
    open var showToast: Boolean? = null,
    open var success: ((SetClipboardDataSuccess) -> Unit)? = null,
    open var fail: ((IClipBoardError) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
