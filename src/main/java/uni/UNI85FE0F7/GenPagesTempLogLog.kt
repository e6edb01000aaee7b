/*
 * Debug page that shows the current log file path, loads that file into a web-view, and offers
 * buttons to clear the logs, upload the current file or request the log file list. Its only state
 * is the logFilePath ref, first filled from Logger. The text line and the web-view src both follow
 * this ref, so each change re-renders them. Clearing blanks the path and rereads it a second
 * later. Uploading first reads the file's size through the file system manager, then passes the
 * path, size and name to upload and reports the result in a modal.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoOptions
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesTempLogLog : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesTempLogLog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesTempLogLog
            var _cache = __ins.renderCache
            MyLogger.log(LOG_MODULE_TEMP + " [logPage]", "log page")
            // Render reads this ref through unref, so assigning to value updates both the
            // displayed path and the web-view src.
            val logFilePath = ref(Logger.getCurrentLogFilePath())
            val fetchFileList = fun() {
                Logger.getLogFileList()
            }
            // The path is blanked first so the web-view stops pointing at the old file. After 1000
            // ms it is reread, so the page shows whatever path Logger reports after clearAll.
            val clearLogs = fun() {
                Logger.clearAll();
                logFilePath.value = ""
                setTimeout(fun() {
                    logFilePath.value = Logger.getCurrentLogFilePath() as String
                }
                , 1000)
            }
            val uploadLog = fun() {
                // getFileInfo is called first because upload needs the byte size. If the lookup
                // fails, the fail branch only logs to the console and the user sees no modal.
                getFileSystemManager().getFileInfo(GetFileInfoOptions(logFilePath.value, success = fun(result: GetFileInfoSuccessResult){
                    // The name is the last "/" segment: "/a/b/app.log" gives "app.log", and a path
                    // without "/" gives the whole path. split always returns at least one element,
                    // so pop never yields null, and an empty path gives "".
                    val fileName = logFilePath.value.split("/").pop() as String
                    // On success the returned url is shown in a single-button modal and the
                    // numeric first argument is ignored. On failure the errMsg field of errorData
                    // is shown instead.
                    upload(logFilePath.value, result.size, fileName, "app-log", fun(number, url){
                        showModal(ShowModalOptions(title = "上传成功", content = "文件路径：" + url, showCancel = false))
                        console.log("uploadLog success", url)
                    }
                    , fun(errorData: UTSJSONObject){
                        showModal(ShowModalOptions(title = "上传失败", content = "上传失败：" + (errorData.get("errMsg") as String), showCancel = false))
                        console.error("uploadLog error", errorData)
                    }
                    )
                }
                , fail = fun(fail: IFileSystemManagerFail){
                    console.error("uploadLog error", fail)
                }
                ))
            }
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                // The layout is a flex-1 scroll-view holding a centred path row, a centred row of
                // three buttons and the web-view.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cE("view", _uM("style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "align-items" to "center", "justify-content" to "center", "margin-top" to "10px"))), _uA(
                        _cE("text", null, _tD(unref(logFilePath)), 1 /* TEXT */)
                    ), 4 /* STYLE */),
                    _cE("view", _uM("style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "align-items" to "center", "justify-content" to "center", "margin-top" to "10px"))), _uA(
                        _cE("button", _uM("onClick" to clearLogs), "清理日志"),
                        _cE("button", _uM("onClick" to uploadLog, "style" to _nS(_uM("margin-left" to "10px"))), "上传日志", 4 /* STYLE */),
                        _cE("button", _uM("onClick" to fetchFileList, "style" to _nS(_uM("margin-left" to "10px"))), "获取日志文件列表", 4 /* STYLE */)
                    ), 4 /* STYLE */),
                    _cV(_component_web_view, _uM("src" to unref(logFilePath), "id" to "web-view"), null, 8 /* PROPS */, _uA(
                        "src"
                    ))
                ), 4 /* STYLE */)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // The page has no scoped styles; all layout comes from the inline styles in render.
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
