// Stand-in for the uni-app x framework's media module (DCloudUniMedia): options of uni.saveImageToPhotosAlbum.
package uts.sdk.modules.DCloudUniMedia

typealias IMediaError = io.dcloud.uniapp.extapi.UniError

open class SaveImageToPhotosAlbumSuccess(open var path: String)

open class SaveImageToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((IMediaError) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)

/**
 * Lacks the tempFiles list that the framework's result also carries.
 */
open class ChooseImageSuccess(open var tempFilePaths: io.dcloud.uts.UTSArray<String>, open var errMsg: String = "chooseImage:ok")

open class ChooseImageOptions(
    open var count: Number? = 9,
    open var sizeType: io.dcloud.uts.UTSArray<String>? = null,
    open var sourceType: io.dcloud.uts.UTSArray<String>? = null,
    open var success: ((ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((IMediaError) -> Unit)? = null,
    open var complete: ((Any?) -> Unit)? = null,
)
