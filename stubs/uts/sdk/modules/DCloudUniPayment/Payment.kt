// Stand-in for the uni-app x framework's payment module (DCloudUniPayment): options of uni.requestPayment.
package uts.sdk.modules.DCloudUniPayment

typealias RequestPaymentFail = io.dcloud.uniapp.extapi.UniError

open class RequestPaymentSuccess(open var data: Any? = null)

open class RequestPaymentOptions(
    open var provider: String,
    open var orderInfo: String,
    open var success: ((RequestPaymentSuccess) -> Unit)? = null,
    open var fail: ((RequestPaymentFail) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
