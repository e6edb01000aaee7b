// Stand-in for the uni-app x framework's image preview module (DCloudUniPreviewImage): options of uni.previewImage.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

/** [current] is the index (Number) or the URL of the image shown first. */
open class PreviewImageOptions(open var urls: UTSArray<String>, open var current: Any? = null)
