// Stand-in for the uni-app x framework's file system module (DCloudUniFileSystemManager): the manager
// returned by uni.getFileSystemManager and its options and results.
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uts.UTSArray

typealias IFileSystemManagerFail = io.dcloud.uniapp.extapi.UniError
typealias FailCallback = ((IFileSystemManagerFail) -> Unit)?

open class FileManagerSuccessResult(open var errMsg: String = "ok")
open class ReadFileSuccessResult(open var data: Any)
open class GetFileInfoSuccessResult(open var size: Number, open var digest: String? = null)
open class ReadDirSuccessResult(open var files: UTSArray<String>)

/** [encoding] "utf-8"/"utf8", "base64", or null for the bytes as an ArrayBuffer. */
open class ReadFileOptions(open var filePath: String, open var encoding: String? = null,
    open var success: ((ReadFileSuccessResult) -> Unit)? = null, open var fail: FailCallback = null, open var complete: ((Any?) -> Unit)? = null)
/** [data] a String (written in [encoding]) or an ArrayBuffer. */
open class WriteFileOptions(open var filePath: String, open var data: Any, open var encoding: String? = null,
    open var success: ((FileManagerSuccessResult) -> Unit)? = null, open var fail: FailCallback = null, open var complete: ((Any?) -> Unit)? = null)
open class GetFileInfoOptions(open var filePath: String, open var digestAlgorithm: String? = null,
    open var success: ((GetFileInfoSuccessResult) -> Unit)? = null, open var fail: FailCallback = null, open var complete: ((Any?) -> Unit)? = null)
open class AccessOptions(open var path: String,
    open var success: ((FileManagerSuccessResult) -> Unit)? = null, open var fail: FailCallback = null, open var complete: ((Any?) -> Unit)? = null)
open class UnLinkOptions(open var filePath: String,
    open var success: ((FileManagerSuccessResult) -> Unit)? = null, open var fail: FailCallback = null, open var complete: ((Any?) -> Unit)? = null)
open class MkDirOptions(open var dirPath: String, open var recursive: Boolean = false,
    open var success: ((FileManagerSuccessResult) -> Unit)? = null, open var fail: FailCallback = null, open var complete: ((Any?) -> Unit)? = null)
open class ReadDirOptions(open var dirPath: String,
    open var success: ((ReadDirSuccessResult) -> Unit)? = null, open var fail: FailCallback = null, open var complete: ((Any?) -> Unit)? = null)
open class CopyFileOptions(open var srcPath: String, open var destPath: String,
    open var success: ((FileManagerSuccessResult) -> Unit)? = null, open var fail: FailCallback = null, open var complete: ((Any?) -> Unit)? = null)

/**
 * Declares a subset of the framework's FileSystemManager: methods such as rmdir, stat, appendFile
 * and the async rename are missing.
 */
interface FileSystemManager {
    fun readFile(options: ReadFileOptions)
    fun writeFile(options: WriteFileOptions)
    fun getFileInfo(options: GetFileInfoOptions)
    fun access(options: AccessOptions)
    fun unlink(options: UnLinkOptions)
    fun mkdir(options: MkDirOptions)
    fun readdir(options: ReadDirOptions)
    fun copyFile(options: CopyFileOptions)
    fun readFileSync(filePath: String, encoding: String?): Any
    fun writeFileSync(filePath: String, data: Any, encoding: String?)
    fun accessSync(path: String)
    fun unlinkSync(filePath: String)
    fun renameSync(oldPath: String, newPath: String)
}
