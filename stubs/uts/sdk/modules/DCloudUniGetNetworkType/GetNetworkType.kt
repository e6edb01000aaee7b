// Stand-in for the uni-app x framework's network type module (DCloudUniGetNetworkType).
package uts.sdk.modules.DCloudUniGetNetworkType

import io.dcloud.uniapp.extapi.UniError

open class GetNetworkTypeSuccess(open var networkType: String)

open class GetNetworkTypeOptions(
    open var success: ((GetNetworkTypeSuccess) -> Unit)? = null,
    open var fail: ((UniError) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)

open class OnNetworkStatusChangeCallbackResult(open var isConnected: Boolean, open var networkType: String)
