// Stand-in for the uni-app x framework's system share module (DCloudUniShareWithSystem).
package uts.sdk.modules.DCloudUniShareWithSystem

/**
 * Data types only: share options with content fields and success, fail and complete callbacks, the
 * failure type being UniError.
 */
typealias IShareWithSystemFail = io.dcloud.uniapp.extapi.UniError

open class ShareWithSystemSuccess(open var errMsg: String = "shareWithSystem:ok")

open class ShareWithSystemOptions(
    open var type: String? = null,
    open var summary: String? = null,
    open var href: String? = null,
    open var imageUrl: String? = null,
    open var success: ((ShareWithSystemSuccess) -> Unit)? = null,
    open var fail: ((IShareWithSystemFail) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
