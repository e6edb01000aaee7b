// Stand-in for the uni-app x framework's prompt module (DCloudUniPrompt): options of uni.showToast.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
    open var title: String,
    open var icon: String? = null,
    open var duration: Number? = null,
    open var position: String? = null,
    open var image: String? = null,
    open var mask: Boolean? = null,
)
