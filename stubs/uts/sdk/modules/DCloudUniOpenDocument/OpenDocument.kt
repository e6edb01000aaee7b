// Stand-in for the uni-app x framework's document module (DCloudUniOpenDocument): options of uni.openDocument.
package uts.sdk.modules.DCloudUniOpenDocument

open class OpenDocumentOptions(
    open var filePath: String,
    open var fileType: String? = null,
    open var success: ((Any?) -> Unit)? = null,
    open var fail: ((io.dcloud.uniapp.extapi.UniError) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
