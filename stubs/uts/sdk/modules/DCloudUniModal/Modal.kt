// Stand-in for the uni-app x framework's modal module (DCloudUniModal): options and answer of uni.showModal.
package uts.sdk.modules.DCloudUniModal

/**
 * fail here receives Any?, whereas uni.showModal in uni-app x passes its fail callback a typed
 * ShowModalFail error.
 */
open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = null,
    open var cancelText: String? = null,
    open var cancelColor: String? = null,
    open var confirmText: String? = null,
    open var confirmColor: String? = null,
    open var editable: Boolean? = null,
    open var placeholderText: String? = null,
    open var success: ((ShowModalSuccess) -> Unit)? = null,
    open var fail: ((Any?) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)

open class ShowModalSuccess(open var confirm: Boolean, open var cancel: Boolean, open var content: String? = null)
