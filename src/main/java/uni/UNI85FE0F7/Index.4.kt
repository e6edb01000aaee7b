/*
 * Uploads user log files to storage, using the host, path and signed form fields from an upload
 * token fetched by getUploadLogToken. Log files are first copied into a temp directory under the
 * user data path; files outside a logs path upload directly. Success and failure come back through
 * callbacks, and the temp copy is deleted either way. The file also declares shared page state and
 * function-typed properties, which must be assigned before they are read.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.env as uni_env
import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

var isLastPage: Boolean = false

/**
 * Because of the private setter, only code in this file can assign this and the other
 * privately-set properties below. Reading any lateinit property before assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var choosImageTemp: (tempPaths: UTSArray<String>, completion: (Number, String) -> Unit) -> Unit
    private set

lateinit var allchatlist: UTSArray<IchatItemData>
    private set

/**
 * perPage, lastIndex and systemMessageIndex have public setters, so any caller can reassign them,
 * but they still must be set before first read.
 */
lateinit var perPage: Number

lateinit var lastIndex: Number

lateinit var systemMessageIndex: Number

lateinit var newAIRoomCourse: Ref<Course>
    private set

lateinit var newAIRoomState: NewAIRoomState
    private set

lateinit var newAIRoomTask: Ref<UTSArray<ClassTaskItem>>
    private set

lateinit var setTeacherVideoUrl: (objectid: String, url: String) -> Unit
    private set

lateinit var setRoomSpeakStatus: (objectid: String) -> Unit
    private set

lateinit var setRoomErrorStatus: (objectid: String) -> Unit
    private set

lateinit var setNewAIRoomPlaybackRate: (ratio: Number) -> Unit
    private set

lateinit var setSettingData: (data: SettingData) -> Unit
    private set

lateinit var setNewAIRoomTask: () -> UTSPromise<Unit>
    private set

lateinit var getNewAIRoomTaskByType: (type: Number) -> ClassTaskItem
    private set

lateinit var addScoreOnCorrect: (questionId: String, isCorrect: Boolean) -> Unit
    private set

lateinit var addScoreOnVideoEnd: () -> Unit
    private set

lateinit var fetchNewAIRoomClassDetail: (courseid: String, nocourse: Boolean) -> UTSPromise<Boolean>
    private set

lateinit var getNewAIRoomCurrentFrame: (groupindex: Number, framesindex: Number) -> CourseFrame
    private set

lateinit var chatArr: ComputedRef<UTSArray<ChatItem>>
    private set

lateinit var lastTeacherText: ComputedRef<String>
    private set

lateinit var fetchAllChatList: (dataset: UTSJSONObject) -> UTSPromise<UTSArray<IchatItemData>>
    private set

lateinit var startAIRoomClass: (courseid: String, iscontinue: Boolean) -> UTSPromise<Boolean>
    private set

lateinit var getIndex: () -> Number
    private set

lateinit var uploadFile: (fileSrc: String, aiRoomId: String) -> UTSPromise<String>
    private set

lateinit var addChatMessage: (curassid: Number, curworksheetunitindex: Number, coursegroupindex: Number, courseframeindex: Number, courseframecontentindex: Number, runindex: Number, newChatItem: ChatItem) -> UTSPromise<Unit>
    private set

lateinit var addCoursePage: (curassid: Number, curworksheetunitindex: Number, coursegroupindex: Number, courseframeindex: Number, courseframecontentindex: Number) -> Unit
    private set

lateinit var addCourseVideo: (curassid: Number, curworksheetunitindex: Number, coursegroupindex: Number, courseframeindex: Number, courseframecontentindex: Number, audioEndPoint: String) -> Unit
    private set

lateinit var addFetchMessage: (newChatItem: IchatItemData, iscontinue: Boolean) -> UTSPromise<Unit>
    private set

lateinit var updateChatAudio: (curassid: Number, objectid: String, objectfid: String, audioChatIndex: Number?) -> UTSPromise<Unit>
    private set

lateinit var updateChatEvaluating: (audioIndex: Number, resultdata: ResultData) -> Unit
    private set

lateinit var resetChatList: () -> Unit
    private set

lateinit var addSystemMessage: (text: String) -> Unit
    private set

// Gets an upload token, then uploads the file to the returned host. Files under a logs
// directory are first copied to a temp directory; the temp copy is removed after the upload.
fun uploadUserLog(fileSrc: String, fileSize: Number, fileName: String, directory: String, onSuccess: (url: String) -> Unit, onFail: ((err: UTSJSONObject) -> Unit)?): UTSPromise<Unit> = wrapUTSPromise {
    // The extension is the text after the last dot, lowercased: "App.LOG" gives "log". A name with
    // no dot yields the whole name, since split always returns at least one element.
    val fileExt = (fileName.split(".").pop() as String).toLowerCase()
    val callFunctionReq = _uO("size" to fileSize, "ext" to fileExt, "name" to fileName, "directory" to directory)
    // The token request carries size, ext, name and directory; a result of 0 is the only case that
    // proceeds to upload.
    val getTokenResponse = getUploadLogToken(callFunctionReq).await() as UTSJSONObject
    if (numberEquals(getTokenResponse.get("result"), 0)) {
        val tokenData = getTokenResponse.get("data") as UTSJSONObject
        // The public URL is built before uploading as host, slash, path: host "h" and path
        // "p/x.log" give "h/p/x.log". It matches the stored object because the form's key below is
        // the same path.
        val fileUrl = tokenData.get("host").toString_number_nullable(10) + "/" + tokenData.get("path").toString_number_nullable(10)
        // Takes the path actually sent, which is either the temp copy or fileSrc. Comparing it
        // with fileSrc is how the callbacks tell whether there is a temp file to remove.
        val uploadFileTask = fun(fileSrcUpload: String){
            uni_uploadFile(UploadFileOptions(url = tokenData.get("host") as String, name = "file", filePath = fileSrcUpload, formData = _uO("name" to tokenData.get("file_name"), "policy" to tokenData.get("policy"), "OSSAccessKeyId" to tokenData.get("oss_access_key_id"), "signature" to tokenData.get("signature"), "success_action_status" to "200", "key" to tokenData.get("path")), success = fun(result: UploadFileSuccess){
                // Only a temp copy is unlinked; the caller's original file is never deleted. An
                // unlink failure is only logged and does not change the outcome.
                if (fileSrcUpload != fileSrc) {
                    val fs = uni_getFileSystemManager()
                    fs.unlink(UnLinkOptions(filePath = fileSrcUpload, success = fun(_result: FileManagerSuccessResult) {
                    }, fail = fun(unlinkError: IFileSystemManagerFail){
                        console.error("安卓平台：清理临时文件失败", unlinkError)
                    }))
                }
                // onSuccess gets the URL derived from the token, not anything read from the upload
                // response.
                onSuccess(fileUrl)
                uni_hideLoading(null)
            }, fail = fun(err: UploadFileFail){
                if (fileSrcUpload != fileSrc) {
                    val fs = uni_getFileSystemManager()
                    fs.unlink(UnLinkOptions(filePath = fileSrcUpload, success = fun(_result: FileManagerSuccessResult) {
                    }, fail = fun(unlinkError: IFileSystemManagerFail){
                        console.error("安卓平台：清理临时文件失败", unlinkError)
                    }))
                }
                // The error text is shown in a single-button modal before onFail, which receives
                // the failure wrapped under "err".
                uni_showModal(ShowModalOptions(content = err.errMsg, showCancel = false))
                onFail?.invoke(_uO("err" to err))
            }, complete = fun(_result: Any?){
                uni_hideLoading(null)
            }))
        }
        // Paths containing "/logs/" or starting with the usr logs scheme are not uploaded in
        // place; they go through the temp copy first.
        if (numberEquals(fileSrc.indexOf("/logs/"), -1) && numberEquals(fileSrc.indexOf("unifile://usr/logs"), -1)) {
            uploadFileTask(fileSrc)
        } else {
            val fs = uni_getFileSystemManager()
            val tempDir = uni_env.USER_DATA_PATH + "/upload-temp"
            // The temp file is named by fileName alone, so two uploads with the same name share
            // one temp path.
            val tempFilePath = tempDir + "/" + fileName
            val copyFile = fun(){
                fs.copyFile(CopyFileOptions(srcPath = fileSrc, destPath = tempFilePath, success = fun(_res: FileManagerSuccessResult) {
                    uploadFileTask(tempFilePath)
                }, fail = fun(copyErr: IFileSystemManagerFail){
                    console.error("安卓平台：复制日志文件到临时目录失败", copyErr)
                    // A failed copy falls back to uploading the original path, so the cleanup
                    // check above skips it.
                    uploadFileTask(fileSrc)
                }))
            }
            // The directory must exist before copyFile. Recursive creation also builds missing
            // parent directories.
            fs.mkdir(MkDirOptions(dirPath = tempDir, recursive = true, success = fun(_res: FileManagerSuccessResult){
                copyFile()
            }, fail = fun(error: IFileSystemManagerFail){
                val errMsg = error.errMsg as String
                val errCode = error.errCode as Number
                // Either error code 1301005 or an "File already exists" message counts as the
                // directory already existing, so the copy goes ahead. Any other mkdir failure
                // uploads the original path instead.
                if (numberEquals(errCode, 1301005) || !numberEquals(errMsg.indexOf("File already exists"), -1)) {
                    copyFile()
                } else {
                    console.error("安卓平台：创建临时目录失败", error)
                    uploadFileTask(fileSrc)
                }
            }))
        }
    } else {
        console.log("❗️❗️❗️❗️上传日志获取 token 失败", getTokenResponse)
        // The whole token response goes to onFail, so the caller can inspect its result and data.
        onFail?.invoke(_uO("err" to getTokenResponse))
    }
}

/**
 * Passes the size from a prior file-info call to upload with the "chat" directory.
 */
private fun uploadFileInfoResult(fileSrc: String, fileName: String, onSuccess: (url: String) -> Unit, res: GetFileInfoSuccessResult) {
    // The numeric first argument of upload's success callback is ignored; only the URL is
    // forwarded.
    upload(fileSrc, res.size, fileName, "chat", fun(_num: Number, url: String){
        onSuccess(url)
    }, fun(_err: UTSJSONObject){
        // A failed upload is reported through onSuccess with an empty string. Callers therefore
        // get exactly one callback and must treat "" as failure.
        onSuccess("")
    })
}
