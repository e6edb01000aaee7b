/*
 * Client uniCloud settings with dev mode and secure networking off. spaceList is computed by
 * __decodeUniCloudSpaceList each time this config is constructed.
 */
package uni.UNI85FE0F7

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

open class UniCloudConfig : InternalUniCloudConfig() {
    override var isDev: Boolean = false
    override var spaceList: String = __decodeUniCloudSpaceList()
    override var debuggerInfo: String? = null
    override var secureNetworkEnable: Boolean = false
    override var secureNetworkConfig: String? = "[]"
}
