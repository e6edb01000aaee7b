// Stand-in for the uni-app x framework's loading module (DCloudUniShowLoading): options of uni.showLoading.
package uts.sdk.modules.DCloudUniShowLoading

open class ShowLoadingOptions(open var title: String? = null, open var mask: Boolean? = null)
